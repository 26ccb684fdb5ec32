package com.calmeto.doctors.util.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calmeto.doctors.R;
import com.ms.banner.holder.BannerViewHolder;

/**
 * One banner page: an image loaded from the item's URL, with a placeholder while it loads and
 * when it fails.
 */
public class CustomViewHolder implements BannerViewHolder<String> {

    @Override
    public View createView(Context context, int position, String data) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP fills the whole page and cuts off the overflow instead of leaving bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder and the error image are the same drawable, so a slow, failed or null URL
        // all show the same picture.
        Glide.with(context).load(data)
                .placeholder(R.drawable.train_cach_audio)
                .error(R.drawable.train_cach_audio)
                .into(imageView);
        return imageView;
    }
}
