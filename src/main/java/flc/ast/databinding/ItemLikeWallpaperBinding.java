/*
 * Abstract ViewDataBinding base for ItemLikeWallpaperBindingImpl; the constructor forwards only
 * the binding component, root view and local field count to the superclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemLikeWallpaperBinding extends ViewDataBinding {

    public ItemLikeWallpaperBinding(
        Object bindingComponent, View root, int localFieldCount, RoundImageView ivImage, ImageView ivSelect
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
