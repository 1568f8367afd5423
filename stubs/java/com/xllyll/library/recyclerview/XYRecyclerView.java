/* Stand-in for the xllyll UI library, which no registry serves: only what the app calls. */
package com.xllyll.library.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xllyll.library.recyclerview.delegate.XYRecyclerViewDataSource;
import com.xllyll.library.recyclerview.delegate.XYRecyclerViewDelegate;

/**
 * A list whose rows come in sections from a data source, which makes and binds each cell; a
 * tapped row goes to the delegate.
 */
public class XYRecyclerView extends RecyclerView {

    private XYRecyclerViewDataSource dataSource;
    private XYRecyclerViewDelegate delegate;

    public XYRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(XYRecyclerViewDataSource dataSource, XYRecyclerViewDelegate delegate) {
        this.dataSource = dataSource;
        this.delegate = delegate;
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

            /** Each position is its own view type, so a cell is made for the index path it shows. */
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public XYRecyclerViewCell onCreateViewHolder(ViewGroup parent, int position) {
                return dataSource.xy_cellForRowAtIndexPath(XYRecyclerView.this, parent, indexPath(position));
            }

            @Override
            public void onBindViewHolder(final XYRecyclerViewCell cell, int position) {
                dataSource.xy_cellForRowAtIndexPathBindViewHolder(XYRecyclerView.this, cell, indexPath(position));
                cell.itemView.setOnClickListener(v -> XYRecyclerView.this.delegate.xy_didSelectRowAtIndexPath(
                        XYRecyclerView.this, cell, indexPath(cell.getAdapterPosition())));
            }
        });
    }

    public void reloadData() {
        getAdapter().notifyDataSetChanged();
    }

    private XYIndexPath indexPath(int position) {
        int section = 0;
        int rows;
        while (position >= (rows = dataSource.xy_numberOfRowsInSection(this, section))) {
            position -= rows;
            section++;
        }
        return new XYIndexPath(section, position);
    }
}
