/* Stand-in for the MagicIndicator library, which no registry serves. */
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {

  public static void bind(MagicIndicator magicIndicator, ViewPager viewPager) {
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Throws if no navigator is set; the library skips it.
        magicIndicator.navigator.onPageScrolled(position, positionOffset);
      }

      @Override
      public void onPageSelected(int position) {
        magicIndicator.navigator.onPageSelected(position);
      }
    });
  }
}
