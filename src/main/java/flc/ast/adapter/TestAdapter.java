/*
 * Banner adapter that shows each string in its data list as an image. Glide loads each string into
 * a banner_image_title page. Each holder finds its image view once, so binding a page only starts
 * a load.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import ysm.wallpp.jling.R;

public class TestAdapter extends BannerAdapter<String, TestAdapter.ImageTitleHolder> {
    /**
     * Every Glide load uses this context, so it must stay valid for as long as the banner is
     * shown.
     */
    public Context context;

    public TestAdapter(List<String> data, Context context) {
        super(data);
        this.context=context;
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(BannerUtils.getView(parent, R.layout.banner_image_title));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, final String data, int position, int size) {
        // position and size are ignored; each page depends only on its string.
        Glide.with(context).load(data).into(holder.imageView);
    }


    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            // The view with id image is looked up here once per holder, and later binds reuse that
            // reference.
            this.imageView = view.findViewById(R.id.image);
        }
    }
}
