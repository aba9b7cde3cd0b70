package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Base for the wallpaper grid cell. The image argument is not kept.
 */
public abstract class ItemWallpaperListBinding extends ViewDataBinding {

    public ItemWallpaperListBinding(
        Object bindingComponent, View root, int localFieldCount, RoundImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
