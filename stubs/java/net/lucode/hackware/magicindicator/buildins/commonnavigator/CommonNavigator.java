/* Stand-in for the MagicIndicator library, which no registry serves. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

  private final List<View> titles = new ArrayList<>();
  private IPagerIndicator indicator;

  public CommonNavigator(Context context) {
    super(context);
  }

  public void setAdapter(CommonNavigatorAdapter adapter) {
    LinearLayout titleLayout = new LinearLayout(getContext());
    for (int i = 0; i < adapter.getCount(); i++) {
      titles.add((View) adapter.getTitleView(getContext(), i));
      // Titles always share the width by weight here; the library does so only in adjust mode,
      // else scrolls.
      titleLayout.addView(titles.get(i), new LinearLayout.LayoutParams(0, -1, adapter.getTitleWeight(getContext(), i)));
    }
    addView(titleLayout);
    indicator = adapter.getIndicator(getContext());
    addView((View) indicator);
    onPageSelected(0);
  }

  public void onPageScrolled(int position, float positionOffset) {
    indicator.onPageScrolled(titles, position, positionOffset);
  }

  public void onPageSelected(int position) {
    for (int i = 0; i < titles.size(); i++) {
      ((IPagerTitleView) titles.get(i)).onSelected(i == position);
    }
    onPageScrolled(position, 0);
  }
}
