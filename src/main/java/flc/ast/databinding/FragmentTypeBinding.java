/*
 * Holds the categories tab's six views as final fields assigned once in the constructor from views
 * a subclass has found: the container, two lists, the pull-to-refresh layout, the no-network text
 * and the content column. It binds no data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the categories tab.
 */
public abstract class FragmentTypeBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout eventContainer;
    @NonNull
    public final StkRecycleView rvType;
    @NonNull
    public final StkRecycleView rvImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView noNetView;
    @NonNull
    public final StkLinearLayout contentView;

    /**
     * rvType and rvImage share a type, so swapping those two arguments still compiles but wires
     * each field to the other list; the order must match the subclass's slot order.
     */
    public FragmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout eventContainer, StkRecycleView rvType, StkRecycleView rvImage, SmartRefreshLayout refreshLayout, TextView noNetView, StkLinearLayout contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = eventContainer;
        this.rvType = rvType;
        this.rvImage = rvImage;
        this.refreshLayout = refreshLayout;
        this.noNetView = noNetView;
        this.contentView = contentView;
    }
}
