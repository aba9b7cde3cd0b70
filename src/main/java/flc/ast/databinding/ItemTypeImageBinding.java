/*
 * Abstract ViewDataBinding base for ItemTypeImageBindingImpl; the constructor forwards the binding
 * component, root view and local field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemTypeImageBinding extends ViewDataBinding {

    public ItemTypeImageBinding(
        Object bindingComponent, View root, int localFieldCount, RoundImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
