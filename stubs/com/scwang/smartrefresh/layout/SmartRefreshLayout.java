// Stand-in for SmartRefreshLayout: a layout holding one list (its only child, laid out at full
// size). Dragging down while the list is at its top calls the OnRefreshListener; dragging up while
// the list is at its end calls the OnLoadMoreListener, while load-more is enabled. Each stays
// running until finishRefresh / finishLoadMore, and neither starts while the other runs. Header
// and footer are kept, not shown.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /** How far (px) a drag must go to start a refresh or a load-more. */
    private static final int DRAG_DISTANCE = 50;

    private final int touchSlop;
    private ClassicsHeader refreshHeader;
    private ClassicsFooter refreshFooter;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        refreshHeader = header;
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        refreshFooter = footer;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    /**
     * Only the first child counts as the list here; any other child is never measured or laid out.
     * The library takes a header, a list and a footer given as children, so a header placed first
     * would be treated as the list in this stub.
     */
    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** True while the list can still scroll the given way (-1 up, 1 down). */
    private boolean contentCanScroll(int direction) {
        View content = getContent();
        return content != null && content.canScrollVertically(direction);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContent();
        int width;
        int height;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
            height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            width = resolveSize(0, widthMeasureSpec);
            height = resolveSize(0, heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getContent();
        if (content != null) {
            content.layout(0, 0, r - l, b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !contentCanScroll(-1)) {
                    return true;
                }
                return dy < -touchSlop && enableLoadMore && !contentCanScroll(1);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                // DRAG_DISTANCE is 50 raw pixels, unscaled by screen density, and nothing moves
                // while dragging; the library pulls its header and footer along with the finger
                // and decides on release by how far they were pulled, in density-scaled sizes.
                if (dy > DRAG_DISTANCE && !contentCanScroll(-1)) {
                    startRefresh();
                } else if (dy < -DRAG_DISTANCE && enableLoadMore && !contentCanScroll(1)) {
                    startLoadMore();
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        if (refreshing || loadingMore || onRefreshListener == null) {
            return;
        }
        refreshing = true;
        onRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (loadingMore || refreshing || onLoadMoreListener == null) {
            return;
        }
        loadingMore = true;
        onLoadMoreListener.onLoadMore(this);
    }
}
