package com.calmeto.doctors;

import android.app.Application;

import com.vondear.rxtools.RxTool;

/**
 * The application named in the manifest. BaseView.getApp casts to it.
 */
public class DTApplication extends Application {

    @Override
    public void onCreate() {
        // The framework part runs first; the context handed to RxTool below is this application.
        super.onCreate();
        // RxToast shows its toasts with the context given here, once at start.
        RxTool.init(this);
    }
}
