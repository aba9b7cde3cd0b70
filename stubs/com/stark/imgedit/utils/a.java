// Stand-in for the maker's library class com.stark.imgedit.utils.a (brightness/saturation/contrast adjust).
package com.stark.imgedit.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class a {

    /** New bitmap: saturation and brightness are factors (1 = same), contrast 0..100 (0 = same). */
    public static Bitmap a(Bitmap src, float brightness, float saturation, float contrast) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(saturation);
        float s = (100 + contrast) / 100f, t = 128 * (1 - s);
        m.postConcat(new ColorMatrix(new float[]{
                s, 0, 0, 0, t,
                0, s, 0, 0, t,
                0, 0, s, 0, t,
                0, 0, 0, 1, 0}));
        ColorMatrix bright = new ColorMatrix();
        bright.setScale(brightness, brightness, brightness, 1);
        m.postConcat(bright);

        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        out.setDensity(src.getDensity());
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(m));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
