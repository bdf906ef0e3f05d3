/*
 * Stand-in for the picture selection library (not served by any registry): reads the device's
 * media from MediaStore, newest first. Type 1 is images; any other type is videos.
 */
package com.valtaza.picselect.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    public static final int TYPE_IMAGE = 1;

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        Uri collection = type == TYPE_IMAGE ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        List<SelectMediaEntity> media = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                media.add(new SelectMediaEntity(ContentUris.withAppendedId(collection, cursor.getLong(0)).toString()));
            }
        }
        return media;
    }
}
