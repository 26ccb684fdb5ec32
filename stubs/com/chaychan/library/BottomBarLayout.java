// Stand-in for the chaychan bottom navigation bar: a horizontal row of BottomBarItems; the first
// item starts selected, the app switches the selection itself with BottomBarItem.setStatus.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBarLayout extends LinearLayout {
    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Unlike the chaychan bar, taps never change the selection here.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomBarItem) {
                ((BottomBarItem) getChildAt(i)).setStatus(first);
                first = false;
            }
        }
    }
}
