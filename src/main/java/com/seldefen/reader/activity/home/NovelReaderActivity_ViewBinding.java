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
  private NovelReaderActivity target;

  private View viewPreviousBt;

  private View viewNextBt;

  private View viewTypeBt;

  private View viewBackLayout;

  private View viewListBt;

  private View viewAddBt;

  private View viewSubtractBt;

  private View viewFeedbackLayout;

  public NovelReaderActivity_ViewBinding(NovelReaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NovelReaderActivity_ViewBinding(final NovelReaderActivity target, View source) {
    this.target = target;

    View view;
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.topTitleTV = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTV'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.hqf.app.common.R.id.scroll_view, "field 'scrollView'", XYScrollView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text_view, "field 'errorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.previous_bt, "field 'previousBt' and method 'previous_bt_check'");
    target.previousBt = Utils.castView(view, R.id.previous_bt, "field 'previousBt'", XYItemButton.class);
    viewPreviousBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.previous_bt_check(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_bt, "field 'nextBt' and method 'next_bt_check'");
    target.nextBt = Utils.castView(view, R.id.next_bt, "field 'nextBt'", XYItemButton.class);
    viewNextBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.next_bt_check(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_bt, "field 'typeBT' and method 'type_bt_check'");
    target.typeBT = Utils.castView(view, R.id.type_bt, "field 'typeBT'", XYItemButton.class);
    viewTypeBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.type_bt_check(clicked);
      }
    });
    target.drawerRoot = Utils.findRequiredViewAsType(source, R.id.drawer_root, "field 'drawerRoot'", DrawerLayout.class);
    target.svSlide = Utils.findRequiredViewAsType(source, R.id.sv_slide, "field 'svSlide'", ScrollView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recycler_view, "field 'menuRecyclerView'", XYRecyclerView.class);
    target.menuRefreshLayout = Utils.findRequiredViewAsType(source, R.id.menu_refresh_layout, "field 'menuRefreshLayout'", XYRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'back_layout_check'");
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back_layout_check(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_bt, "method 'list_bt_check'");
    viewListBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.list_bt_check(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bt, "method 'add_bt_check'");
    viewAddBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.add_bt_check(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtract_bt, "method 'subtract_bt_check'");
    viewSubtractBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.subtract_bt_check(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_layout, "method 'feedback_layout_check'");
    viewFeedbackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.feedback_layout_check();
      }
    });
  }

  @Override
  public void unbind() {
    NovelReaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    viewPreviousBt.setOnClickListener(null);
    viewPreviousBt = null;
    viewNextBt.setOnClickListener(null);
    viewNextBt = null;
    viewTypeBt.setOnClickListener(null);
    viewTypeBt = null;
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewListBt.setOnClickListener(null);
    viewListBt = null;
    viewAddBt.setOnClickListener(null);
    viewAddBt = null;
    viewSubtractBt.setOnClickListener(null);
    viewSubtractBt = null;
    viewFeedbackLayout.setOnClickListener(null);
    viewFeedbackLayout = null;
  }
}
