/*
 * Holds the settings layout's back icon, switch icon and event1 container as final fields set once
 * by the constructor. ActivitySetBindingImpl supplies them from slots 1 to 3.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the settings screen: back, the recommendation switch and the ad container.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final StkRelativeLayout event1;

    /**
     * Parameters arrive in slot order: ivBack, then ivSwitch, then event1.
     */
    public ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivSwitch, StkRelativeLayout event1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSwitch = ivSwitch;
        this.event1 = event1;
    }
}
