/*
 * Holds the thirteen views of the wallpaper viewer as final fields set once in the constructor.
 * They are the banner, the back, look, download and like icons, the look panel with cancel, home
 * and lock texts, the control view, a preview image and its overlay.
 * ActivityLookWallpaperBindingImpl supplies them from slots 1 to 13 in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the wallpaper viewer with its preview panel and overlay.
 */
public abstract class ActivityLookWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout eventView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView lookIcon;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final ImageView likeIcon;
    /**
     * Bound to R.id.llLookPanel from slot 7.
     */
    @NonNull
    public final StkLinearLayout lookPanel;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView homeText;
    @NonNull
    public final TextView lockText;
    /**
     * Bound to R.id.controlView from slot 11.
     */
    @NonNull
    public final StkRelativeLayout controlView;
    /**
     * Bound to R.id.ivPreviewImage from slot 12.
     */
    @NonNull
    public final ImageView previewImage;
    /**
     * Bound to R.id.ivPreview from slot 13. Note that previewImage is not this view and comes from
     * ivPreviewImage instead.
     */
    @NonNull
    public final ImageView previewOverlay;

    /**
     * Views arrive by position, so this order must match the slot casts in the Impl constructor.
     */
    public ActivityLookWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout eventView, ImageView backIcon, Banner banner, ImageView lookIcon, ImageView downloadIcon, ImageView likeIcon, StkLinearLayout lookPanel, TextView cancelText, TextView homeText, TextView lockText, StkRelativeLayout controlView, ImageView previewImage, ImageView previewOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventView = eventView;
        this.backIcon = backIcon;
        this.banner = banner;
        this.lookIcon = lookIcon;
        this.downloadIcon = downloadIcon;
        this.likeIcon = likeIcon;
        this.lookPanel = lookPanel;
        this.cancelText = cancelText;
        this.homeText = homeText;
        this.lockText = lockText;
        this.controlView = controlView;
        this.previewImage = previewImage;
        this.previewOverlay = previewOverlay;
    }
}
