/*
 * Abstract ViewDataBinding base that the image-file item binding extends; its constructor forwards
 * the binding component, root view and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemImageFileBinding extends ViewDataBinding {

    public ItemImageFileBinding(
        Object bindingComponent, View root, int localFieldCount, ImageView ivEdit, RoundImageView ivImage, TextView tvName, TextView tvSize
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
