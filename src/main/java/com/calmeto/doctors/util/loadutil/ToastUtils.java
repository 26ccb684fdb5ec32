package com.calmeto.doctors.util.loadutil;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.calmeto.doctors.fragment.mine.model.RequestBean;
import com.google.gson.Gson;

/**
 * Short toasts from a text or a string resource.
 */
public class ToastUtils {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, @StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the msg of a refused request's body ({"code":400,"msg":"..."}). A request nobody
     * answered has an empty body, which parses to null and shows nothing.
     */
    public static void showFailureMsg(Context context, String body) {
        // A null or empty body parses to null. A body that is not a JSON object, such as a bare
        // status code, makes Gson throw JsonSyntaxException.
        RequestBean requestBean = new Gson().fromJson(body, RequestBean.class);
        if (requestBean != null) {
            // If the body has no msg, getMsg returns null and that null is passed to the toast.
            showToast(context, requestBean.getMsg());
        }
    }
}
