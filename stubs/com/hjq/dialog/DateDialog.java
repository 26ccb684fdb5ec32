// Stand-in for the hjq date dialog: a dialog with a date picker and two buttons; confirm hands the
// picked date (month 1-12) to the OnListener, cancel tells it so. Both close the dialog.
package com.hjq.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

public final class DateDialog {

    public interface OnListener {
        /** month runs from 1 to 12. */
        void onSelected(Dialog dialog, int year, int month, int day);

        void onCancel(Dialog dialog);
    }

    public static final class Builder {
        private final Activity activity;
        private OnListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialog show() {
            // The picker here is the platform DatePicker in a plain AlertDialog, so it opens on
            // today's date; the library's dialog draws its own scrolling wheels instead.
            final DatePicker datePicker = new DatePicker(activity);
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setView(datePicker)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                listener.onSelected((Dialog) dialog, datePicker.getYear(),
                                        datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                listener.onCancel((Dialog) dialog);
                            }
                        }
                    })
                    .create();
            dialog.show();
            return dialog;
        }
    }
}
