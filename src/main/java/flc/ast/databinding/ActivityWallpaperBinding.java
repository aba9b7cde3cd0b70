/*
 * Holds the ten views of the tag wallpaper layout as final fields set once in the constructor.
 * They are event1, the refresh layout, three round top images, back, the tvTop label, the llTop
 * row, the rvWallpaper list and tvTitle. ActivityWallpaperBindingImpl passes them in from slots 1
 * to 10 in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for a tag's wallpapers: the ad container, the refresh layout, the three top images, back, the
 * ranking label and row, the grid and the title.
 */
public abstract class ActivityWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout event1;
    /**
     * SmartRefreshLayout taken from slot 2.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * ivTop1, ivTop2 and ivTop3 come from slots 3, 4 and 5 in that order.
     */
    @NonNull
    public final RoundImageView ivTop1;
    @NonNull
    public final RoundImageView ivTop2;
    @NonNull
    public final RoundImageView ivTop3;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final StkLinearLayout llTop;
    @NonNull
    public final StkRecycleView rvWallpaper;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are positional. Swapping two of the same type, such as ivTop1 and ivTop2, would
     * still compile but bind the wrong views.
     */
    public ActivityWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout event1, SmartRefreshLayout refreshLayout, RoundImageView ivTop1, RoundImageView ivTop2, RoundImageView ivTop3, ImageView ivBack, TextView tvTop, StkLinearLayout llTop, StkRecycleView rvWallpaper, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.refreshLayout = refreshLayout;
        this.ivTop1 = ivTop1;
        this.ivTop2 = ivTop2;
        this.ivTop3 = ivTop3;
        this.ivBack = ivBack;
        this.tvTop = tvTop;
        this.llTop = llTop;
        this.rvWallpaper = rvWallpaper;
        this.tvTitle = tvTitle;
    }
}
