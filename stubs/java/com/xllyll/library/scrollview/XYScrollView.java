/* Stand-in for the xllyll UI library, which no registry serves. */
package com.xllyll.library.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class XYScrollView extends ScrollView {

  public interface OnTouchEventListener {
    void onTouchEvent(MotionEvent event);
  }

  private OnTouchEventListener onTouchEventListener;

  public XYScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnTouchEventListener(OnTouchEventListener listener) {
    onTouchEventListener = listener;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (onTouchEventListener != null) {
      onTouchEventListener.onTouchEvent(event);
    }
    return super.dispatchTouchEvent(event);
  }
}
