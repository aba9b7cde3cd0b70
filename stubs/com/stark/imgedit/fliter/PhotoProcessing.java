// Stand-in for the maker's library class com.stark.imgedit.fliter.PhotoProcessing (photo filters).
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /** Applies filter index 1..11 to the mutable bitmap in place; other indices leave it unchanged. */
    public static void a(Bitmap bitmap, int index) {
        if (index < 1 || index > 11) return;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
            int y = (r * 299 + g * 587 + b * 114) / 1000;
            int nr, ng, nb;
            switch (index) {
                case 1: // grey
                    nr = ng = nb = y;
                    break;
                case 2: // sepia
                    nr = (r * 393 + g * 769 + b * 189) / 1000;
                    ng = (r * 349 + g * 686 + b * 168) / 1000;
                    nb = (r * 272 + g * 534 + b * 131) / 1000;
                    break;
                case 3: // invert
                    nr = 255 - r;
                    ng = 255 - g;
                    nb = 255 - b;
                    break;
                case 4: // warm
                    nr = r + 40;
                    ng = g + 10;
                    nb = b - 30;
                    break;
                case 5: // cool
                    nr = r - 30;
                    ng = g + 5;
                    nb = b + 40;
                    break;
                case 6: // high contrast
                    nr = (r - 128) * 2 + 128;
                    ng = (g - 128) * 2 + 128;
                    nb = (b - 128) * 2 + 128;
                    break;
                case 7: // vintage: faded, yellowed
                    nr = 50 + (r + y) * 3 / 8;
                    ng = 40 + (g + y) * 3 / 8;
                    nb = 30 + (b + y) * 2 / 8;
                    break;
                case 8: // bright
                    nr = r + 60;
                    ng = g + 60;
                    nb = b + 60;
                    break;
                case 9: // dark
                    nr = r * 55 / 100;
                    ng = g * 55 / 100;
                    nb = b * 55 / 100;
                    break;
                case 10: // red tint
                    nr = r + 70;
                    ng = g * 85 / 100;
                    nb = b * 85 / 100;
                    break;
                default: // posterize to 4 levels
                    nr = r / 64 * 85;
                    ng = g / 64 * 85;
                    nb = b / 64 * 85;
                    break;
            }
            px[i] = (c & 0xFF000000) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }
}
