/*
 * Draws a 27-cell letter column and maps the finger position to a cell. onDraw splits the view
 * height into equal cells, one per LETTERS entry, and highlights the cell whose index is in
 * choose. onTouchEvent computes the same index from the touch y, updates choose and redraws. The
 * shared choose field ties drawing to touching, and it returns to -1 when the finger lifts or the
 * gesture is cancelled.
 */
package com.calmeto.doctors.fragment.management.contacts.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A vertical index of A to Z and #. Touching it tells the listener the letter under the finger
 * each time that letter changes, and shows the letter in the TextView given by setTextView while
 * the finger is down.
 */
public class SideBar extends View {
    /**
     * The array order is both the top-to-bottom drawing order and the value passed to the
     * listener, with '#' in the last cell.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private TextView textDialog;
    /**
     * Index of the letter under the finger, -1 when not touched.
     */
    private int choose = -1;
    /**
     * One Paint is reused for every letter. onDraw sets colour and bold for each letter, so every
     * draw must set both.
     */
    private final Paint paint = new Paint();

    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setAntiAlias(true);
        // 12sp is converted to pixels with the display metrics, so the letters follow the device's
        // font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a height of 540 px gives 540 / 27 = 20 px per letter.
        float singleHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#007AFF") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // Centres each letter horizontally by subtracting half its measured width from the
            // middle of the view.
            float x = getWidth() / 2f - paint.measureText(LETTERS[i]) / 2f;
            // baseline at the middle of the letter's cell
            float y = singleHeight * i + singleHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This uses the same cell arithmetic as onDraw. With a height of 540 px, y = 250 gives 250
        // / 540 * 27 = 12.5, truncated to 12, which is "M". A y just above the top still truncates
        // to 0; further out the index leaves 0..26 and is ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            // Lifting or cancelling clears the highlight and hides the dialog text, but does not
            // call the listener.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                // Down and move are handled alike. The listener fires only when the finger enters
                // a new cell, not on every move event within one cell.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    choose = index;
                    invalidate();
                }
                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps this view receiving the rest
        // of the gesture.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
