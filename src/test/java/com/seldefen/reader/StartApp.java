/*
 * Opens the book page as the launcher would, after new AppTest().pointAtServer() creates the
 * shared server if needed and points HttpConfig at it. It waits until the page title differs from
 * its initial string, draws a second of frames, then prints the text of each shown, non-empty
 * TextView. print recurses depth first, with each parent before its children.
 */
package com.seldefen.reader;

import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.seldefen.reader.activity.home.NovelInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The app's start under Robolectric, its host here; no test, so `mvn test` leaves it out. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() throws Exception {
    new AppTest().pointAtServer();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("workId", 1);
    NovelInfoActivity page = Robolectric.buildActivity(NovelInfoActivity.class, intent).setup().get();
    AppTest.await(() -> !"易读小说".equals(page.getTitle()));
    AppTest.frames(page);
    print(page.getWindow().getDecorView());
  }

  static void print(View view) {
    if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0) {
      System.out.println(((TextView) view).getText());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i));
    }
  }
}
