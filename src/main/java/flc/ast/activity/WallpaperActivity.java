/*
 * Lists the wallpapers of one tag in a paged three-column grid and, in ranking mode, three
 * featured images above it. The tag's hashid, the title and the Ranking flag come from the
 * launching Intent. getListData fetches 12 items per page through StkApi, replacing the grid on
 * page 1 and appending on later pages; the refresh layout's pull-down and load-more gestures move
 * the shared page counter. Tapping a grid item or a top image starts LookWallpaperActivity with
 * the tapped index and the list of read URLs that image belongs to.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.databinding.ActivityWallpaperBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

import ysm.wallpp.jling.R;

public class WallpaperActivity extends BaseAc<ActivityWallpaperBinding> {

    /**
     * Current list page, starting at 1. onLoadMore increments it, onRefresh resets it to 1, and a
     * failed load-more steps it back by one.
     */
    private int page = 1;
    /**
     * Delay in milliseconds passed to finishLoadMore and finishRefresh before the footer or header
     * animation ends.
     */
    private final int refreshTime = 200;
    private String mHashid, mTitle;
    private boolean mIsRanking;
    private WallpaperListAdapter mWallpaperListAdapter = new WallpaperListAdapter();

    /**
     * Holds the top images in slot order, so the slot tags 0 to 2 set in setClick are valid
     * indexes into this list.
     */
    private List<StkResourceBean> topList = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper;
    }

    @Override
    public void initData() {
        // getListData builds its URL from mHashid, which initView reads from the Intent.
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1);
        mHashid = this.getIntent().getStringExtra("hashid");
        mTitle = this.getIntent().getStringExtra("title");
        mIsRanking = this.getIntent().getBooleanExtra("Ranking", false);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvTitle.setText(mTitle);
        mDataBinding.rvWallpaper.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvWallpaper.setAdapter(mWallpaperListAdapter);
        mWallpaperListAdapter.setOnItemClickListener(this);
        // Ranking mode shows the top section and fetches its images with a request separate from
        // the paged list.
        if (mIsRanking) {
            mDataBinding.tvTop.setVisibility(View.VISIBLE);
            mDataBinding.llTop.setVisibility(View.VISIBLE);
            getTopData();
        }
    }


    private void getData() {
        getListData();
        // The first page is requested before the header, footer and listener are set up.
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    // load the next page
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        page++;
                        getListData();
                        // finishLoadMore is called right after getListData returns, not from the
                        // result callback, so the footer closes after refreshTime whether or not
                        // the data has arrived.
                        mDataBinding.refreshLayout.finishLoadMore(refreshTime);
                    }

                    // reload from the first page
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page = 1;
                        getListData();
                        mDataBinding.refreshLayout.finishRefresh(refreshTime);
                    }
                });
    }

    private void getListData() {
        showDialog("加载中...");
        String url = "https://api.wallpaper.example/resource/getTagResourceList/" + mHashid;
        // Asks for the current page with 12 items per page. getTopData uses the same tag URL with
        // a page size of 3.
        StkApi.getTagResourceList(this, url, StkApi.createParamMap(page, 12), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                hideDialog();
                List<StkResourceBean> list = (List<StkResourceBean>) data;
                if (success) {
                    // An empty result leaves the grid as it is. Page 1 replaces every row, so a
                    // pull-down refresh drops earlier pages. Example: on page 3 the 12 new items
                    // are appended after the 24 already shown.
                    if (!list.isEmpty()) {
                        if (page == 1) {
                            mWallpaperListAdapter.setList(list);
                        } else {
                            mWallpaperListAdapter.addData(list);
                        }
                    }
                } else {
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (page > 1) page--;
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getTopData() {
        String url = "https://api.wallpaper.example/resource/getTagResourceList/" + mHashid;
        // Uses the current page with a size of 3, one item for each top slot.
        StkApi.getTagResourceList(this, url, StkApi.createParamMap(page, 3), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResourceBean> list = (List<StkResourceBean>) data;
                if (success) {
                    if (!list.isEmpty()) {
                        // the first three items fill the top image slots
                        for (int i = 0; i < list.size(); i++) {
                            // Indexes past 2 match no case and are skipped, so at most three items
                            // reach topList. If only two come back, the third slot keeps no image
                            // and no click listener.
                            switch (i) {
                                case 0:
                                    topList.add(list.get(i));
                                    setClick(mDataBinding.ivTop1, list.get(i).getRead_url(), i);
                                    break;
                                case 1:
                                    topList.add(list.get(i));
                                    setClick(mDataBinding.ivTop2, list.get(i).getRead_url(), i);
                                    break;
                                case 2:
                                    topList.add(list.get(i));
                                    setClick(mDataBinding.ivTop3, list.get(i).getRead_url(), i);
                                    break;
                            }
                        }
                    }
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onClickCallback(View view) {
        // The URL list is rebuilt from topList on each click, and the view's tag gives the tapped
        // slot's position in that list.
        ArrayList<String> itemList = new ArrayList<>();
        for (StkResourceBean imgBean : topList) {
            itemList.add(imgBean.getRead_url());
        }
        lookImage((Integer) view.getTag(), itemList);
    }

    private void setClick(RoundImageView roundImageView, String url, int i) {
        // Glide loads the URL into the slot. The listener and the int tag make the slot open the
        // viewer at its own index.
        Glide.with(mContext).load(url).into(roundImageView);
        roundImageView.setOnClickListener(this);
        roundImageView.setTag(i);
    }

    private void lookImage(int pos, ArrayList<String> itemList) {
        Intent intent = new Intent(mContext, LookWallpaperActivity.class);
        // The viewer gets the start position under "index" and the URL list under "list".
        intent.putExtra("index", pos);
        intent.putExtra("list", itemList);
        startActivity(intent);
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ArrayList<String> itemList = new ArrayList<>();
        // Builds the URL list from the adapter's getValidData and opens the viewer at the tapped
        // grid position within it.
        for (StkResourceBean imgBean : mWallpaperListAdapter.getValidData()) {
            itemList.add(imgBean.getRead_url());
        }
        lookImage(position, itemList);
    }
}
