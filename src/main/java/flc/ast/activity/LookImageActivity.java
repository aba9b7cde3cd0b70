/*
 * Full-screen gallery of the image URLs passed in the "list" extra. It opens at the "index" extra,
 * has no auto-loop, and its banner is tied to the activity lifecycle and destroyed in onDestroy.
 */
package flc.ast.activity;

import com.youth.banner.Banner;

import flc.ast.adapter.TestAdapter;
import flc.ast.databinding.ActivityLookImageBinding;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;

import ysm.wallpp.jling.R;

public class LookImageActivity extends BaseAc<ActivityLookImageBinding> {

    private ArrayList<String> arrayList;
    private int mIndex;
    private Banner mBanner;

    @Override
    public int onCreate() {
        return R.layout.activity_look_image;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventView);
        arrayList = getIntent().getStringArrayListExtra("list");
        mIndex = getIntent().getIntExtra("index", 0);
        mDataBinding.backIcon.setOnClickListener(view -> onBackPressed());
        mBanner = mDataBinding.banner;
    }

    @Override
    public void initData() {
        mBanner.setAdapter(new TestAdapter(arrayList, this));
        mBanner.setBannerGalleryEffect(30, 10);
        mBanner.isAutoLoop(false);
        mBanner.start();
        // Shifts the intent index by one to get the banner's own page position, and jumps there
        // without animation.
        mDataBinding.banner.setCurrentItem(mIndex + 1, false);
        mDataBinding.banner.addBannerLifecycleObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDataBinding.banner.destroy();
    }

}
