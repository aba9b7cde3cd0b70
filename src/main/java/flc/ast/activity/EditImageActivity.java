/*
 * Edits one shared picture in four modes (filter, graffiti, adjust, sticker) and saves it as a
 * PNG. The static mBitmap holds the committed image. setView copies it to mEditBitmap and opens
 * one mode's panel, where filter picks, slider moves, brush strokes or stickers change only
 * mEditBitmap or the overlay views. Confirming either keeps mEditBitmap or, for modes 1 to 3,
 * snapshots the layout; sureAction then makes it the new mBitmap and closeAction hides the panel.
 * Cancelling calls closeAction alone, so the pending edit is dropped when the next setView
 * overwrites mEditBitmap. Saving writes mBitmap in RxUtil's doBackground step and closes the
 * screen on success.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.model.FuncBean;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.adapter.BrushColorAdapter;
import flc.ast.adapter.MyFilterAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.BrushColorBean;
import flc.ast.databinding.ActivityEditImageBinding;
import flc.ast.fragment.HistoryFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ViewUtil;

import ysm.wallpp.jling.R;

public class EditImageActivity extends BaseAc<ActivityEditImageBinding> {

    /**
     * The committed picture, static so it is shared at class level. initData shows it, every mode
     * starts from it, sureAction replaces it and saveBitmap writes it; edits never touch it until
     * confirmed.
     */
    public static Bitmap mBitmap;

    /**
     * Pending result of the open mode. It is reset to mBitmap in setView, replaced by each filter
     * pick or slider move, and only becomes mBitmap in sureAction.
     */
    private Bitmap mEditBitmap;
    private int mEditIndex;   //  0:滤镜 1:涂鸦 2:调整 3:贴图

    /**
     * closeAction puts the sliders, and with them these values, back to their defaults, so a
     * reopened adjust panel starts from the committed image as it is.
     */
    private float mBrightness = 1.0f; //亮度
    private float mSaturation = 1.0f; //饱和度
    private float mContrast = 0.0f;   //对比度

    /**
     * One listener serves all three bars, told apart by view id. Each change recomputes the
     * preview from the committed mBitmap, not from the last preview, so slider effects never
     * stack.
     */
    public SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            //  调整
            switch (seekBar.getId()) {
                case R.id.sbSaturation:
                    // Saturation and brightness map progress to a factor, e.g. progress 100 gives
                    // 1.0f and 50 gives 0.5f; closeAction puts both bars back to 100.
                    mSaturation = progress / 100.0f;
                    updateImageViewBitmap();
                    break;
                case R.id.sbBrightness:
                    mBrightness = progress / 100.0f;
                    updateImageViewBitmap();
                    break;
                case R.id.sbContrast:
                    // Contrast takes the raw progress with no scaling, so its default of 0 matches
                    // the bar reset to 0 in closeAction.
                    mContrast = progress;
                    updateImageViewBitmap();
                    break;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    private MyFilterAdapter mMyFilterAdapter = new MyFilterAdapter();

    /**
     * Index of the selected swatch in mColorBrush. It starts at 0, matching the white swatch added
     * with selected set to true in initBrush.
     */
    private int mBrushPosition = 0;
    private BrushColorAdapter mBrushColorAdapter = new BrushColorAdapter();
    /**
     * The same list is handed to the brush adapter, so the selected flags set in
     * onItemClickCallback are read by both.
     */
    private ArrayList<BrushColorBean> mColorBrush = new ArrayList<>();

    private StickerAdapter mStickerAdapter = new StickerAdapter();

    /**
     * Each init method wires its panel's lists and listeners before the committed image is shown
     * in the main view.
     */
    @Override
    public void initData() {
        initFilter();  //  滤镜
        initEdit();    //  调整
        initBrush();   //  涂鸦
        initSticker(); //  贴图

        //设置bitmap
        mDataBinding.imageView.setImageBitmap(mBitmap);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventView);
        mDataBinding.backIcon.setOnClickListener(v -> onBackPressed());
        mDataBinding.saveIcon.setOnClickListener(this);
        mDataBinding.closeIcon.setOnClickListener(this);
        mDataBinding.sureIcon.setOnClickListener(this);

        mDataBinding.filterText.setOnClickListener(this);
        mDataBinding.graffitiText.setOnClickListener(this);
        mDataBinding.adjustText.setOnClickListener(this);
        mDataBinding.stickersText.setOnClickListener(this);

        // Scaling is off and both image views fit to screen, so the on-screen image size that
        // setViewWH reads stays fixed while editing.
        mDataBinding.editViewImage.setScaleEnabled(false);
        mDataBinding.imageView.setScaleEnabled(false);
        mDataBinding.imageView.setDisplayType(ImageViewTouchBase.c.FIT_TO_SCREEN);
        mDataBinding.editViewImage.setDisplayType(ImageViewTouchBase.c.FIT_TO_SCREEN);
    }

    /**
     * Commits the pending edit. It must run before closeAction, because closeAction's slider reset
     * recomputes mEditBitmap from mBitmap and would otherwise drop the adjust result.
     */
    private void sureAction() {
        //set image view
        mBitmap = mEditBitmap;
        mDataBinding.imageView.setImageBitmap(mBitmap);

        //隐藏菜单
        closeAction(); //关闭菜单
    }

    /*******视图布局******/
    // 设置布局
    private void setView(int editIndex) {
        // Each mode starts from the committed image, which also discards any pending edit left by
        // a cancelled mode.
        mEditBitmap = mBitmap;
        mDataBinding.stkRelativeLayout.setVisibility(View.VISIBLE);
        mDataBinding.editView.setVisibility(View.GONE);

        mDataBinding.editViewImage.setImageBitmap(mEditBitmap);
        // Sizes the overlay container to the displayed image so strokes and stickers line up with
        // it.
        setViewWH(mDataBinding.editViewImage);

        mEditIndex = editIndex;
        // Only the chosen mode's views are shown here; closeAction hides the same set using the
        // stored mEditIndex.
        switch (mEditIndex) {
            case 0:
                mDataBinding.filterList.setVisibility(View.VISIBLE);
                break;
            case 1:
                mDataBinding.customPaintView.setVisibility(View.VISIBLE);
                mDataBinding.brushColorList.setVisibility(View.VISIBLE);
                mDataBinding.paintView.setVisibility(View.VISIBLE);
                updatePaintView();
                break;
            case 2:
                mDataBinding.setViewLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                mDataBinding.stickerView.setVisibility(View.VISIBLE);
                mDataBinding.stickerList.setVisibility(View.VISIBLE);
                break;
        }
    }

    // 设置视图大小
    private void setViewWH(View view) {
        // Deferred with post so the size is read after the new bitmap has been laid out; read at
        // once, it could still reflect the earlier image.
        view.post(new Runnable() {
            @Override
            public void run() {
                // The size comes from editViewImage and is applied to relativeLayout, the view
                // that onClickCallback snapshots when confirming modes 1 to 3.
                Point size = ViewUtil.getImgSize(mDataBinding.editViewImage);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size.x, size.y);
                mDataBinding.relativeLayout.setLayoutParams(params);
                mDataBinding.cutView.setGravity(Gravity.CENTER);
            }
        });
    }

    // 关闭菜单
    private void closeAction() {
        // Cleans up the mode that is still stored in mEditIndex, so it must run before setView
        // records a new index.
        switch (mEditIndex) {
            case 0:
                mDataBinding.filterList.setVisibility(View.GONE);
                break;
            case 1:
                mDataBinding.customPaintView.b();
                mDataBinding.customPaintView.setVisibility(View.GONE);
                mDataBinding.brushColorList.setVisibility(View.GONE);
                mDataBinding.paintView.setVisibility(View.GONE);
                break;
            case 2:
                // Setting a bar to a different value fires onProgressChanged, which recomputes
                // mEditBitmap from mBitmap with the default values.
                mDataBinding.brightnessBar.setProgress(100);
                mDataBinding.saturationBar.setProgress(100);
                mDataBinding.contrastBar.setProgress(0);
                mDataBinding.setViewLayout.setVisibility(View.GONE);
                break;
            case 3:
                // Stickers are removed and the view redrawn, so a reopened sticker panel starts
                // empty.
                mDataBinding.stickerView.k.clear();
                mDataBinding.stickerView.invalidate();
                mDataBinding.stickerView.setVisibility(View.GONE);
                mDataBinding.stickerList.setVisibility(View.GONE);
                break;
        }
        // Whatever the mode, the edit container is hidden and the mode bar shown again.
        mDataBinding.stkRelativeLayout.setVisibility(View.GONE);
        mDataBinding.editView.setVisibility(View.VISIBLE);
    }

    /******滤镜******/
    private void initFilter() {
        // Builds twelve filter items whose list positions run 0 to 11; that position is what
        // setFilter receives, and position 0 never reaches it.
        List<FuncBean> filterList = new ArrayList<>();
        String[] filters = getResources().getStringArray(R.array.filters);
        int[] ivFilters = new int[]{
                R.drawable.aatu,
                R.drawable.aatu1,
                R.drawable.aatu2,
                R.drawable.aatu3,
                R.drawable.aatu4,
                R.drawable.aatu5,
                R.drawable.aatu6,
                R.drawable.aatu7,
                R.drawable.aatu8,
                R.drawable.aatu9,
                R.drawable.aatu10,
                R.drawable.aatu11
        };
        filterList.add(new FuncBean(filters[0], ivFilters[0], 0));
        filterList.add(new FuncBean(filters[1], ivFilters[1], 1));
        filterList.add(new FuncBean(filters[2], ivFilters[2], 2));
        filterList.add(new FuncBean(filters[3], ivFilters[3], 3));
        filterList.add(new FuncBean(filters[4], ivFilters[4], 4));
        filterList.add(new FuncBean(filters[5], ivFilters[5], 5));
        filterList.add(new FuncBean(filters[6], ivFilters[6], 6));
        filterList.add(new FuncBean(filters[7], ivFilters[7], 7));
        filterList.add(new FuncBean(filters[8], ivFilters[8], 8));
        filterList.add(new FuncBean(filters[9], ivFilters[9], 9));
        filterList.add(new FuncBean(filters[10], ivFilters[10], 10));
        filterList.add(new FuncBean(filters[11], ivFilters[11], 11));
        // Filter thumbnails scroll in a single horizontal row.
        mDataBinding.filterList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mMyFilterAdapter.setOnItemClickListener(this);
        mDataBinding.filterList.setAdapter(mMyFilterAdapter);
        mMyFilterAdapter.setList(filterList);
    }

    // 设置滤镜
    private void setFilter(final int index) {
        // The dialog stays up until accept runs, which dismisses it before using the result.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Works on a mutable ARGB_8888 copy, so the filter step never alters mBitmap
                // itself.
                Bitmap bitmapDraw = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap bitmap = Bitmap.createBitmap(bitmapDraw);
                // Called with the list position as its second argument; the bitmap passed in is
                // the one emitted.
                PhotoProcessing.a(bitmap, index);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // Only a non-null result replaces the preview; mBitmap is left alone until the
                // user confirms.
                if (bitmap != null) {
                    mEditBitmap = bitmap;
                    mDataBinding.editViewImage.setImageBitmap(mEditBitmap);
                }
            }
        });
    }

    /******调整******/
    private void initEdit() {
        mDataBinding.leftIcon.setOnClickListener(this);
        mDataBinding.centerIcon.setOnClickListener(this);
        mDataBinding.rightIcon.setOnClickListener(this);

        mDataBinding.brightnessBar.setOnSeekBarChangeListener(seekBarChangeListener);
        mDataBinding.saturationBar.setOnSeekBarChangeListener(seekBarChangeListener);
        mDataBinding.contrastBar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    // 更新view的bitmap 用于跟随拉条实时显示变换
    private void updateImageViewBitmap() {
        // All three current values are applied to mBitmap in one call. A null result leaves the
        // displayed preview unchanged, though mEditBitmap is still set to null.
        mEditBitmap = com.stark.imgedit.utils.a.a(mBitmap, mBrightness, mSaturation, mContrast);
        if (mEditBitmap != null) {
            mDataBinding.editViewImage.setImageBitmap(mEditBitmap);
        }
    }

    // 设置其他视图布局
    private void setOtherView(int index) {
        // All three icons are reset to their plain images first, so only the chosen one shows its
        // highlighted image.
        mDataBinding.leftIcon.setImageResource(R.drawable.aaliangdu);
        mDataBinding.centerIcon.setImageResource(R.drawable.aaduibidu);
        mDataBinding.rightIcon.setImageResource(R.drawable.aabaohedu);

        // All bars are hidden and all icons reset first, so only the chosen bar and its
        // highlighted icon stay visible. Index 0 is the left icon (brightness), 1 the center (contrast),
        // 2 the right (saturation).
        mDataBinding.brightnessBar.setVisibility(View.GONE);
        mDataBinding.saturationBar.setVisibility(View.GONE);
        mDataBinding.contrastBar.setVisibility(View.GONE);
        switch (index) {
            case 0:
                mDataBinding.brightnessBar.setVisibility(View.VISIBLE);
                mDataBinding.leftIcon.setImageResource(R.drawable.aaliangdus);
                break;

            case 1:
                mDataBinding.contrastBar.setVisibility(View.VISIBLE);
                mDataBinding.centerIcon.setImageResource(R.drawable.aaduibidus);
                break;

            case 2:
                mDataBinding.saturationBar.setVisibility(View.VISIBLE);
                mDataBinding.rightIcon.setImageResource(R.drawable.aabaohedus);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Saving writes the committed mBitmap, so a mode left open without confirming is not
            // included.
            case R.id.ivSave:
                saveBitmap();
                break;
            case R.id.ivSure:
                // Case 0 falls through with mEditBitmap already set by a filter pick, or still
                // equal to mBitmap if none was picked.
                switch (mEditIndex) {
                    case 1:
                    case 2:
                        // Graffiti and adjust commit a snapshot of relativeLayout, so drawn
                        // strokes become part of the picture; for adjust this replaces the bitmap
                        // computed from the sliders.
                        mEditBitmap = ImageUtils.view2Bitmap(mDataBinding.relativeLayout);
                        break;
                    case 3:
                        // The flag is cleared before the snapshot is taken, so the capture shows
                        // the sticker view with it off.
                        mDataBinding.stickerView.setShowHelpToolFlag(false);
                        mEditBitmap = ImageUtils.view2Bitmap(mDataBinding.relativeLayout);
                        break;
                }
                sureAction();
                break;
            case R.id.ivClose:
                //隐藏菜单
                closeAction();
                break;
            // Each mode tab opens its panel through setView with the index that mEditIndex
            // records.
            case R.id.tvFilter:
                setView(0);
                break;
            case R.id.tvGraffiti:
                setView(1);
                break;
            case R.id.tvAdjust:
                setView(2);
                break;
            case R.id.tvStickers:
                setView(3);
                break;
            // The eraser hides the swatches and switches the brush to erase; tapping the color tab
            // calls updatePaintView, which switches erase off again.
            case R.id.tvEraser:
                mDataBinding.colorText.setBackgroundResource(R.drawable.shape_18qw_corners);
                mDataBinding.brushColorList.setVisibility(View.GONE);
                mDataBinding.eraserText.setBackgroundResource(R.drawable.shape_18dp_corners);
                mDataBinding.customPaintView.setEraser(true);
                break;
            case R.id.tvColor:
                mDataBinding.colorText.setBackgroundResource(R.drawable.shape_18dp_corners);
                mDataBinding.brushColorList.setVisibility(View.VISIBLE);
                mDataBinding.eraserText.setBackgroundResource(R.drawable.shape_18qw_corners);
                updatePaintView();
                break;
            case R.id.ivRight:
                setOtherView(2);
                break;
            case R.id.ivCenter:
                setOtherView(1);
                break;
            case R.id.ivLeft:
                setOtherView(0);
                break;
            default:
                break;
        }
    }

    /******涂鸦******/
    private void initBrush() {
        mDataBinding.eraserText.setOnClickListener(this);
        mDataBinding.colorText.setOnClickListener(this);
        // Fourteen swatches in seven columns make two rows.
        mDataBinding.brushColorList.setLayoutManager(new GridLayoutManager(mContext, 7));
        mDataBinding.brushColorList.setAdapter(mBrushColorAdapter);
        mBrushColorAdapter.setOnItemClickListener(this);

        // The first swatch is created selected, matching mBrushPosition's start value of 0.
        mColorBrush.add(new BrushColorBean(Color.parseColor("#FFFFFF"), true));
        mColorBrush.add(new BrushColorBean(Color.parseColor("#000000"), false));
        mColorBrush.add(new BrushColorBean(Color.parseColor("#4C98F2"), false));
        mColorBrush.add(new BrushColorBean(Color.parseColor("#7BC15A"), false));
        mColorBrush.add(new BrushColorBean(Color.parseColor("#F6CB64"), false));
        mColorBrush.add(new BrushColorBean(Color.parseColor("#F78E3E"), false));
        mColorBrush.add(new BrushColorBean(Color.parseColor("#EA4E58"), false));
        mColorBrush.add(new BrushColorBean(Color.parseColor("#CF266C"), false));
        mColorBrush.add(new BrushColorBean(Color.parseColor("#A71DC0"), false));
        mColorBrush.add(new BrushColorBean(Color.parseColor("#E9868B"), false));
        mColorBrush.add(new BrushColorBean(Color.parseColor("#FAD1D2"), false));
        mColorBrush.add(new BrushColorBean(Color.parseColor("#FCDAB5"), false));
        mColorBrush.add(new BrushColorBean(Color.parseColor("#94633B"), false));
        mColorBrush.add(new BrushColorBean(Color.parseColor("#412323"), false));

        mBrushColorAdapter.setList(mColorBrush);
        // The brush width is set once here and is not changed anywhere else in this class.
        mDataBinding.customPaintView.setWidth(10);
    }

    // 更新画笔
    private void updatePaintView() {
        // Turns erase off and restores the selected swatch's color, so returning from the eraser
        // or reopening graffiti draws in that color.
        mDataBinding.customPaintView.setEraser(false);
        mDataBinding.customPaintView.setColor(mColorBrush.get(mBrushPosition).color);
    }

    /******贴图******/
    private void initSticker() {
        // Eighteen stickers in six columns make three rows.
        mDataBinding.stickerList.setLayoutManager(new GridLayoutManager(mContext, 6));
        mDataBinding.stickerList.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);

        List<Integer> stickerList = new ArrayList<>();
        stickerList.add(R.drawable.aa1);
        stickerList.add(R.drawable.aa2);
        stickerList.add(R.drawable.aa3);
        stickerList.add(R.drawable.aa4);
        stickerList.add(R.drawable.aa5);
        stickerList.add(R.drawable.aa6);
        stickerList.add(R.drawable.aa7);
        stickerList.add(R.drawable.aa8);
        stickerList.add(R.drawable.aa9);
        stickerList.add(R.drawable.aa10);
        stickerList.add(R.drawable.aa11);
        stickerList.add(R.drawable.aa12);
        stickerList.add(R.drawable.aa13);
        stickerList.add(R.drawable.aa14);
        stickerList.add(R.drawable.aa15);
        stickerList.add(R.drawable.aa16);
        stickerList.add(R.drawable.aa17);
        stickerList.add(R.drawable.aa18);
        mStickerAdapter.setList(stickerList);
    }

    // 贴图更新
    private void updataStickerView(Bitmap bitmap) {
        // Called once per sticker tap with a newly decoded bitmap.
        mDataBinding.stickerView.a(bitmap);
    }

    //保存
    private void saveBitmap() {
        showDialog("保存中...");
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The path is built by FileUtil.generateFilePath from a folder name and the .png
                // extension.
                String path = FileUtil.generateFilePath("/fileImage", ".png");
                // PNG at quality 100. ImageUtils.save reports success as a boolean, which is
                // passed on to accept.
                boolean state = ImageUtils.save(mBitmap, FileUtils.getFileByPath(path), Bitmap.CompressFormat.PNG, 100, false);
                emitter.onNext(state);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // A failed save keeps the editor open with the picture.
                if (!aBoolean) {
                    ToastUtils.showShort("保存失败");
                    return;
                }
                ToastUtils.showShort("已经保存到制作记录");
                // Raises a static flag on HistoryFragment before the screen finishes.
                HistoryFragment.isRefresh = true;
                finish();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_edit_image;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof BrushColorAdapter) {
            // The old swatch is cleared and both rows are redrawn, so only one swatch ever shows
            // as selected. Tapping the current swatch clears and then sets the same item, leaving
            // it selected.
            mBrushColorAdapter.getItem(mBrushPosition).selected = false;
            mBrushColorAdapter.notifyItemChanged(mBrushPosition);

            mBrushColorAdapter.getItem(position).selected = true;
            mBrushPosition = position;
            mBrushColorAdapter.notifyItemChanged(position);
            // Applies the new color straight away, which also leaves eraser mode.
            updatePaintView();
        } else if (adapter instanceof StickerAdapter) {
            //贴图
            // Sticker items are drawable resource ids, decoded here on each click.
            updataStickerView(BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position)));
        } else if (adapter instanceof MyFilterAdapter) {
            //滤镜
            if (position == 0) {
                // 原图：确认时也应用原图
                mEditBitmap = mBitmap;
                mDataBinding.editViewImage.setImageBitmap(mBitmap);
                return;
            }
            // Positions 1 to 11 run the filter in the background; the preview updates when it
            // finishes.
            setFilter(position);
        }
    }
}
