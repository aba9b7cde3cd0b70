/*
 * Keeps the sticker cell's single image view as a final field, set once by the constructor from a
 * view a subclass has found; nothing is bound here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the sticker cell.
 */
public abstract class ItemStickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSticker;

    public ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSticker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSticker = ivSticker;
    }
}
