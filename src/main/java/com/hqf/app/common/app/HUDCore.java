package com.hqf.app.common.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Toasts and the loading dialog, shown on the activity in front.
 */
public class HUDCore {

    private static Application application;
    private static Activity front;
    private static Dialog loading;

    /** Called once by the application: follows which activity is in front. */
    public static void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                front = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                front = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (loading != null && loading.getOwnerActivity() == activity) {
                    loading = null;
                }
                if (front == activity) {
                    front = null;
                }
            }
        });
    }

    public static void Toast(String message) {
        Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
    }

    public static void Loading() {
        Dismiss();
        if (front != null) {
            loading = ProgressDialog.show(front, null, "加载中...");
            loading.setOwnerActivity(front);
        }
    }

    public static void Dismiss() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
