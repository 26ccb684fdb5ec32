// Stand-in for the hjq message dialog: a dialog with a title, a message, a time line under it and
// two buttons (confirm, cancel) that close it and tell the OnListener.
package com.hjq.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public final class MessageDialog {

    public interface OnListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public static final class Builder {
        private final Activity activity;
        private CharSequence title;
        private CharSequence message;
        private CharSequence timeTitle;
        private CharSequence confirm = "确定";
        private CharSequence cancel = "取消";
        private OnListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setTimeTitle(CharSequence timeTitle) {
            this.timeTitle = timeTitle;
            return this;
        }

        public Builder setConfirm(CharSequence confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setCancel(CharSequence cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialog show() {
            TextView timeView = new TextView(activity);
            timeView.setText(timeTitle);
            timeView.setGravity(Gravity.CENTER);
            timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            timeView.setPadding(padding, padding / 2, padding, padding / 2);

            // Here the dialog is a stock AlertDialog, with the time line as its custom view under
            // the platform's own title, message and buttons; the library's dialog inflates its own
            // layout instead.
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setView(timeView)
                    .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                listener.onConfirm((Dialog) dialog);
                            }
                        }
                    })
                    .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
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
