/* Stand-in for the xllyll UI library, which no registry serves: only what the app calls. */
package com.xllyll.library.view.refresh;

public interface OnXYRefreshListener {
    void onRefresh(XYRefreshLayout refreshLayout);
}
