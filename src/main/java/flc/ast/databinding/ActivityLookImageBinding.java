/*
 * Holds the three views of the local picture viewer as final fields set once by the constructor:
 * the event container, the back icon and the banner. ActivityLookImageBindingImpl supplies them
 * from slots 1 to 3.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the local picture viewer.
 */
public abstract class ActivityLookImageBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout eventView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final Banner banner;

    /**
     * The subclass passes 0 for _localFieldCount because it watches no observable fields.
     */
    public ActivityLookImageBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout eventView, ImageView backIcon, Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventView = eventView;
        this.backIcon = backIcon;
        this.banner = banner;
    }
}
