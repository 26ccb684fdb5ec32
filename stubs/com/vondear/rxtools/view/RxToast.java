// Stand-in for the RxTools toast helper: shows a short Toast with the context given to RxTool.init.
package com.vondear.rxtools.view;

import android.widget.Toast;

import com.vondear.rxtools.RxTool;

public class RxToast {
    public static void showToast(String text) {
        Toast.makeText(RxTool.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
