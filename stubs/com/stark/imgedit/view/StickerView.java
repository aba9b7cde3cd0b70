// Stand-in for the maker's library class com.stark.imgedit.view.StickerView (draggable stickers).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    /** Stickers in drawing order; the last one is on top. */
    public List<Sticker> k = new ArrayList<>();

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showHelpTool = true;
    private Sticker dragged;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(Color.WHITE);
    }

    /** Adds a sticker centred on the view and shows the help tool again. */
    public void a(Bitmap bitmap) {
        k.add(new Sticker(bitmap, getWidth() / 2f, getHeight() / 2f));
        showHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker s : k) {
            RectF r = rectOf(s);
            canvas.drawBitmap(s.bitmap, null, r, bitmapPaint);
            if (showHelpTool) canvas.drawRect(r, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                for (int i = k.size() - 1; i >= 0; i--) {
                    if (rectOf(k.get(i)).contains(x, y)) {
                        dragged = k.get(i);
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.cx += x - lastX;
                    dragged.cy += y - lastY;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** Sticker bounds: scaled down to at most half the view's smaller side, around its centre. */
    private RectF rectOf(Sticker s) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        float scale = Math.min(1f, max / Math.max(s.bitmap.getWidth(), s.bitmap.getHeight()));
        float hw = s.bitmap.getWidth() * scale / 2, hh = s.bitmap.getHeight() * scale / 2;
        return new RectF(s.cx - hw, s.cy - hh, s.cx + hw, s.cy + hh);
    }

    public static class Sticker {
        final Bitmap bitmap;
        float cx, cy;

        Sticker(Bitmap bitmap, float cx, float cy) {
            this.bitmap = bitmap;
            this.cx = cx;
            this.cy = cy;
        }
    }
}
