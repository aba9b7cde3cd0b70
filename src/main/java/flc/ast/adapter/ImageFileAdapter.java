/*
 * Shows image files in a grid through two providers: a StkEmptyProvider sized from itemWidth, and
 * ImageFileProvider for view type 1. ImageFileProvider loads each file's thumbnail by path and
 * shows its base name and formatted size.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import ysm.wallpp.jling.R;

public class ImageFileAdapter extends StkProviderMultiAdapter<File> {
    /**
     * This is half the screen width less 20, in pixels; for a 1080 px screen it is (1080 - 20) / 2
     * = 530. It is static, so it is computed once when the class loads and shared by every
     * instance.
     */
    public static int itemWidth = (ScreenUtils.getScreenWidth() - 20) / 2;

    public ImageFileAdapter() {
        super(2);
        // Both sizes are converted from pixels to dp before they reach the empty provider.
        addItemProvider(new StkEmptyProvider<>(SizeUtils.px2dp(itemWidth), SizeUtils.px2dp(200)));
        addItemProvider(new ImageFileProvider());
    }

    public static class ImageFileProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image_file;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            File file = (File) data;
            RoundImageView roundImageView = helper.getView(R.id.ivImage);
            TextView name = helper.getView(R.id.tvName);
            TextView size = helper.getView(R.id.tvSize);
            Glide.with(getContext()).load(file.getPath()).into(roundImageView);
            // Keeps only the text before the first dot, so "beach.night.jpg" shows as "beach" and
            // a name with no dot shows whole.
            name.setText(file.getName().split("\\.")[0]);
            size.setText("大小:" + FileUtils.getSize(file));
        }
    }
}
