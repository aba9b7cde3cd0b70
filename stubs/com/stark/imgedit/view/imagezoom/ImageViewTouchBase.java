// Stand-in for the maker's library class com.stark.imgedit.view.imagezoom.ImageViewTouchBase (no gesture zoom).
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

    /** Display type. */
    public enum c {
        FIT_TO_SCREEN
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** FIT_TO_SCREEN shows the image fitted and centred. */
    public void setDisplayType(c type) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** This stand-in has no gesture zoom, so there is nothing to turn on or off. */
    public void setScaleEnabled(boolean enabled) {
    }
}
