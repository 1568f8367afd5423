/*
 * Global HUD: init stores the Application and follows activity lifecycles to track the front
 * activity, and Loading shows a single progress dialog on that activity. Toast uses the
 * Application and needs no activity, but init must run before it.
 */
package com.hqf.app.common.app;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

public class HUDCore {

    private static Application application;
    /**
     * The last activity created or resumed; it is cleared only when that same activity is
     * destroyed.
     */
    private static Activity front;
    private static ProgressDialog loading;

    public static void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                front = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                front = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (front == activity) {
                    front = null;
                }
            }

            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        });
    }

    public static void Toast(String message) {
        Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
    }

    public static void Loading() {
        // Any earlier dialog is closed first, so at most one is ever held; with no front activity
        // nothing is shown.
        Dismiss();
        if (front != null) {
            loading = ProgressDialog.show(front, null, "加载中...");
        }
    }

    public static void Dismiss() {
        if (loading != null) {
            loading.dismiss();
            // Dropping the reference makes a second Dismiss do nothing.
            loading = null;
        }
    }
}
