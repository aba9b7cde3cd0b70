/*
 * Lists TypeBean categories with a single provider for view type 1. Each row shows the bean's
 * name. Its image view is used as a selection mark and is not loaded with any picture.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TypeBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import ysm.wallpp.jling.R;

public class TypeAdapter extends StkProviderMultiAdapter<TypeBean> {
    public TypeAdapter() {
        // Only this provider is registered, and the base constructor is called with no arguments.
        addItemProvider(new TypeProvider());
    }

    public class TypeProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_type;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            TypeBean item = (TypeBean) data;
            RoundImageView ivImage = helper.getView(R.id.image);
            TextView textView = helper.getView(R.id.title);
            textView.setText(item.name);
            // GONE rather than INVISIBLE, so an unselected row does not keep space for the image.
            ivImage.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }

}
