// Stand-in for the ms banner: a ViewPager with one page per item (each page made by a
// BannerViewHolder), the current page's title in a line over its bottom, a tap on a page telling
// the OnBannerClickListener, and optional auto play that stops while detached.
package com.ms.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager viewPager;
    private final TextView titleView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> titles = new ArrayList<>();
    private PagerAdapter pages;
    private boolean autoPlay;
    private int delayTime = 2000;
    private OnBannerClickListener onBannerClickListener;

    /**
     * Auto play here keeps turning pages while the user touches or drags the banner, where the
     * library stops it on touch down and starts it again on release; from the last page it also
     * scrolls back across every page to page 0, where the library loops on.
     */
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = pages == null ? 0 : pages.getCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(Color.parseColor("#66000000"));
        titleView.setSingleLine(true);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding / 2, padding, padding / 2);
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    /** The library's styles place indicators and titles; this banner has one look, so it changes nothing. */
    public Banner updateBannerStyle(int bannerStyle) {
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles = titles == null ? new ArrayList<String>() : titles;
        return this;
    }

    public <T> Banner setPages(List<T> datas, BannerViewHolder<? super T> holder) {
        pages = new PageAdapter<>(datas == null ? new ArrayList<T>() : datas, holder);
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        onBannerClickListener = listener;
        return this;
    }

    /** Shows the pages from the first one and starts auto play if asked. */
    public Banner start() {
        handler.removeCallbacks(autoPlayTask);
        viewPager.setAdapter(pages);
        viewPager.setCurrentItem(0, false);
        showTitle(0);
        if (autoPlay) {
            handler.postDelayed(autoPlayTask, delayTime);
        }
        return this;
    }

    private void showTitle(int position) {
        if (position < titles.size()) {
            titleView.setText(titles.get(position));
            titleView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay && pages != null) {
            handler.removeCallbacks(autoPlayTask);
            handler.postDelayed(autoPlayTask, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private class PageAdapter<T> extends PagerAdapter {
        private final List<T> datas;
        private final BannerViewHolder<? super T> holder;

        PageAdapter(List<T> datas, BannerViewHolder<? super T> holder) {
            this.datas = datas;
            this.holder = holder;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View page = holder.createView(container.getContext(), position, datas.get(position));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerClickListener != null) {
                        onBannerClickListener.onBannerClick(position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
