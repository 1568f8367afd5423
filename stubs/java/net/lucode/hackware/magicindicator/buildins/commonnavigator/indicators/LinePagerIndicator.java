/* Stand-in for the MagicIndicator library, which no registry serves. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

  private final Paint paint = new Paint();
  private Interpolator startInterpolator = input -> input;
  private Interpolator endInterpolator = input -> input;
  private float yOffset;
  private float lineHeight;
  private float lineWidth;
  private List<View> titles;
  private int position;
  private float positionOffset;

  public LinePagerIndicator(Context context) {
    super(context);
  }

  public void setStartInterpolator(Interpolator startInterpolator) {
    this.startInterpolator = startInterpolator;
  }

  public void setEndInterpolator(Interpolator endInterpolator) {
    this.endInterpolator = endInterpolator;
  }

  public void setYOffset(float yOffset) {
    this.yOffset = yOffset;
  }

  public void setLineHeight(float lineHeight) {
    this.lineHeight = lineHeight;
  }

  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  public void setColors(Integer... colors) {
    // Only the first color is used; the library blends colors between pages.
    paint.setColor(colors[0]);
  }

  @Override
  public void onPageScrolled(List<View> titles, int position, float positionOffset) {
    this.titles = titles;
    this.position = position;
    this.positionOffset = positionOffset;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    View current = titles.get(position);
    View next = titles.get(Math.min(position + 1, titles.size() - 1));
    float from = (current.getLeft() + current.getRight()) / 2f;
    float distance = (next.getLeft() + next.getRight()) / 2f - from;
    float bottom = getHeight() - yOffset;
    // Always a fixed-width line centred on each title, like the library's exact mode, not its
    // default edge-matching one.
    canvas.drawRect(from - lineWidth / 2 + distance * startInterpolator.getInterpolation(positionOffset), bottom - lineHeight,
        from + lineWidth / 2 + distance * endInterpolator.getInterpolation(positionOffset), bottom, paint);
  }
}
