// Stand-in for the maker's picture picker (com.stark.picselect, not served by any registry): reads the device's
// pictures from MediaStore, newest first.
package com.stark.picselect.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.entity.MediaBean;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {
    /** type 1: images. */
    public static List<MediaBean> loadMedia(Context context, int type) {
        List<MediaBean> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new MediaBean(cursor.getString(0)));
            }
        }
        return list;
    }
}
