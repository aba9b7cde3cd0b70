/*
 * Shows collected wallpapers by url in a grid, with an empty-state provider and
 * LikeWallpaperProvider for view type 1. Selection is held outside the adapter. The static
 * editMode decides whether marks are drawn, and LikeWallpaperActivity.arrayIndex lists the
 * selected layout positions. Both are read only at bind time, so the list must be rebound after
 * either changes.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.activity.LikeWallpaperActivity;
import flc.ast.bean.CollectionBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import ysm.wallpp.jling.R;

public class LikeWallpaperAdapter extends StkProviderMultiAdapter<CollectionBean> {
    /**
     * Static, so every instance shares it and it keeps its value until something resets it.
     */
    public static boolean editMode;

    public LikeWallpaperAdapter() {
        super(3);
        // One third of the screen width in pixels, converted to dp for the empty provider; the
        // height 172 is passed as given.
        int itemWidth = ScreenUtils.getScreenWidth() / 3;
        addItemProvider(new StkEmptyProvider<>(SizeUtils.px2dp(itemWidth), 172));
        addItemProvider(new LikeWallpaperProvider());
    }

    public class LikeWallpaperProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_like_wallpaper;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            CollectionBean item = (CollectionBean) data;
            int layoutPosition = helper.getLayoutPosition();
            RoundImageView roundImageView = helper.getView(R.id.ivImage);
            ImageView ivSelect = helper.getView(R.id.ivSelect);
            Glide.with(roundImageView).load(item.url).into(roundImageView);
            // the selection mark is only shown in edit mode
            ivSelect.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // The icon is picked even while hidden. A row counts as selected by its layout
            // position, not its bean, so arrayIndex must be kept in step with positions when items
            // move or are removed.
            ivSelect.setImageResource(LikeWallpaperActivity.arrayIndex.contains(layoutPosition) ? R.drawable.aaejye : R.drawable.aawxz);
        }
    }
}
