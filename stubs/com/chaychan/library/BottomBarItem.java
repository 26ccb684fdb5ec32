// Stand-in for the chaychan bottom navigation item: an icon over a label, both made in code. In a
// layout it takes android:src (a drawable) as the icon and android:text (literal or @string) as
// the label. setStatus shows it selected (blue label, full icon) or not (grey label, faded icon).
package com.chaychan.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarItem extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final ImageView iconView;
    private final TextView textView;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        iconView = new ImageView(context);
        int iconSize = (int) (24 * density);
        addView(iconView, new LayoutParams(iconSize, iconSize));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (2 * density);
        addView(textView, textParams);

        if (attrs != null) {
            int textRes = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            textView.setText(textRes != 0 ? context.getString(textRes) : attrs.getAttributeValue(ANDROID_NS, "text"));
            int iconRes = attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
            if (iconRes != 0) {
                iconView.setImageResource(iconRes);
            }
        }
        setStatus(false);
    }

    /**
     * Being selected only changes the icon's opacity here (full or half), unlike the chaychan
     * item, which swaps between separate normal and selected icons.
     */
    public void setStatus(boolean isSelected) {
        textView.setTextColor(isSelected ? COLOR_SELECTED : COLOR_NORMAL);
        iconView.setAlpha(isSelected ? 1f : 0.5f);
    }
}
