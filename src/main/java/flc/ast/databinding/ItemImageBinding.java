/*
 * Holds the picture picker cell's rounded picture and selection image as final fields, set by the
 * constructor; it declares no variables and binds no data itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Base for the picture picker's cell: the picture and its selection mark.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView image;
    @NonNull
    public final ImageView ivSelect;

    public ItemImageBinding(
        Object bindingComponent, View root, int localFieldCount, RoundImageView image, ImageView ivSelect
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.ivSelect = ivSelect;
    }
}
