/*
 * Shows the user's saved wallpapers in a three-column grid, with an edit mode for multi-select
 * deletion. onResume reloads the list from SPUtil and initVi shows either the grid or the empty
 * placeholder. In edit mode, taps and the select-all control collect adapter positions in
 * arrayIndex. Delete removes those positions from the list and saves it at once. Outside edit
 * mode, a tap opens LookWallpaperActivity with every item's URL and the tapped position. The list
 * is also written back in onDestroy.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.adapter.LikeWallpaperAdapter;
import flc.ast.bean.CollectionBean;
import flc.ast.databinding.ActivityLikeWallpaperBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import ysm.wallpp.jling.R;

/**
 * Grid of saved wallpapers loaded through SPUtil. Edit mode allows selecting several items and
 * deleting them, and the list is written back to storage after each delete and in onDestroy.
 */
public class LikeWallpaperActivity extends BaseAc<ActivityLikeWallpaperBinding> {

    /**
     * Adapter positions picked in edit mode. Being static, it outlives the activity, which is why
     * onDestroy and setOtherView clear it.
     */
    public static ArrayList<Integer> arrayIndex = new ArrayList<>();
    private ArrayList<CollectionBean> mStaticCollectionBean;
    private LikeWallpaperAdapter mLikeWallpaperAdapter = new LikeWallpaperAdapter();
    private boolean mIsEdit = false;

    @Override
    public int onCreate() {
        return R.layout.activity_like_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventView);
        mDataBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.editText.setOnClickListener(this);
        mDataBinding.deleteIcon.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.selectText.setOnClickListener(this);

        mDataBinding.movieList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.movieList.setAdapter(mLikeWallpaperAdapter);
        mLikeWallpaperAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvEdit:
                mIsEdit = true;
                mLikeWallpaperAdapter.editMode = mIsEdit;
                mLikeWallpaperAdapter.notifyDataSetChanged();
                mDataBinding.editView.setVisibility(View.VISIBLE);
                mDataBinding.homeView.setVisibility(View.GONE);
                mDataBinding.deleteIcon.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSelect:
                // Toggles select-all. If every item is already picked, the selection is emptied;
                // otherwise it is rebuilt as 0..n-1. With 3 items and {1} picked, the result is
                // {0,1,2}, and a second tap gives {}.
                if (arrayIndex.size() == mLikeWallpaperAdapter.getItemCount()) {
                    arrayIndex.clear();
                } else {
                    arrayIndex.clear();
                    for (int i = 0; i < mLikeWallpaperAdapter.getItemCount(); i++) {
                        arrayIndex.add(i);
                    }
                }
                mLikeWallpaperAdapter.notifyDataSetChanged();
                setView();
                break;
            case R.id.tvCancel:
                setOtherView();
                break;
            case R.id.ivDelete:
                if (arrayIndex.size() != 0) {
                    // Positions are removed from highest to lowest so that earlier removals do not
                    // shift later ones. For [a,b,c] with {0,2}, removing 2 then 0 leaves [b]. In
                    // ascending order, removing 0 first would leave index 2 out of range in [b,c].
                    Collections.sort(arrayIndex, Collections.reverseOrder());
                    for (int i : arrayIndex) {
                        // Here i is an unboxed int, so this is List.remove(int) and removes by
                        // position.
                        mStaticCollectionBean.remove(i);
                    }
                    // The list is saved at once, then edit mode is left and initVi refreshes the
                    // grid from the shortened list.
                    SPUtil.putObject(mContext, mStaticCollectionBean, new TypeToken<List<CollectionBean>>() {
                    }.getType());
                    setOtherView();
                    initVi();
                    ToastUtils.showShort("移除成功");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static selection so it is not carried over, then saves the list again.
        arrayIndex.clear();
        SPUtil.putObject(mContext, mStaticCollectionBean, new TypeToken<List<CollectionBean>>() {
        }.getType());
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        if (mIsEdit) {
            if (arrayIndex.contains(position)) {
                // The cast makes this List.remove(Object), which removes the stored position value
                // rather than the element at that index.
                arrayIndex.remove((Integer) position);
            } else {
                arrayIndex.add(position);
            }
            adapter.notifyDataSetChanged();
            setView();
            return;
        }
        // Outside edit mode, the tap hands over the URLs of all adapter items, so the viewer can
        // page through the whole list starting at the tapped position.
        ArrayList<String> sArray = new ArrayList<>();
        for (CollectionBean imgBean : mLikeWallpaperAdapter.getValidData()) {
            sArray.add(imgBean.url);
        }
        Intent intent = new Intent(this, LookWallpaperActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("list", sArray);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so changes saved elsewhere, such as likes toggled in the
        // viewer, show up here.
        mStaticCollectionBean = (ArrayList<CollectionBean>) SPUtil.getObject(mContext, new TypeToken<List<CollectionBean>>() {
        }.getType());
        initVi();
    }

    private void initVi() {
        // An empty list shows the placeholder and hides both the edit control and the grid; only a
        // non-empty list is passed to the adapter.
        if (mStaticCollectionBean.isEmpty()) {
            mDataBinding.noDataIcon.setVisibility(View.VISIBLE);
            mDataBinding.editText.setVisibility(View.GONE);
            mDataBinding.movieList.setVisibility(View.GONE);
        } else {
            mDataBinding.noDataIcon.setVisibility(View.GONE);
            mDataBinding.editText.setVisibility(View.VISIBLE);
            mDataBinding.movieList.setVisibility(View.VISIBLE);
            mLikeWallpaperAdapter.setList(mStaticCollectionBean);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Leaves edit mode: clears the selection, resets the select label and restores the normal
     * header.
     */
    private void setOtherView() {
        mIsEdit = false;
        arrayIndex.clear();
        mLikeWallpaperAdapter.editMode = mIsEdit;
        mLikeWallpaperAdapter.notifyDataSetChanged();
        mDataBinding.selectText.setText("全选");
        mDataBinding.editView.setVisibility(View.GONE);
        mDataBinding.homeView.setVisibility(View.VISIBLE);
        mDataBinding.deleteIcon.setVisibility(View.GONE);
    }

    private void setView() {
        // The label switches to its cancel text only when the selection count equals the adapter
        // item count.
        if (arrayIndex.size() == mLikeWallpaperAdapter.getItemCount()) {
            mDataBinding.selectText.setText("取消全选");
        } else {
            mDataBinding.selectText.setText("全选");
        }
    }

}
