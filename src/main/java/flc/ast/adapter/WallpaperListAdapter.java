/*
 * Shows StkResourceBean wallpapers in a grid. It uses an empty-state provider and
 * WallpaperListProvider for view type 1, which loads each bean's read url into the row image with
 * Glide.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

import ysm.wallpp.jling.R;

public class WallpaperListAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public WallpaperListAdapter() {
        super(3);
        // Screen width minus 18 dp, split in three, in pixels. At 1080 px and density 3 this is
        // (1080 - 54) / 3 = 342 px, which px2dp turns into 114 dp for the empty provider. The
        // height 172 is passed as given.
        int itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(18)) / 3;
        addItemProvider(new StkEmptyProvider<>(SizeUtils.px2dp(itemWidth), 172));
        addItemProvider(new WallpaperListProvider());
    }

    public class WallpaperListProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wallpaper_list;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            StkResourceBean item = (StkResourceBean) data;
            RoundImageView roundImageView = helper.getView(R.id.ivWallpaperListImage);
            // The load is tied to the provider's context rather than to the image view.
            Glide.with(getContext()).load(item.getRead_url()).into(roundImageView);
        }
    }
}
