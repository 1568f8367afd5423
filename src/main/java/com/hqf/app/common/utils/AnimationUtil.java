/*
 * Builds 300 ms vertical slides measured in the view's own height. Top and Bottom move the view
 * out by one height, up or down, and the Location variants bring it back from there to its place.
 */
package com.hqf.app.common.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {

    public static TranslateAnimation moveToViewTop() {
        return move(0, -1);
    }

    public static TranslateAnimation moveToViewBottom() {
        return move(0, 1);
    }

    public static TranslateAnimation moveToViewTopLocation() {
        return move(-1, 0);
    }

    public static TranslateAnimation moveToViewBottomLocation() {
        return move(1, 0);
    }

    private static TranslateAnimation move(float fromY, float toY) {
        // X stays at 0 at both ends.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }
}
