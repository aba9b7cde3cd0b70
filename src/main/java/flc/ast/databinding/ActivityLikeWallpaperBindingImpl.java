/*
 * Concrete binding for the like-wallpaper layout. idViewMap assigns slots 1 to 11, mapBindings
 * fills a 12-slot array with the root at 0, and the private constructor casts each slot into the
 * base parameters. Rebinding only sets mDirtyFlags in invalidateAll and clears it in
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ysm.wallpp.jling.R;

public class ActivityLikeWallpaperBindingImpl extends ActivityLikeWallpaperBinding {


    /**
     * Slots must stay unique, below 12, and equal to the indices the private constructor reads.
     */
    @Nullable
    public static final SparseIntArray idViewMap;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.homeView, 1);
        idViewMap.put(R.id.ivBack, 2);
        idViewMap.put(R.id.tvTitle, 3);
        idViewMap.put(R.id.tvEdit, 4);
        idViewMap.put(R.id.editView, 5);
        idViewMap.put(R.id.tvCancel, 6);
        idViewMap.put(R.id.tvSelect, 7);
        idViewMap.put(R.id.event1, 8);
        idViewMap.put(R.id.ivNoData, 9);
        idViewMap.put(R.id.rvMovieList, 10);
        idViewMap.put(R.id.ivDelete, 11);
    }

    public ActivityLikeWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, idViewMap));
    }

    private ActivityLikeWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order: bindings[5] (editView), then bindings[8]
        // (event1), then bindings[1] (homeView), and so on.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[5], (stark.common.basic.view.container.StkRelativeLayout) bindings[8], (stark.common.basic.view.container.StkRelativeLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9], (stark.common.basic.view.container.StkRecycleView) bindings[10], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3]);
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // The root slot was cast to StkLinearLayout and its tag cleared; this binding now becomes
        // the root's tag.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and requests the first pass.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, which leaves hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
