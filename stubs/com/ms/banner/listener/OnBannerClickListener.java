// Stand-in for the ms banner's click listener: told which page (0-based) was tapped.
package com.ms.banner.listener;

public interface OnBannerClickListener {
    void onBannerClick(int position);
}
