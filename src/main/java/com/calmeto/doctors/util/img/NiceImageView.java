package com.calmeto.doctors.util.img;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view the layouts use for avatars and training pictures.
 */
public class NiceImageView extends ImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this two-argument constructor. Without it, inflating a layout that
     * names this class fails.
     */
    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
