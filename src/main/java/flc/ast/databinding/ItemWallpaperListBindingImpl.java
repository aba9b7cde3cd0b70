/*
 * Binds a list item layout with a StkLinearLayout root and a single RoundImageView. The private
 * constructor hands the image view to ItemWallpaperListBinding, then tags the root and requests a
 * first bind. With no variables or observable fields, a bind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

import ysm.wallpp.jling.R;

public class ItemWallpaperListBindingImpl extends ItemWallpaperListBinding {

    /**
     * The root occupies slot 0 and ivWallpaperListImage slot 1, so mapBindings is called with a
     * count of 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWallpaperListImage, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemWallpaperListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * The root layout's tag is cleared, then setRootTag attaches this binding to the root view so
     * it can be looked up from that view. invalidateAll runs last, so the first bind is requested
     * only after the views are passed to the superclass.
     */
    private ItemWallpaperListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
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
