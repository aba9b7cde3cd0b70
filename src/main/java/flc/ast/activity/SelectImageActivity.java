/*
 * Lets the user pick one image from device media in a three-column grid and opens it for editing.
 * initData shows a loading dialog, loads the media list off the main thread through RxUtil, then
 * fills the adapter. Item clicks move a single checked mark, tracked by mSelectIndex. The confirm
 * button decodes the chosen file in the background and hands the Bitmap to EditImageActivity
 * through its static mBitmap field before starting that screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.MediaBean;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.ActivitySelectImageBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import ysm.wallpp.jling.R;

public class SelectImageActivity extends BaseAc<ActivitySelectImageBinding> {
    private ImageAdapter mImageAdapter = new ImageAdapter();
    // -1 means no image is selected
    private int mSelectIndex = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_select_image;
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        // doBackground emits the loaded list once; accept then receives it, hides the loading
        // dialog and replaces all adapter data with it.
        RxUtil.create(new RxUtil.Callback<List<MediaBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaBean>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List<MediaBean> imgInfoList) {
                hideDialog();
                mImageAdapter.setNewInstance(imgInfoList);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivSure.setOnClickListener(this);
        mDataBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvImage.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSure:
                // With nothing selected yet, the confirm click does nothing.
                if (mSelectIndex == -1) {
                    return;
                }
                // The path is read here on the main thread, so the background task works on this
                // fixed string even if the selection changes later.
                String path = mImageAdapter.getItem(mSelectIndex).getPath();
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // A blank or whitespace-only path is not passed to decodeFile.
                        emitter.onNext(StringUtils.isSpace(path) ? null : BitmapFactory.decodeFile(path));
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        // When no bitmap comes back, the editor is not opened and the user stays
                        // on this screen.
                        if (bitmap != null) {
                            EditImageActivity.mBitmap = bitmap;
                            startActivity(EditImageActivity.class);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is unchecked before the new one is checked, so at most one item shows a
        // check. Example: tapping item 2 and then item 5 unchecks 2, checks 5 and leaves
        // mSelectIndex at 5. Tapping the same item twice unchecks it and then checks it again.
        if (mSelectIndex != -1) {
            mImageAdapter.getItem(mSelectIndex).setChecked(false);
            mImageAdapter.notifyItemChanged(mSelectIndex);
        }

        mSelectIndex = position;
        mImageAdapter.getItem(mSelectIndex).setChecked(true);
        mImageAdapter.notifyItemChanged(mSelectIndex);
    }
}
