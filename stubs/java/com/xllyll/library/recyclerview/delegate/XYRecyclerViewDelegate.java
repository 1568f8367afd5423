/* Stand-in for the xllyll UI library, which no registry serves. */
package com.xllyll.library.recyclerview.delegate;

import com.xllyll.library.recyclerview.XYIndexPath;
import com.xllyll.library.recyclerview.XYRecyclerView;
import com.xllyll.library.recyclerview.XYRecyclerViewCell;

public interface XYRecyclerViewDelegate {

  void xy_didSelectRowAtIndexPath(XYRecyclerView view, XYRecyclerViewCell cell, XYIndexPath indexPath);
}
