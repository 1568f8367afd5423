/* Stand-in for the xllyll UI library, which no registry serves. */
package com.xllyll.library.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class XYRecyclerViewCell extends RecyclerView.ViewHolder {

  public XYRecyclerViewCell(View itemView) {
    super(itemView);
  }
}
