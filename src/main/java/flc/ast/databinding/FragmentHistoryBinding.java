/*
 * Keeps the history tab's root-level container, list and empty-state text as final view fields,
 * set once by the constructor from views a subclass has already found in the inflated layout;
 * nothing here binds data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the history tab.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout eventContainer;
    @NonNull
    public final StkRecycleView rvHistory;
    @NonNull
    public final TextView noDataView;

    /**
     * The three views must arrive in the declared order; the count goes unchanged to
     * ViewDataBinding.
     */
    public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout eventContainer, StkRecycleView rvHistory, TextView noDataView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = eventContainer;
        this.rvHistory = rvHistory;
        this.noDataView = noDataView;
    }
}
