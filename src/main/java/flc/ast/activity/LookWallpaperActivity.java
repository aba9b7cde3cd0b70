/*
 * Full-screen wallpaper viewer over the URLs passed in the "list" extra, starting at "index". A
 * banner page listener keeps mIndex on the shown image. Like, save and home or lock screen preview
 * all act on arrayList at mIndex. Likes toggle an in-memory copy of the stored collection, which
 * is written back only in onDestroy. Saving requests permission, downloads the image on a
 * background thread and writes it to the DCIM album.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.adapter.TestAdapter;
import flc.ast.bean.CollectionBean;
import flc.ast.databinding.ActivityLookWallpaperBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

import ysm.wallpp.jling.R;

public class LookWallpaperActivity extends BaseAc<ActivityLookWallpaperBinding> {

    private ArrayList<String> arrayList;
    private int mIndex;
    private Banner mBanner;
    private ArrayList<CollectionBean> mStaticCollectionBean;

    @Override
    public int onCreate() {
        return R.layout.activity_look_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventView);
        arrayList = getIntent().getStringArrayListExtra("list");
        mIndex = getIntent().getIntExtra("index", 0);
        mDataBinding.backIcon.setOnClickListener(view -> onBackPressed());
        // Loaded once here; like toggles only change this copy until onDestroy saves it.
        mStaticCollectionBean = (ArrayList<CollectionBean>) SPUtil.getObject(mContext, new TypeToken<List<CollectionBean>>() {
        }.getType());
        mBanner = mDataBinding.banner;
        mDataBinding.lookIcon.setOnClickListener(this);
        mDataBinding.downloadIcon.setOnClickListener(this);
        mDataBinding.likeIcon.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.homeText.setOnClickListener(this);
        mDataBinding.lockText.setOnClickListener(this);
        mDataBinding.previewOverlay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivLike://收藏
                boolean isContains = false;
                // Breaking right after the remove matters: continuing a for-each over a list it
                // has just changed would throw ConcurrentModificationException. Each tap therefore
                // alternates between removing and adding the current URL.
                for (CollectionBean collectionBean : mStaticCollectionBean) {
                    if (collectionBean.url.equals(arrayList.get(mIndex))) {
                        isContains = true;
                        mStaticCollectionBean.remove(collectionBean);
                        break;
                    }
                }
                if (!isContains) {
                    mStaticCollectionBean.add(new CollectionBean(arrayList.get(mIndex)));
                }
                setView();
                break;
            case R.id.ivLook:
                mDataBinding.lookPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDownload://下载保存
                getImage();
                break;
            case R.id.tvCancel:
                mDataBinding.lookPanel.setVisibility(View.GONE);
                break;
            case R.id.ivPreview://预览
                // Leaving preview restores the controls and hides both preview layers.
                mDataBinding.controlView.setVisibility(View.VISIBLE);
                mDataBinding.previewImage.setVisibility(View.GONE);
                mDataBinding.previewOverlay.setVisibility(View.GONE);
                break;
            case R.id.tvHome:
                // The home and lock previews differ only in the overlay drawable drawn over the
                // wallpaper.
                setPreviewView(R.drawable.aazpm);
                break;
            case R.id.tvLock:
                setPreviewView(R.drawable.aashijian);
                break;
        }
    }

    private void getImage() {
        // saveImage runs only after the permission is granted; a denial does nothing.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc("需要存储权限，用于访问相册").callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                saveImage();
            }

            @Override
            public void onDenied(boolean b) {
            }
        }).request();
    }

    /**
     * Linear scan of the collection for the current URL. The like icon uses one drawable when it
     * is found and the other when it is not.
     */
    private void setView() {
        boolean isContains = false;
        for (CollectionBean collectionBean : mStaticCollectionBean) {
            if (collectionBean.url.equals(arrayList.get(mIndex))) {
                isContains = true;
                break;
            }
        }
        mDataBinding.likeIcon.setImageResource(isContains ? R.drawable.aaxihuans : R.drawable.aaxihuan);
    }

    @Override
    public void initData() {
        mBanner.setAdapter(new TestAdapter(arrayList, this));
        mBanner.setBannerGalleryEffect(30, 10);
        mBanner.isAutoLoop(false);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // mIndex follows the position reported while scrolling. Like, save and preview
                // all read arrayList at mIndex.
                mIndex = position;
                setView();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBanner.start();
        // The intent index is offset by one into the banner's page positions, then setView sets
        // the like icon for the starting image.
        mDataBinding.banner.setCurrentItem(mIndex + 1, false);
        mDataBinding.banner.addBannerLifecycleObserver(this);
        setView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDataBinding.banner.destroy();
        // The only place where like changes made in this screen are persisted.
        SPUtil.putObject(mContext, mStaticCollectionBean, new TypeToken<List<CollectionBean>>() {
        }.getType());
    }

    /**
     * The download and save run in the background, and the result arrives in accept. The message
     * depends on the bitmap alone: a null bitmap means the fetch, the decode or the save failed.
     */
    private void saveImage() {
        // The dialog stays up until accept dismisses it.
        showDialog("保存中...");
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) throws Throwable {
                // Reads mIndex when the background work starts, so the image saved is the one
                // shown at that moment.
                Bitmap bitmap = getImageBitmap(arrayList.get(mIndex));
                boolean saved = saveToAlbum(bitmap, Bitmap.CompressFormat.PNG);//保存
                emitter.onNext(saved ? bitmap : null);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    ToastUtils.showShort("保存图片成功");
                } else {
                    ToastUtils.showShort("保存图片失败");
                }
            }
        });
    }

    /**
     * Returns null on any failure, such as a bad URL, a connection error or undecodable data. The
     * connect timeout is 1000 ms and the read timeout 10000 ms.
     */
    private Bitmap getImageBitmap(String imageurl) {
        URL url;
        HttpURLConnection connection;
        Bitmap bitmap = null;
        try {
            url = new URL(imageurl);
            // A URL that is not HTTP makes this cast fail, and the catch below turns that into a
            // null result.
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(1000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            //得到输入流
            InputStream inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 保存图片
     *
     * @param bitmap
     * @param format
     * @return whether the image was written
     */
    private boolean saveToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
        // Stays false for a null bitmap, so a failed download counts as a failed save.
        boolean saved = false;
        if (bitmap != null) {
            // The package name is used as the album folder under DCIM.
            String subDir = Utils.getApp().getPackageName();
            String fileName;
            // JPEG gets a "JPG" extension and other formats use the enum name. For PNG the name is
            // "<millis>_100.PNG" and the MIME type below is "image/png".
            if (Bitmap.CompressFormat.JPEG.equals(format)) {
                fileName = System.currentTimeMillis() + "_100." + "JPG";
            } else {
                fileName = System.currentTimeMillis() + "_100." + format.name();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //保存图片到相册
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + format.name().toLowerCase());
                Uri external;
                // Shared external images are used when storage is mounted, otherwise the internal
                // images collection.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else {
                    external = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                }
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + subDir);
                // IS_PENDING 1 keeps the entry hidden while its bytes are written; it is cleared
                // to 0 once the compress finishes.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                ContentResolver resolver = Utils.getApp().getContentResolver();
                // If insert returns null, nothing is written and saved stays false.
                Uri insertUri = resolver.insert(external, values);
                OutputStream os = null;
                if (insertUri != null) {
                    try {
                        os = Utils.getApp().getContentResolver().openOutputStream(insertUri);
                        bitmap.compress(format, 100, os);
                        values.clear();
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                        Utils.getApp().getContentResolver().update(insertUri, values, null, null);
                        UriUtils.uri2File(insertUri);
                        saved = true;
                    } catch (Exception e) {
                        // On any write failure the half-created media entry is deleted, so no
                        // empty image is left in the album.
                        Utils.getApp().getContentResolver().delete(insertUri, null, null);
                        e.printStackTrace();
                    } finally {
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                //保存图片到相册
                // Without write permission below Q, nothing is saved and the failure is logged.
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Log.e("ImageUtils", "save to album need storage permission");
                } else {
                    File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    File destFile = new File(picturesDir, subDir + "/" + fileName);
                    // The final false leaves the bitmap unrecycled, because saveImage still passes
                    // it on to accept.
                    if (ImageUtils.save(bitmap, destFile, format, 100, false)) {
                        saved = true;
                        if (destFile.exists()) {
                            //通知更新相册
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.parse("file://" + destFile.getAbsolutePath()));
                            Utils.getApp().sendBroadcast(intent);
                        }
                    }
                }
            }
        }
        return saved;
    }

    /**
     * Hides the controls and the look panel, loads the current wallpaper with Glide, and lays the
     * chosen screen drawable over it as the overlay.
     */
    private void setPreviewView(int id) {
        mDataBinding.controlView.setVisibility(View.GONE);
        mDataBinding.lookPanel.setVisibility(View.GONE);
        mDataBinding.previewImage.setVisibility(View.VISIBLE);
        mDataBinding.previewOverlay.setVisibility(View.VISIBLE);
        Glide.with(mDataBinding.previewImage).load(arrayList.get(mIndex)).into(mDataBinding.previewImage);
        mDataBinding.previewOverlay.setImageResource(id);
    }

}
