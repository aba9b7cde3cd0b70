/*
 * Binds the filter item layout. mapBindings collects the StkLinearLayout root, a RoundImageView
 * and a name TextView, and the private constructor passes all three to ItemMyFilterBinding, which
 * keeps them as public fields. Nothing is bound, so after the first requested bind only the dirty
 * flag changes.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

import ysm.wallpp.jling.R;

public class ItemMyFilterBindingImpl extends ItemMyFilterBinding {

    /**
     * Slot 0 holds the root, so image and tvName take slots 1 and 2, and mapBindings needs 3
     * slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemMyFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMyFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (StkLinearLayout) bindings[0]
            , (TextView) bindings[2]
        );
        // this.root is the inherited StkLinearLayout field set from bindings[0]. Without the this.
        // prefix, root would mean the View parameter, as it does in the setRootTag call.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
