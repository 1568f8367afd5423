/* Stand-in for the xllyll UI library, which no registry serves. */
package com.xllyll.library.view.button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class XYItemButton extends TextView {

  private boolean check;

  public XYItemButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setIsCheck(false);
  }

  public void setIsCheck(boolean check) {
    this.check = check;
    setSelected(check);
    setTextColor(check ? Color.rgb(0xFF, 0x6A, 0x00) : Color.rgb(0x33, 0x33, 0x33));
  }

  public boolean isCheck() {
    return check;
  }
}
