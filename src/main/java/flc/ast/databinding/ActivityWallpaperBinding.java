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
 * Base for a tag's wallpapers: a the ad container, b the refresh layout, c d e the top images, f back, g h the
 * ranking label and row, i the grid, j the title.
 */
public abstract class ActivityWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout a;
    @NonNull
    public final SmartRefreshLayout b;
    @NonNull
    public final RoundImageView c;
    @NonNull
    public final RoundImageView d;
    @NonNull
    public final RoundImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final StkLinearLayout h;
    @NonNull
    public final StkRecycleView i;
    @NonNull
    public final TextView j;

    public ActivityWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout a, SmartRefreshLayout b, RoundImageView c, RoundImageView d, RoundImageView e, ImageView f, TextView g, StkLinearLayout h, StkRecycleView i, TextView j) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
