/*
 * Shows StkResourceBean images in a grid with one provider for view type 1. Each image's size is
 * set in code from a width computed at construction and a fixed height, and its read url is loaded
 * with Glide.
 */
package flc.ast.adapter;

import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

import ysm.wallpp.jling.R;

public class TypeImageAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public int itemWidth;

    public TypeImageAdapter() {
        super(3);
        // Screen width minus 140 dp, split three ways, in pixels. At 1080 px and density 3, 140 dp
        // is 420 px, giving (1080 - 420) / 3 = 220. It is computed once here and keeps that value
        // if the screen width later changes.
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(140)) / 3;
        addItemProvider(new TypeImageProvider());
    }

    public class TypeImageProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_type_image;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            StkResourceBean item = (StkResourceBean) data;
            RoundImageView ivImage = helper.getView(R.id.image);
            // 130 dp in pixels, which is 390 at density 3; every image gets this height whatever
            // its aspect ratio.
            int height = SizeUtils.dp2px(130);
            // A new RelativeLayout.LayoutParams replaces the image's previous params, including
            // any margins, on every bind. These params apply when the image's parent is a
            // RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, height);
            ivImage.setLayoutParams(layoutParams);
            Glide.with(ivImage).load(item.getRead_url()).into(ivImage);
        }
    }
}
