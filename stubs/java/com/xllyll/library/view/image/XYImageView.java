/* Stand-in for the xllyll UI library, which no registry serves. */
package com.xllyll.library.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class XYImageView extends ImageView {

  public XYImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setImageUrl(final String url) {
    new Thread(() -> {
      try (InputStream in = new URL(url).openStream()) {
        final Bitmap bitmap = BitmapFactory.decodeStream(in);
        post(() -> setImageBitmap(bitmap));
      } catch (Exception e) {
        System.out.println("XYImageView: " + url + ": " + e);
      }
    }).start();
  }
}
