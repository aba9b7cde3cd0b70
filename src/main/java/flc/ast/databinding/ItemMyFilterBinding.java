/*
 * Abstract ViewDataBinding base for the filter item that exposes a RoundImageView, a TextView and
 * the StkLinearLayout root, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemMyFilterBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView image;
    @NonNull
    public final StkLinearLayout root;
    @NonNull
    public final TextView name;

    public ItemMyFilterBinding(
        Object bindingComponent, View root, int localFieldCount, RoundImageView image, StkLinearLayout rootLayout, TextView name
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        // The layout arrives as rootLayout, separate from the View root handed to the superclass,
        // and is kept in the field named root.
        this.root = rootLayout;
        this.name = name;
    }
}
