/*
 * Holds final references to the edit-image screen's views so callers reach them as fields, not by
 * id lookup. The class only stores what its constructor receives. ActivityEditImageBindingImpl
 * finds the views and passes them in the constructor's parameter order, which differs from the
 * field order below. Adding, removing or reordering a view therefore means changing this parameter
 * list and that super call together. The fields are TextViews, ImageViews, SeekBars,
 * RecyclerViews, layout containers, and custom paint, sticker and zoomable image views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityEditImageBinding extends ViewDataBinding {
    /**
     * Each TextView field is filled from the tv id with the same stem, e.g. adjustText from
     * tvAdjust and stickersText from tvStickers.
     */
    @NonNull
    public final TextView adjustText;
    /**
     * brightnessBar, contrastBar and saturationBar are filled from sbBrightness, sbContrast and
     * sbSaturation.
     */
    @NonNull
    public final SeekBar brightnessBar;
    /**
     * The three RecyclerView fields are filled from rvBrushColor, rvFilter and rvSticker.
     */
    @NonNull
    public final RecyclerView brushColorList;
    @NonNull
    public final TextView colorText;
    @NonNull
    public final SeekBar contrastBar;
    @NonNull
    public final CustomPaintView customPaintView;
    @NonNull
    public final StkRelativeLayout cutView;
    @NonNull
    public final TextView eraserText;
    @NonNull
    public final StkLinearLayout editView;
    /**
     * Filled from id ivEditView; imageView further down comes from id imageView, and both are
     * ImageViewTouch.
     */
    @NonNull
    public final ImageViewTouch editViewImage;
    @NonNull
    public final RecyclerView filterList;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final TextView graffitiText;
    /**
     * Each ImageView field is filled from the iv id with the same stem, e.g. backIcon from ivBack
     * and sureIcon from ivSure.
     */
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView saveIcon;
    @NonNull
    public final StkLinearLayout paintView;
    @NonNull
    public final StkRelativeLayout relativeLayout;
    @NonNull
    public final SeekBar saturationBar;
    @NonNull
    public final ImageView sureIcon;
    /**
     * Filled from id ivStickerView.
     */
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final RecyclerView stickerList;
    @NonNull
    public final TextView stickersText;
    /**
     * Filled from id event1.
     */
    @NonNull
    public final StkRelativeLayout eventView;
    /**
     * Filled from id llSetView.
     */
    @NonNull
    public final StkLinearLayout setViewLayout;
    /**
     * Typed StkLinearLayout and filled from the view with id StkRelativeLayout.
     */
    @NonNull
    public final StkLinearLayout stkRelativeLayout;
    @NonNull
    public final ImageViewTouch imageView;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the Impl passes 0. The remaining
     * parameters are assigned one-to-one, with no checks.
     */
    public ActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount, StkLinearLayout stkRelativeLayout, CustomPaintView customPaintView, StkRelativeLayout cutView, StkLinearLayout editView, StkRelativeLayout eventView, ImageViewTouch imageView, ImageView backIcon, ImageView centerIcon,
                                           ImageView closeIcon, ImageViewTouch editViewImage, ImageView leftIcon, ImageView rightIcon, ImageView saveIcon, StickerView stickerView, ImageView sureIcon, StkLinearLayout setViewLayout, StkLinearLayout paintView, StkRelativeLayout relativeLayout, RecyclerView brushColorList,
                                           RecyclerView filterList, RecyclerView stickerList, SeekBar brightnessBar, SeekBar contrastBar, SeekBar saturationBar, TextView adjustText, TextView colorText, TextView eraserText, TextView filterText, TextView graffitiText, TextView stickersText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stkRelativeLayout = stkRelativeLayout;
        this.customPaintView = customPaintView;
        this.cutView = cutView;
        this.editView = editView;
        this.eventView = eventView;
        this.imageView = imageView;
        this.backIcon = backIcon;
        this.centerIcon = centerIcon;
        this.closeIcon = closeIcon;
        this.editViewImage = editViewImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.saveIcon = saveIcon;
        this.stickerView = stickerView;
        this.sureIcon = sureIcon;
        this.setViewLayout = setViewLayout;
        this.paintView = paintView;
        this.relativeLayout = relativeLayout;
        this.brushColorList = brushColorList;
        this.filterList = filterList;
        this.stickerList = stickerList;
        this.brightnessBar = brightnessBar;
        this.contrastBar = contrastBar;
        this.saturationBar = saturationBar;
        this.adjustText = adjustText;
        this.colorText = colorText;
        this.eraserText = eraserText;
        this.filterText = filterText;
        this.graffitiText = graffitiText;
        this.stickersText = stickersText;
    }
}
