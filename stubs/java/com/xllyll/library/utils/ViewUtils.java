/* Stand-in for the xllyll UI library, which no registry serves. */
package com.xllyll.library.utils;

import android.content.Context;

public class ViewUtils {

  public static int dp2px(Context context, float dp) {
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
