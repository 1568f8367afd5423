/* Stand-in for the MagicIndicator library, which no registry serves. */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {

  CommonNavigator navigator;

  public MagicIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * A second call keeps the old navigator, unlike the library.
   */
  public void setNavigator(CommonNavigator navigator) {
    this.navigator = navigator;
    addView(navigator);
  }
}
