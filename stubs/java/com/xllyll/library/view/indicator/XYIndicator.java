/* Stand-in for the xllyll UI library, which no registry serves. */
package com.xllyll.library.view.indicator;

import android.content.Context;
import android.util.AttributeSet;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class XYIndicator extends MagicIndicator {

  public XYIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
