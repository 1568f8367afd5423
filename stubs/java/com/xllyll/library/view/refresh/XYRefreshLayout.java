/* Stand-in for the xllyll UI library, which no registry serves. */
package com.xllyll.library.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class XYRefreshLayout extends SwipeRefreshLayout {

  private boolean loadingMore;

  public XYRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnXYRefreshListener(final OnXYRefreshListener listener) {
    setOnRefreshListener(() -> listener.onRefresh(this));
  }

  public void setOnXYLoadMoreListener(final OnXYLoadMoreListener listener) {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof RecyclerView) {
        ((RecyclerView) getChildAt(i)).addOnScrollListener(new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !loadingMore && !recyclerView.canScrollVertically(1)) {
              loadingMore = true;
              listener.onLoadMore(XYRefreshLayout.this);
            }
          }
        });
      }
    }
  }

  public void dismiss() {
    setRefreshing(false);
    loadingMore = false;
  }
}
