/*
 * Turns the root view of an inflated layout into its binding object. It reads the root's tag and
 * builds the matching Impl class over that view. Each Impl constructor then collects the root's
 * child views into slots and clears the tag that was matched here. A root with no tag throws,
 * while a tag that matches no layout gives null.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityEditImageBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityLikeWallpaperBindingImpl;
import flc.ast.databinding.ActivityLookImageBindingImpl;
import flc.ast.databinding.ActivityLookWallpaperBindingImpl;
import flc.ast.databinding.ActivitySelectImageBindingImpl;
import flc.ast.databinding.ActivitySetBindingImpl;
import flc.ast.databinding.ActivityWallpaperBindingImpl;
import flc.ast.databinding.FragmentHistoryBindingImpl;
import flc.ast.databinding.FragmentTypeBindingImpl;
import flc.ast.databinding.ItemBrushColorBindingImpl;
import flc.ast.databinding.ItemImageBindingImpl;
import flc.ast.databinding.ItemImageFileBindingImpl;
import flc.ast.databinding.ItemLikeWallpaperBindingImpl;
import flc.ast.databinding.ItemMyFilterBindingImpl;
import flc.ast.databinding.ItemStickerBindingImpl;
import flc.ast.databinding.ItemTypeBindingImpl;
import flc.ast.databinding.ItemTypeImageBindingImpl;
import flc.ast.databinding.ItemWallpaperListBindingImpl;

/**
 * The project's layout-to-binding map, as a generated data-binding mapper would be: the root of each bound layout
 * carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl {

    /**
     * The component is handed unchanged to the chosen Impl constructor. The view must be the root
     * of a bound layout, because only its own tag is read and no child's tag is.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view) {
        Object tag = view.getTag();
        // A root with no tag at all stops with a RuntimeException. An unknown tag does not throw
        // and instead falls to the default branch.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Tags are compared exactly by their string form: "layout/", then the layout name, then
        // "_0". For example, a root tagged "layout/activity_home_0" produces an
        // ActivityHomeBindingImpl, and "layout/item_sticker_0" produces an ItemStickerBindingImpl.
        switch (tag.toString()) {
            case "layout/activity_edit_image_0":
                return new ActivityEditImageBindingImpl(component, view);
            case "layout/activity_home_0":
                return new ActivityHomeBindingImpl(component, view);
            case "layout/activity_like_wallpaper_0":
                return new ActivityLikeWallpaperBindingImpl(component, view);
            case "layout/activity_look_image_0":
                return new ActivityLookImageBindingImpl(component, view);
            case "layout/activity_look_wallpaper_0":
                return new ActivityLookWallpaperBindingImpl(component, view);
            case "layout/activity_select_image_0":
                return new ActivitySelectImageBindingImpl(component, view);
            case "layout/activity_set_0":
                return new ActivitySetBindingImpl(component, view);
            case "layout/activity_wallpaper_0":
                return new ActivityWallpaperBindingImpl(component, view);
            case "layout/fragment_history_0":
                return new FragmentHistoryBindingImpl(component, view);
            case "layout/fragment_type_0":
                return new FragmentTypeBindingImpl(component, view);
            case "layout/item_brush_color_0":
                return new ItemBrushColorBindingImpl(component, view);
            case "layout/item_image_0":
                return new ItemImageBindingImpl(component, view);
            case "layout/item_image_file_0":
                return new ItemImageFileBindingImpl(component, view);
            case "layout/item_like_wallpaper_0":
                return new ItemLikeWallpaperBindingImpl(component, view);
            case "layout/item_my_filter_0":
                return new ItemMyFilterBindingImpl(component, view);
            case "layout/item_sticker_0":
                return new ItemStickerBindingImpl(component, view);
            case "layout/item_type_0":
                return new ItemTypeBindingImpl(component, view);
            case "layout/item_type_image_0":
                return new ItemTypeImageBindingImpl(component, view);
            case "layout/item_wallpaper_list_0":
                return new ItemWallpaperListBindingImpl(component, view);
            // Any other tag returns null, including a known layout name with a suffix other than
            // "_0", and the caller must handle the missing binding.
            default:
                return null;
        }
    }
}
