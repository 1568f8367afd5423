/* Stand-in for the xllyll UI library, which no registry serves. */
package com.xllyll.library.recyclerview.delegate;

import android.view.ViewGroup;

import com.xllyll.library.recyclerview.XYIndexPath;
import com.xllyll.library.recyclerview.XYRecyclerView;
import com.xllyll.library.recyclerview.XYRecyclerViewCell;

public interface XYRecyclerViewDataSource {

  int xy_numberOfSections(XYRecyclerView view);

  int xy_numberOfRowsInSection(XYRecyclerView view, int section);

  XYRecyclerViewCell xy_cellForRowAtIndexPath(XYRecyclerView recyclerView, ViewGroup parent, XYIndexPath indexPath);

  void xy_cellForRowAtIndexPathBindViewHolder(XYRecyclerView view, XYRecyclerViewCell cell, XYIndexPath indexPath);
}
