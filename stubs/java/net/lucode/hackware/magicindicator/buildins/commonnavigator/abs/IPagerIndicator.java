/* Stand-in for the MagicIndicator library, which no registry serves. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

  void onPageScrolled(List<View> titles, int position, float positionOffset);
}
