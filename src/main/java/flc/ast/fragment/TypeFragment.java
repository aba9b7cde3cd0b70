/*
 * Loads a list of wallpaper tags from a remote API and shows, beside it, a three-column grid of
 * the selected tag's wallpapers, fetched page by page. Each tag gets its own page counter in
 * listIndex and its own TypeImageAdapter in listAdapter, both filled in tag order when the tags
 * arrive, and mIndex picks the entry in all three lists. Pull-to-refresh reloads page 1 of the
 * selected tag, pull-up fetches its next page, and switching tags reuses already loaded results
 * instead of asking again. Tapping a wallpaper opens LookWallpaperActivity with the read URLs of
 * the selected tag's loaded items.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.LookWallpaperActivity;
import flc.ast.adapter.TypeAdapter;
import flc.ast.adapter.TypeImageAdapter;
import flc.ast.bean.TypeBean;
import flc.ast.databinding.FragmentTypeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.NetUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

import ysm.wallpp.jling.R;

public class TypeFragment extends BaseNoModelFragment<FragmentTypeBinding> {
    private TypeAdapter mTypeAdapter = new TypeAdapter();
    /**
     * Index of the selected tag; it starts at 0 and changes only when a tag is tapped.
     */
    private int mIndex = 0;
    /**
     * These two lists stay parallel to the tag list, and mIndex selects the same entry in all
     * three.
     */
    private ArrayList<Integer> listIndex = new ArrayList<>();
    private ArrayList<TypeImageAdapter> listAdapter = new ArrayList<>();
    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore, so the header or footer
     * closes 200 ms after the request is sent, not when it answers.
     */
    private final int refreshTime = 200;

    /**
     * Starts the tag request and wires the refresh layout; it is called once, from initView, and
     * only when the network is up.
     */
    private void getData() {
        getListData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any tag has loaded there is no page to advance.
                if (listIndex.isEmpty()) {
                    mDataBinding.refreshLayout.finishLoadMore(refreshTime);
                    return;
                }
                // onLoadMore advances the selected tag's page and fetches it, so the results are appended.
                listIndex.set(mIndex, listIndex.get(mIndex) + 1);
                showDialog("加载中...");
                getWallpaper(mTypeAdapter.getData().get(mIndex).hashid);
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (listIndex.isEmpty()) {
                    mDataBinding.refreshLayout.finishRefresh(refreshTime);
                    return;
                }
                // onRefresh goes back to page 1, so the results replace the tag's list.
                listIndex.set(mIndex, 1);
                showDialog("加载中...");
                getWallpaper(mTypeAdapter.getData().get(mIndex).hashid);
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    /**
     * 获取主题列表
     */
    private void getListData() {
        String url = "https://res.example/resource/getChildTagList/RJ6m4wE2kQN";
        // Asks for page 1 with up to 10 tags; an empty reply returns early, leaving listIndex
        // empty so the refresh handlers do nothing.
        StkApi.getChildTagList(this, url, StkApi.createParamMap(1, 10), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkTagBean> list = (List<StkTagBean>) data;
                if (success) {
                    if (list.isEmpty()) return;
                    List<TypeBean> newList = new ArrayList<>();
                    for (StkTagBean stkTagBean : list) {
                        // Each tag appends page 1 and a fresh adapter, keeping listIndex and
                        // listAdapter the same length as the tag list.
                        listIndex.add(1);
                        listAdapter.add(new TypeImageAdapter());
                        newList.add(new TypeBean(stkTagBean.getName(), stkTagBean.getHashid(), false));
                    }
                    // The first tag is marked selected to match mIndex's starting value of 0.
                    newList.get(0).selected = true;
                    mTypeAdapter.setList(newList);
                    // Loads page 1 of the first tag without showing the loading dialog, which
                    // hideDialog then closes in the reply.
                    getWallpaper(mTypeAdapter.getValidData().get(mIndex).hashid);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * 获取壁纸列表
     */
    private void getWallpaper(String hashid) {
        String url = "https://res.example/resource/getTagResourceList/" + hashid;
        // The page number comes from the selected tag's counter, and each page holds 15 items. The
        // reply goes to that tag even if another one is selected by the time it comes.
        final int index = mIndex;
        // For example, with page 3 the request asks for items 31 to 45 of the tag's list, as 15
        // per page.
        StkApi.getTagResourceList(this, url, StkApi.createParamMap(listIndex.get(index), 15), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResourceBean> list = (List<StkResourceBean>) data;
                hideDialog();
                if (success) {
                    // An empty page returns early, leaving the counter on the page just asked for.
                    if (list.isEmpty()) return;
                    // Page 1 replaces the data and attaches the selected tag's adapter to the grid,
                    // while later pages are only appended.
                    if (listIndex.get(index) == 1) {
                        listAdapter.get(index).setList(list);
                        setView();
                    } else {
                        listAdapter.get(index).addData(list);
                    }
                } else {
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (listIndex.get(index) > 1) listIndex.set(index, listIndex.get(index) - 1);
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Position from the grid is passed on unchanged, since the URL list follows the adapter's
     * order.
     */
    private void lookImage(int position) {
        ArrayList<String> list = new ArrayList<>();
        for (StkResourceBean stkResourceBean : listAdapter.get(mIndex).getValidData()) {
            list.add(stkResourceBean.getRead_url());
        }
        Intent intent = new Intent(mContext, LookWallpaperActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("list", list);
        startActivity(intent);
    }

    /**
     * Each tag keeps its own adapter, so switching tags swaps the whole adapter instead of
     * replacing its data, and scroll content stays per tag.
     */
    private void setView() {
        TypeImageAdapter adapter = listAdapter.get(mIndex);
        mDataBinding.rvImage.setAdapter(adapter);
        // Registering here, not on creation, lets clicks on any tag's grid reach
        // onItemClickCallback as a TypeImageAdapter.
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer);
        mDataBinding.rvType.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(this);
        mDataBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The network is checked once, here; with no connection nothing is requested and only the
        // no-network view shows.
        if (!NetUtil.isNetworkConnected(mContext)) {
            mDataBinding.noNetView.setVisibility(View.VISIBLE);
            mDataBinding.contentView.setVisibility(View.GONE);
        } else {
            mDataBinding.noNetView.setVisibility(View.GONE);
            mDataBinding.contentView.setVisibility(View.VISIBLE);
            getData();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_type;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mTypeAdapter) {
            // Clears the old selection and marks the new one, refreshing just those two rows.
            mTypeAdapter.getItem(mIndex).selected = false;
            mTypeAdapter.notifyItemChanged(mIndex);
            mIndex = position;
            mTypeAdapter.getItem(mIndex).selected = true;
            mTypeAdapter.notifyItemChanged(mIndex);
            // A new layout manager is set on each switch, so the grid is laid out afresh for the
            // next adapter.
            mDataBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A tag with no loaded items fetches its current page, 1 the first time; otherwise its
            // stored adapter is shown at once with no request.
            if (listAdapter.get(mIndex).getValidData().isEmpty()) {
                showDialog("加载中...");
                getWallpaper(mTypeAdapter.getValidData().get(mIndex).hashid);
            } else {
                setView();
            }
        } else if (adapter instanceof TypeImageAdapter) {
            lookImage(position);
        }
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
