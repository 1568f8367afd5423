/* Stand-in for the xllyll UI library, which no registry serves. */
package com.xllyll.library.view.refresh;

public interface OnXYLoadMoreListener {
  void onLoadMore(XYRefreshLayout refreshLayout);
}
