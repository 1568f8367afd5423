/* Stand-in for the MagicIndicator library, which no registry serves. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {

  private int normalColor;
  private int selectedColor;

  public ColorTransitionPagerTitleView(Context context) {
    super(context);
    setGravity(Gravity.CENTER);
  }

  public void setNormalColor(int normalColor) {
    this.normalColor = normalColor;
  }

  public void setSelectedColor(int selectedColor) {
    this.selectedColor = selectedColor;
  }

  @Override
  public void onSelected(boolean selected) {
    // Switches at once; the library blends colors while scrolling.
    setTextColor(selected ? selectedColor : normalColor);
  }
}
