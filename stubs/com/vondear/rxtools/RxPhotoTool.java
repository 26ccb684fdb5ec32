// Stand-in for the RxTools photo helper: starts the camera (5001) or the album (5002) from a
// fragment, keeps the Uris of the last camera picture and of the last crop result (null until
// something sets them), and gives the file path behind a file:// or content:// Uri.
package com.vondear.rxtools;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

public class RxPhotoTool {
    /** Where the camera writes the picture it takes. */
    public static Uri imageUriFromCamera;
    /** Where a crop writes its result. */
    public static Uri cropImageUri;

    /** Starts the camera for 5001, writing its picture to a new MediaStore image: imageUriFromCamera. */
    public static void openCameraImage(Fragment fragment) {
        imageUriFromCamera = fragment.getActivity().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera), 5001);
    }

    /** Starts the album for 5002; the picked picture comes back as the result's data. */
    public static void openLocalImage(Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), 5002);
    }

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
