/*
 * Holds the four views of the picture picker as final fields set once in the constructor: event1,
 * the back and confirm icons, and the rvImage list. ActivitySelectImageBindingImpl supplies them
 * from slots 1 to 4. Here the field names match the view ids directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the picture picker: the ad container, back, confirm and the grid.
 */
public abstract class ActivitySelectImageBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout event1;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSure;
    @NonNull
    public final StkRecycleView rvImage;

    /**
     * Views are taken by position in the same order as their slots.
     */
    public ActivitySelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout event1, ImageView ivBack, ImageView ivSure, StkRecycleView rvImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.ivBack = ivBack;
        this.ivSure = ivSure;
        this.rvImage = rvImage;
    }
}
