/*
 * Binds each device picture to a grid cell. Glide loads the item's file path into the image, and
 * the mark icon follows the item's checked flag. A change to that flag therefore shows only once
 * the cell is bound again.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.MediaBean;

import flc.ast.databinding.ItemImageBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import ysm.wallpp.jling.R;

/**
 * The device's pictures; each cell's mark follows its own item's checked flag.
 */
public class ImageAdapter extends BaseDBRVAdapter<MediaBean, ItemImageBinding> {
    public ImageAdapter() {
        super(R.layout.item_image, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemImageBinding> holder, MediaBean item) {
        super.convert(holder, item);
        ItemImageBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.image).load(item.getPath()).into(dataBinding.image);
        // A checked item gets aaejye and an unchecked one gets aawxz.
        dataBinding.ivSelect.setImageResource(item.isChecked() ? R.drawable.aaejye : R.drawable.aawxz);
    }
}
