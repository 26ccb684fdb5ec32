// Stand-in for the RxTools photo helper: the Uris of the last camera picture and of the last crop
// result (null until something sets them), and the file path behind a file:// or content:// Uri.
package com.vondear.rxtools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class RxPhotoTool {
    /** Where the camera writes the picture it takes. */
    public static Uri imageUriFromCamera;
    /** Where a crop writes its result. */
    public static Uri cropImageUri;

    /** The file path of a file:// Uri, or the MediaStore DATA column of a content:// Uri; else null. */
    public static String getImageAbsolutePath(Context context, Uri imageUri) {
        if (ContentResolver.SCHEME_FILE.equals(imageUri.getScheme())) {
            return imageUri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(imageUri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(imageUri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }
}
