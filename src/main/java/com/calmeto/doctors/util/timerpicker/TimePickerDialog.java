/*
 * Builds a dialog fragment whose whole view is made in code when onCreateView runs, from the
 * fields that Builder writes straight into one dialog instance. Those settings must therefore be
 * in place before the dialog is shown. onCreateView also keeps the two pickers in fields.
 * sureClicked later reads those fields to build the result, so it relies on the view having been
 * created first.
 */
package com.calmeto.doctors.util.timerpicker;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * A dialog to pick a date and a time (24 hours), starting at setCurrentMillseconds. 确定 hands
 * the picked moment (seconds 0) to the OnDateSetListener and closes; 取消 only closes. The view is
 * built in code: a bar with the two buttons, then a DatePicker and a TimePicker.
 */
public class TimePickerDialog extends DialogFragment {
    private Type type = Type.ALL;
    private OnDateSetListener callBack;
    private int wheelItemTextSize;
    /**
     * Taken when the dialog object is constructed, which happens when a Builder is made, not when
     * the dialog is shown. setCurrentMillseconds replaces it.
     */
    private long currentMillseconds = System.currentTimeMillis();
    private int themeColor = Color.WHITE;
    private int wheelItemTextNormalColor = Color.GRAY;
    private int wheelItemTextSelectorColor = Color.BLACK;

    private DatePicker datePicker;
    private TimePicker timePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 lets DialogFragment choose its default theme for the no-title style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);

        // 按钮栏：主题色作背景，取消用普通色，确定用选中色
        LinearLayout bar = new LinearLayout(getActivity());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(themeColor);
        Button cancel = new Button(getActivity());
        cancel.setText("取消");
        cancel.setTextColor(wheelItemTextNormalColor);
        Button sure = new Button(getActivity());
        sure.setText("确定");
        sure.setTextColor(wheelItemTextSelectorColor);
        // The default 0, or any negative size, leaves both buttons at their own text size. A
        // positive one is read as pixels, so 42 gives 42 px text.
        if (wheelItemTextSize > 0) {
            cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, wheelItemTextSize);
            sure.setTextSize(TypedValue.COMPLEX_UNIT_PX, wheelItemTextSize);
        }
        View space = new View(getActivity());
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A zero-size view with weight 1 takes all the spare width, pushing 确定 to the right edge
        // while 取消 stays on the left.
        bar.addView(space, new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Calendar calendar = Calendar.getInstance();
        // Broken into fields in the default time zone, the same zone sureClicked builds the result
        // in. An unchanged pick therefore returns the start time cut down to the minute.
        calendar.setTimeInMillis(currentMillseconds);

        LinearLayout pickers = new LinearLayout(getActivity());
        pickers.setOrientation(LinearLayout.VERTICAL);
        pickers.setGravity(Gravity.CENTER_HORIZONTAL);
        datePicker = new DatePicker(getActivity());
        // Calendar.MONTH counts from 0, as DatePicker expects, so March is passed as 2.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        timePicker = new TimePicker(getActivity());
        timePicker.setIs24HourView(true);
        // HOUR_OF_DAY runs from 0 to 23, matching the 24-hour view, so 14:30 shows as 14 and 30.
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        // Both pickers are created for any type, and sureClicked reads them. They are added to the
        // view only for ALL.
        if (type == Type.ALL) {
            pickers.addView(datePicker);
            pickers.addView(timePicker);
        }
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(pickers);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureClicked();
            }
        });
        return root;
    }

    private void sureClicked() {
        // clear() zeroes every field, including milliseconds, which the six-argument set leaves
        // untouched. Picking 14:30 thus gives a moment with exactly 0 seconds and 0 milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
        // Without a listener, confirming just closes the dialog.
        if (callBack != null) {
            callBack.onDateSet(this, calendar.getTimeInMillis());
        }
        dismiss();
    }

    /**
     * Holds one dialog from the moment the Builder is made. Each setter changes that instance and
     * returns the Builder for chaining. build hands back the same instance every time it is
     * called.
     */
    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        /**
         * Text size in pixels of the two buttons.
         */
        public Builder setWheelItemTextSize(int size) {
            dialog.wheelItemTextSize = size;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        /**
         * Background of the button bar.
         */
        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        /**
         * Text colour of 取消.
         */
        public Builder setWheelItemTextNormalColor(int color) {
            dialog.wheelItemTextNormalColor = color;
            return this;
        }

        /**
         * Text colour of 确定.
         */
        public Builder setWheelItemTextSelectorColor(int color) {
            dialog.wheelItemTextSelectorColor = color;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
