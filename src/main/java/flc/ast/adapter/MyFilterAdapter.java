/*
 * Lists FuncBean filters and highlights one of them. The row whose bean pos equals selectedPos
 * gets a fixed colored background and white text; every other row gets white with black text. A
 * click stores the clicked adapter position in selectedPos, so the highlight lines up only when
 * each bean's pos equals its list position.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.imgedit.model.FuncBean;

import flc.ast.databinding.ItemMyFilterBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import ysm.wallpp.jling.R;

public class MyFilterAdapter extends BaseDBRVAdapter<FuncBean, ItemMyFilterBinding> {
    /**
     * Starts at 0, so the bean with pos 0 is highlighted before any click.
     */
    public int selectedPos = 0;

    public MyFilterAdapter() {
        super(R.layout.item_my_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemMyFilterBinding> holder, FuncBean item) {
        super.convert(holder, item);
        ItemMyFilterBinding dataBinding = holder.getDataBinding();
        dataBinding.name.setText(item.getName());
        dataBinding.image.setImageResource(item.getIcon());

        if (selectedPos == item.getPos()) {
            dataBinding.root.setBackgroundColor(0xFF7A47FE);
            dataBinding.name.setTextColor(0xFFFFFFFF);
        } else {
            dataBinding.root.setBackgroundColor(0xFFFFFFFF);
            dataBinding.name.setTextColor(0xFF000000);
        }
    }

    @Override
    public void setOnItemClick(@NonNull View v, int position) {
        super.setOnItemClick(v, position);
        // Re-clicking the highlighted row still runs the base click handling, but skips the
        // rebind.
        if (selectedPos == position) return;
        selectedPos = position;
        // Rebinds every row, so the old highlight is cleared and the new one drawn in the same
        // pass.
        notifyDataSetChanged();
    }
}
