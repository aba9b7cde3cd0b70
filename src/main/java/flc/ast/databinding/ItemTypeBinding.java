package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Base for the tag row. The view arguments are not kept as fields.
 */
public abstract class ItemTypeBinding extends ViewDataBinding {

    public ItemTypeBinding(
        Object bindingComponent, View root, int localFieldCount, RoundImageView image, TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
