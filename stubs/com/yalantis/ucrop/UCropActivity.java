// Stand-in for the uCrop crop screen: with no controls, it decodes the source image, cuts the
// centre to the asked aspect ratio, scales it down to at most the asked size, writes it as JPEG to
// the destination and returns RESULT_OK with the output Uri (or UCrop.RESULT_ERROR with the
// Throwable), then finishes.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    /** Allowed-gesture values of UCrop.Options.setAllowedGestures. */
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    private static final int JPEG_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike uCrop, which shows an interactive crop screen and waits for the user (giving
        // RESULT_CANCELED on back), this stub crops at once with no user input and finishes.
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap cropped = crop(decode(source),
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0),
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0),
                    request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            write(cropped, destination);
            // Only the output Uri is put in the result, while uCrop also returns the crop's aspect
            // ratio, output size and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Bitmap decode(Uri source) throws IOException {
        InputStream in = ContentResolver.SCHEME_FILE.equals(source.getScheme())
                ? new FileInputStream(source.getPath())
                : getContentResolver().openInputStream(source);
        if (in == null) {
            throw new IOException("Cannot open " + source);
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }

    /** Cuts the centre to ratioX:ratioY (none if 0), then scales down to fit maxWidth x maxHeight (none if 0). */
    private static Bitmap crop(Bitmap bitmap, float ratioX, float ratioY, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                cropWidth = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                cropHeight = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        Bitmap result = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
        float scale = 1f;
        if (maxWidth > 0 && cropWidth > maxWidth) {
            scale = Math.min(scale, maxWidth / (float) cropWidth);
        }
        if (maxHeight > 0 && cropHeight > maxHeight) {
            scale = Math.min(scale, maxHeight / (float) cropHeight);
        }
        if (scale < 1f) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(cropWidth * scale)),
                    Math.max(1, Math.round(cropHeight * scale)), true);
        }
        return result;
    }

    private void write(Bitmap bitmap, Uri destination) throws IOException {
        OutputStream out;
        if (ContentResolver.SCHEME_FILE.equals(destination.getScheme())) {
            File file = new File(destination.getPath());
            out = new FileOutputStream(file);
        } else {
            out = getContentResolver().openOutputStream(destination);
        }
        if (out == null) {
            throw new IOException("Cannot write " + destination);
        }
        try {
            // The stub always writes JPEG at quality 90 and ignores the compression format and
            // quality options that uCrop reads from the intent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            out.close();
        }
    }
}
