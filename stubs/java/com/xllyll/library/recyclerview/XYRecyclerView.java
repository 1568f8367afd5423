/* Stand-in for the xllyll UI library, which no registry serves. */
package com.xllyll.library.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xllyll.library.recyclerview.delegate.XYRecyclerViewDataSource;
import com.xllyll.library.recyclerview.delegate.XYRecyclerViewDelegate;

public class XYRecyclerView extends RecyclerView {

  private XYRecyclerViewDataSource dataSource;

  public XYRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void init(XYRecyclerViewDataSource dataSource, XYRecyclerViewDelegate delegate) {
    this.dataSource = dataSource;
    setLayoutManager(new LinearLayoutManager(getContext()));
    setAdapter(new Adapter<XYRecyclerViewCell>() {
      @Override
      public int getItemCount() {
        int count = 0;
        for (int section = 0; section < dataSource.xy_numberOfSections(XYRecyclerView.this); section++) {
          count += dataSource.xy_numberOfRowsInSection(XYRecyclerView.this, section);
        }
        return count;
      }

      // Each position is a view type of its own, so a cell is made for the row it shows.
      @Override
      public int getItemViewType(int position) {
        return position;
      }

      @Override
      public XYRecyclerViewCell onCreateViewHolder(ViewGroup parent, int position) {
        return dataSource.xy_cellForRowAtIndexPath(XYRecyclerView.this, parent, indexPath(position));
      }

      @Override
      public void onBindViewHolder(XYRecyclerViewCell cell, int position) {
        dataSource.xy_cellForRowAtIndexPathBindViewHolder(XYRecyclerView.this, cell, indexPath(position));
        cell.itemView.setOnClickListener(v -> delegate.xy_didSelectRowAtIndexPath(XYRecyclerView.this, cell,
            indexPath(cell.getAdapterPosition())));
      }
    });
  }

  public void reloadData() {
    getAdapter().notifyDataSetChanged();
  }

  private XYIndexPath indexPath(int position) {
    int section = 0;
    for (int rows; position >= (rows = dataSource.xy_numberOfRowsInSection(this, section)); section++) {
      position -= rows;
    }
    return new XYIndexPath(section, position);
  }
}
