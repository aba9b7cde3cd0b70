/*
 * Holds the brush colour cell's two views, the colour card and the selection image, as final
 * fields set by the constructor from views a subclass has found; no data is bound here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the brush colour cell: the colour card and its selection mark.
 */
public abstract class ItemBrushColorBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvColor;
    @NonNull
    public final ImageView ivSelect;

    public ItemBrushColorBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvColor, ImageView ivSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvColor = cvColor;
        this.ivSelect = ivSelect;
    }
}
