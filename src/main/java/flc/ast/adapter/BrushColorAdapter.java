/*
 * Binds each BrushColorBean into an item_brush_color row. The card takes the bean's color int, and
 * the select icon shows only while the bean's selected flag is set. Changing the selection
 * therefore means updating the flags and rebinding the affected rows.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.BrushColorBean;
import flc.ast.databinding.ItemBrushColorBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import ysm.wallpp.jling.R;

public class BrushColorAdapter extends BaseDBRVAdapter<BrushColorBean, ItemBrushColorBinding> {
    public BrushColorAdapter() {
        super(R.layout.item_brush_color, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemBrushColorBinding> holder, BrushColorBean item) {
        super.convert(holder, item);
        ItemBrushColorBinding dataBinding = holder.getDataBinding();
        dataBinding.cvColor.setCardBackgroundColor(item.color);
        dataBinding.ivSelect.setVisibility(item.selected ? View.VISIBLE : View.GONE);
    }
}
