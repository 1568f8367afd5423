/*
 * ButterKnife binding for NovelReaderActivity: the constructor assigns fourteen view fields by id,
 * puts one debounced click listener on eight views, and routes each click by id to the activity's
 * handler. unbind undoes both and may run only once; after it, the fields are null and clicks on
 * those views do nothing.
 */
package com.seldefen.reader.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hqf.app.reader.yidu.R;
import com.xllyll.library.recyclerview.XYRecyclerView;
import com.xllyll.library.scrollview.XYScrollView;
import com.xllyll.library.view.button.XYItemButton;
import com.xllyll.library.view.refresh.XYRefreshLayout;

public class NovelReaderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees this and throws.
   */
  private NovelReaderActivity target;

  /**
   * Kept so that unbind can remove the listeners set here.
   */
  private View[] clickViews;

  public NovelReaderActivity_ViewBinding(NovelReaderActivity target) {
    // Uses the decor view as the root, so the whole window is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public NovelReaderActivity_ViewBinding(final NovelReaderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not under source or the view is not of the given class; the
    // quoted text names the field in that error.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.topTitleTV = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTV'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // This id comes from the common module's R, unlike the rest.
    target.scrollView = Utils.findRequiredViewAsType(source, com.hqf.app.common.R.id.scroll_view, "field 'scrollView'", XYScrollView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text_view, "field 'errorTextView'", TextView.class);
    target.previousBt = Utils.findRequiredViewAsType(source, R.id.previous_bt, "field 'previousBt'", XYItemButton.class);
    target.nextBt = Utils.findRequiredViewAsType(source, R.id.next_bt, "field 'nextBt'", XYItemButton.class);
    target.typeBT = Utils.findRequiredViewAsType(source, R.id.type_bt, "field 'typeBT'", XYItemButton.class);
    target.drawerRoot = Utils.findRequiredViewAsType(source, R.id.drawer_root, "field 'drawerRoot'", DrawerLayout.class);
    target.svSlide = Utils.findRequiredViewAsType(source, R.id.sv_slide, "field 'svSlide'", ScrollView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recycler_view, "field 'menuRecyclerView'", XYRecyclerView.class);
    target.menuRefreshLayout = Utils.findRequiredViewAsType(source, R.id.menu_refresh_layout, "field 'menuRefreshLayout'", XYRefreshLayout.class);
    // One listener serves all eight views. DebouncingOnClickListener drops further clicks until a
    // re-enable posted to the main thread runs, so a fast double tap fires only one handler.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        int id = clicked.getId();
        if (id == R.id.previous_bt) {
          target.previous_bt_check(clicked);
        } else if (id == R.id.next_bt) {
          target.next_bt_check(clicked);
        } else if (id == R.id.type_bt) {
          target.type_bt_check(clicked);
        } else if (id == R.id.back_layout) {
          target.back_layout_check(clicked);
        } else if (id == R.id.list_bt) {
          target.list_bt_check(clicked);
        } else if (id == R.id.add_bt) {
          target.add_bt_check(clicked);
        } else if (id == R.id.subtract_bt) {
          target.subtract_bt_check(clicked);
        } else if (id == R.id.feedback_layout) {
          // This handler takes no View argument.
          target.feedback_layout_check();
        }
      }
    };
    // Each id here needs a matching branch in doClick; otherwise its clicks reach no handler.
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.previous_bt, "method 'previous_bt_check'"),
        Utils.findRequiredView(source, R.id.next_bt, "method 'next_bt_check'"),
        Utils.findRequiredView(source, R.id.type_bt, "method 'type_bt_check'"),
        Utils.findRequiredView(source, R.id.back_layout, "method 'back_layout_check'"),
        Utils.findRequiredView(source, R.id.list_bt, "method 'list_bt_check'"),
        Utils.findRequiredView(source, R.id.add_bt, "method 'add_bt_check'"),
        Utils.findRequiredView(source, R.id.subtract_bt, "method 'subtract_bt_check'"),
        Utils.findRequiredView(source, R.id.feedback_layout, "method 'feedback_layout_check'")};
    for (View view : clickViews) {
      view.setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    NovelReaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling the fields leaves the activity holding no bound views.
    target.topLayout = null;
    target.topTitleTV = null;
    target.bottomLayout = null;
    target.scrollView = null;
    target.textView = null;
    target.errorLayout = null;
    target.errorTextView = null;
    target.previousBt = null;
    target.nextBt = null;
    target.typeBT = null;
    target.drawerRoot = null;
    target.svSlide = null;
    target.menuRecyclerView = null;
    target.menuRefreshLayout = null;

    for (View view : clickViews) {
      // Removing the listeners stops clicks from reaching the activity after unbind.
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
