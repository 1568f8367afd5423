/* Stand-in for the xllyll UI library, which no registry serves. */
package com.xllyll.library.view.button;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

public class XYTimeButton extends Button {

  public XYTimeButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void startTimer() {
    final CharSequence text = getText();
    setEnabled(false);
    new CountDownTimer(60000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        setText((millisUntilFinished + 999) / 1000 + "s");
      }

      @Override
      public void onFinish() {
        setText(text);
        setEnabled(true);
      }
    }.start();
  }
}
