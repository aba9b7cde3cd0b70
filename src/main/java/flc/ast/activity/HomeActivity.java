/*
 * Home screen that keeps two tab fragments in one container and switches tabs by showing one and
 * hiding the other. initData adds both fragments once, then showTab changes which one is visible
 * and updates the two tab backgrounds. onClickCallback sends each tap, by view id, either to
 * showTab or to the launch of another screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.TypeFragment;

import ysm.wallpp.jling.R;

/**
 * Launcher screen: the categories and history tabs, and the entries to make a picture, the favourites, the settings
 * and the ranking.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Slot 0 holds the categories fragment and slot 1 the history fragment. showTab depends on
     * there being exactly these two slots.
     */
    private final Fragment[] fragments = {new TypeFragment(), new HistoryFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.typeText.setOnClickListener(this);
        mDataBinding.historyText.setOnClickListener(this);
        mDataBinding.makeText.setOnClickListener(this);
        mDataBinding.likeText.setOnClickListener(this);
        mDataBinding.setText.setOnClickListener(this);
        mDataBinding.rankText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // commitNow applies both additions before returning, so the fragments are already added
        // when showTab's transaction runs on the next line.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContainer, fragments[0])
                .add(R.id.flContainer, fragments[1])
                .commitNow();
        showTab(0);
    }

    /**
     * index must be 0 or 1, because the other tab is 1 - index. For example, showTab(1) shows
     * fragments[1], hides fragments[0], gives historyText shape_18dp_corners and gives typeText
     * shape_18qw_corners.
     */
    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction()
                .show(fragments[index])
                .hide(fragments[1 - index])
                .commitNow();
        mDataBinding.typeText.setBackgroundResource(index == 0 ? R.drawable.shape_18dp_corners : R.drawable.shape_18qw_corners);
        mDataBinding.historyText.setBackgroundResource(index == 1 ? R.drawable.shape_18dp_corners : R.drawable.shape_18qw_corners);
    }

    @Override
    public void onClickCallback(View view) {
        // The ids are those behind the bound fields: tvType is typeText, tvHistory is historyText,
        // and tvRank is rankText.
        switch (view.getId()) {
            case R.id.tvType:
                showTab(0);
                break;
            case R.id.tvHistory:
                showTab(1);
                break;
            case R.id.tvMake:
                startActivity(SelectImageActivity.class);
                break;
            case R.id.tvLike:
                startActivity(LikeWallpaperActivity.class);
                break;
            case R.id.tvSet:
                startActivity(SetActivity.class);
                break;
            case R.id.tvRank:
                // The ranking opens the same screen used for a tag's wallpapers and passes a fixed
                // hashid, a title and the Ranking flag as extras.
                Intent intent = new Intent(mContext, WallpaperActivity.class);
                intent.putExtra("hashid", "RJ6m4wE2kQN");
                intent.putExtra("title", "排行榜");
                intent.putExtra("Ranking", true);
                startActivity(intent);
                break;
        }
    }
}
