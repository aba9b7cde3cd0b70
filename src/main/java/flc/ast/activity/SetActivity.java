/*
 * Shows the personal-recommendation setting as an on/off image and flips it on each click. The
 * setting is stored by MoreUiUtil. initData reads it to choose the aakai (on) or aaguan (off)
 * background, and onClickCallback stores the opposite value and switches the image to match.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.more.MoreUiUtil;

import flc.ast.databinding.ActivitySetBinding;

import stark.common.basic.event.EventStatProxy;

import ysm.wallpp.jling.R;

public class SetActivity extends BaseAc<ActivitySetBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_set;
    }

    @Override
    public void initData() {
        mDataBinding.ivSwitch.setOnClickListener(this);
        boolean personalRecommendOpened = MoreUiUtil.isPersonalRecommendOpened();
        if (personalRecommendOpened) {
            mDataBinding.ivSwitch.setBackgroundResource(R.drawable.aakai);
        } else {
            mDataBinding.ivSwitch.setBackgroundResource(R.drawable.aaguan);
        }

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onClickCallback(View view) {
        // The image is picked from the value read before the write. Example: if the setting was
        // on, it is now off, so aaguan is shown.
        boolean personalRecommendOpened = MoreUiUtil.isPersonalRecommendOpened();
        MoreUiUtil.setPersonalRecommendOpened(!personalRecommendOpened);
        if (personalRecommendOpened) {
            mDataBinding.ivSwitch.setBackgroundResource(R.drawable.aaguan);
        } else {
            mDataBinding.ivSwitch.setBackgroundResource(R.drawable.aakai);
        }
    }
}
