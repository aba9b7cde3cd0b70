/*
 * Holds the seven views of the home layout as final fields, which the constructor sets once.
 * ActivityHomeBindingImpl fills them from its slots 1 to 7, and HomeActivity reaches the views
 * only through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the home screen: the tab container, the two tabs and the four entries.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * This is the view with id flContainer, into which HomeActivity adds its two tab fragments.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView historyText;
    @NonNull
    public final TextView makeText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView setText;
    @NonNull
    public final TextView rankText;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView typeText, TextView historyText, TextView makeText, TextView likeText, TextView setText, TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.typeText = typeText;
        this.historyText = historyText;
        this.makeText = makeText;
        this.likeText = likeText;
        this.setText = setText;
        this.rankText = rankText;
    }
}
