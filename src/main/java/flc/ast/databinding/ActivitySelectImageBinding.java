package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the picture picker: a the ad container, b back, c confirm, d the grid.
 */
public abstract class ActivitySelectImageBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final StkRecycleView d;

    public ActivitySelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout a, ImageView b, ImageView c, StkRecycleView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
