/*
 * Holds final references to the like-wallpaper screen's views for callers.
 * ActivityLikeWallpaperBindingImpl passes them in the constructor's parameter order, which differs
 * from the field order, so both must change together.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLikeWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final StkRelativeLayout editView;
    @NonNull
    public final TextView editText;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final StkRelativeLayout homeView;
    /**
     * eventView is filled from id event1; editView and homeView come from the ids with their own
     * names.
     */
    @NonNull
    public final StkRelativeLayout eventView;
    @NonNull
    public final ImageView noDataIcon;
    /**
     * A StkRecycleView filled from id rvMovieList.
     */
    @NonNull
    public final StkRecycleView movieList;
    @NonNull
    public final TextView selectText;
    @NonNull
    public final TextView titleText;

    /**
     * TextView fields come from tv ids with the same stem (cancelText from tvCancel, titleText
     * from tvTitle). Icons come from iv ids (backIcon from ivBack, deleteIcon from ivDelete,
     * noDataIcon from ivNoData).
     */
    public ActivityLikeWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout editView, StkRelativeLayout eventView, StkRelativeLayout homeView, ImageView backIcon, ImageView deleteIcon, ImageView noDataIcon, StkRecycleView movieList, TextView cancelText, TextView editText, TextView selectText,
                                           TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editView = editView;
        this.eventView = eventView;
        this.homeView = homeView;
        this.backIcon = backIcon;
        this.deleteIcon = deleteIcon;
        this.noDataIcon = noDataIcon;
        this.movieList = movieList;
        this.cancelText = cancelText;
        this.editText = editText;
        this.selectText = selectText;
        this.titleText = titleText;
    }
}
