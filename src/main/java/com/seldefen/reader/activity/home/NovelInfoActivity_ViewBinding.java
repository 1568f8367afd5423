/*
 * Binds the views of a NovelInfoActivity layout to that activity's fields and attaches its click
 * handlers, then undoes both in unbind. The constructor looks up each view by id under the given
 * root view and writes it into the target's field. For each clickable view it also keeps its own
 * reference, so that unbind can later detach the listener. unbind may run only once, because a
 * second call finds target null and throws. The one-argument constructor uses the window's decor
 * view as the root, so the activity's content view must already be set before binding.
 */
package com.seldefen.reader.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hqf.app.common.R;
import com.xllyll.library.recyclerview.XYRecyclerView;
import com.xllyll.library.view.button.XYItemButton;
import com.xllyll.library.view.image.XYImageView;

public class NovelInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private NovelInfoActivity target;

  /**
   * Views that carry click listeners are held here, apart from the target's fields, because most
   * of them have no field on the activity and unbind still has to clear their listeners.
   */
  private View viewCollectionBt;

  private View viewReadCommitLayout;

  private View viewQxYueduLayout;

  private View viewChapterBt;

  private View viewBuyBt;

  public NovelInfoActivity_ViewBinding(NovelInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong type makes the library throw,
   * naming the field or method from the description string, so a layout mismatch fails at bind
   * time rather than as a later null.
   */
  public NovelInfoActivity_ViewBinding(final NovelInfoActivity target, View source) {
    this.target = target;

    View view;
    // This id comes from the common module's resources, while the rest come from the app module's
    // resources. Both must resolve within the same inflated layout.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.novelImageView = Utils.findRequiredViewAsType(source, com.hqf.app.reader.yidu.R.id.novel_image_view, "field 'novelImageView'", XYImageView.class);
    target.novelNameTV = Utils.findRequiredViewAsType(source, com.hqf.app.reader.yidu.R.id.novel_name_tv, "field 'novelNameTV'", TextView.class);
    target.novelAuthorTV = Utils.findRequiredViewAsType(source, com.hqf.app.reader.yidu.R.id.novel_author_tv, "field 'novelAuthorTV'", TextView.class);
    target.novelTypeTV = Utils.findRequiredViewAsType(source, com.hqf.app.reader.yidu.R.id.novel_type_tv, "field 'novelTypeTV'", TextView.class);
    target.novelChapterTV = Utils.findRequiredViewAsType(source, com.hqf.app.reader.yidu.R.id.novel_chapter_tv, "field 'novelChapterTV'", TextView.class);
    target.novelIntroduceTV = Utils.findRequiredViewAsType(source, com.hqf.app.reader.yidu.R.id.novel_introduce_tv, "field 'novelIntroduceTV'", TextView.class);
    target.firstChapterTV = Utils.findRequiredViewAsType(source, com.hqf.app.reader.yidu.R.id.first_chapter_tv, "field 'firstChapterTV'", TextView.class);
    target.newChapterLayout = Utils.findRequiredViewAsType(source, com.hqf.app.reader.yidu.R.id.new_chapter_layout, "field 'newChapterLayout'", RelativeLayout.class);
    target.newChapterNameTV = Utils.findRequiredViewAsType(source, com.hqf.app.reader.yidu.R.id.new_chapter_name_tv, "field 'newChapterNameTV'", TextView.class);
    target.newChapterContentTV = Utils.findRequiredViewAsType(source, com.hqf.app.reader.yidu.R.id.new_chapter_content_tv, "field 'newChapterContentTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.hqf.app.reader.yidu.R.id.recycler_view, "field 'recyclerView'", XYRecyclerView.class);
    // The collection button is both a field and a click target. It is found once as a plain View,
    // cast for the field, and the same view is reused for the listener.
    view = Utils.findRequiredView(source, com.hqf.app.reader.yidu.R.id.collection_bt, "field 'collectionBT' and method 'collection_bt_check'");
    target.collectionBT = Utils.castView(view, com.hqf.app.reader.yidu.R.id.collection_bt, "field 'collectionBT'", XYItemButton.class);
    viewCollectionBt = view;
    // The debouncing listener keeps rapid repeated taps from running the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.collection_bt_check(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.hqf.app.reader.yidu.R.id.read_commit_layout, "method 'read_commit_layout_check'");
    viewReadCommitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.read_commit_layout_check();
      }
    });
    // This layout is wired to the same handler as the read-commit layout, so tapping either one
    // runs read_commit_layout_check.
    view = Utils.findRequiredView(source, com.hqf.app.reader.yidu.R.id.qx_yuedu_layout, "method 'read_commit_layout_check'");
    viewQxYueduLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.read_commit_layout_check();
      }
    });
    view = Utils.findRequiredView(source, com.hqf.app.reader.yidu.R.id.chapter_bt, "method 'chapter_bt_check'");
    viewChapterBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chapter_bt_check(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.hqf.app.reader.yidu.R.id.buy_bt, "method 'buy_bt_check'");
    viewBuyBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buy_bt_check(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and cleared first, so a second unbind throws instead of silently
    // nulling the fields again.
    NovelInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.novelImageView = null;
    target.novelNameTV = null;
    target.novelAuthorTV = null;
    target.novelTypeTV = null;
    target.novelChapterTV = null;
    target.novelIntroduceTV = null;
    target.firstChapterTV = null;
    target.newChapterLayout = null;
    target.newChapterNameTV = null;
    target.newChapterContentTV = null;
    target.recyclerView = null;
    target.collectionBT = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the activity. Left on views that outlive the binding, they would keep the activity
    // reachable.
    viewCollectionBt.setOnClickListener(null);
    viewCollectionBt = null;
    viewReadCommitLayout.setOnClickListener(null);
    viewReadCommitLayout = null;
    viewQxYueduLayout.setOnClickListener(null);
    viewQxYueduLayout = null;
    viewChapterBt.setOnClickListener(null);
    viewChapterBt = null;
    viewBuyBt.setOnClickListener(null);
    viewBuyBt = null;
  }
}
