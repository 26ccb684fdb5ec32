// Stand-in for the RxTools image dialog: a dialog showing one picture, given by its Uri, in an
// ImageView.
package com.vondear.rxtools.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

public class RxDialogScaleView extends Dialog {
    private final ImageView imageView;

    public RxDialogScaleView(Context context) {
        super(context);
        // A plain ImageView, without the RxTools dialog's zoom.
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setImageUri(Uri uri) {
        imageView.setImageURI(uri);
    }
}
