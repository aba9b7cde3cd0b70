/*
 * Shows each sticker by setting its drawable id on the cell's image. Each item must be a non-null
 * resource id, because it is unboxed for setImageResource.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemStickerBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import ysm.wallpp.jling.R;

/**
 * Items are drawable ids of the stickers, each shown in its cell.
 */
public class StickerAdapter extends BaseDBRVAdapter<Integer, ItemStickerBinding> {
    public StickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemStickerBinding> holder, Integer item) {
        super.convert(holder, item);
        holder.getDataBinding().ivSticker.setImageResource(item);
    }
}
