/*
 * Concrete binding for the edit-image layout. idViewMap gives each view id a slot number.
 * mapBindings walks the root and fills a 31-slot array, with the root in slot 0 and the mapped
 * views in slots 1 to 30. The private constructor then casts each slot into the base constructor's
 * positional parameters. The rebind cycle only sets and clears mDirtyFlags: invalidateAll marks
 * it, requestRebind schedules executeBindings, and executeBindings zeroes it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ysm.wallpp.jling.R;

public class ActivityEditImageBindingImpl extends ActivityEditImageBinding {


    /**
     * Slot numbers must be unique, below the 31 passed to mapBindings, and equal to the index the
     * private constructor reads for that view.
     */
    @Nullable
    public static final SparseIntArray idViewMap;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.ivBack, 1);
        idViewMap.put(R.id.ivSave, 2);
        idViewMap.put(R.id.event1, 3);
        idViewMap.put(R.id.imageView, 4);
        idViewMap.put(R.id.editView, 5);
        idViewMap.put(R.id.tvFilter, 6);
        idViewMap.put(R.id.tvGraffiti, 7);
        idViewMap.put(R.id.tvAdjust, 8);
        idViewMap.put(R.id.tvStickers, 9);
        idViewMap.put(R.id.StkRelativeLayout, 10);
        idViewMap.put(R.id.cutView, 11);
        idViewMap.put(R.id.relativeLayout, 12);
        idViewMap.put(R.id.ivEditView, 13);
        idViewMap.put(R.id.customPaintView, 14);
        idViewMap.put(R.id.ivStickerView, 15);
        idViewMap.put(R.id.rvFilter, 16);
        idViewMap.put(R.id.llSetView, 17);
        idViewMap.put(R.id.sbBrightness, 18);
        idViewMap.put(R.id.sbSaturation, 19);
        idViewMap.put(R.id.sbContrast, 20);
        idViewMap.put(R.id.ivLeft, 21);
        idViewMap.put(R.id.ivCenter, 22);
        idViewMap.put(R.id.ivRight, 23);
        idViewMap.put(R.id.rvBrushColor, 24);
        idViewMap.put(R.id.rvSticker, 25);
        idViewMap.put(R.id.ivClose, 26);
        idViewMap.put(R.id.paintView, 27);
        idViewMap.put(R.id.tvColor, 28);
        idViewMap.put(R.id.tvEraser, 29);
        idViewMap.put(R.id.ivSure, 30);
    }

    public ActivityEditImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus the 30 ids in idViewMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, idViewMap));
    }

    private ActivityEditImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The casts follow the base parameter order, e.g.
        // bindings[10] (id StkRelativeLayout) goes to stkRelativeLayout and bindings[1] (ivBack)
        // to backIcon.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkLinearLayout) bindings[10], (com.stark.imgedit.view.CustomPaintView) bindings[14], (stark.common.basic.view.container.StkRelativeLayout) bindings[11], (stark.common.basic.view.container.StkLinearLayout) bindings[5], (stark.common.basic.view.container.StkRelativeLayout) bindings[3], (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[4], (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[26], (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[13], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[23], (android.widget.ImageView) bindings[2], (com.stark.imgedit.view.StickerView) bindings[15]
                , (android.widget.ImageView) bindings[30], (stark.common.basic.view.container.StkLinearLayout) bindings[17], (stark.common.basic.view.container.StkLinearLayout) bindings[27], (stark.common.basic.view.container.StkRelativeLayout) bindings[12], (androidx.recyclerview.widget.RecyclerView) bindings[24], (androidx.recyclerview.widget.RecyclerView) bindings[16], (androidx.recyclerview.widget.RecyclerView) bindings[25], (android.widget.SeekBar) bindings[18]
                , (android.widget.SeekBar) bindings[20], (android.widget.SeekBar) bindings[19], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9]
        );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, so it can be fetched from that view later;
        // the root's own tag was cleared just before.
        setRootTag(root);
        // mDirtyFlags' all-ones initializer runs once the super constructor returns, and this call
        // then sets it to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used; any non-zero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; the value passed in is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
