/*
 * Row cell whose view is a bare TextView made in code; the private constructor leaves init as the
 * only way to build one, and nothing sets its text here.
 */
package com.seldefen.reader.activity.home.cell;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xllyll.library.recyclerview.XYRecyclerViewCell;

public class BookReaderCell extends XYRecyclerViewCell {

    private BookReaderCell(View itemView) {
        super(itemView);
    }

    public static BookReaderCell init(ViewGroup parent) {
        return new BookReaderCell(new TextView(parent.getContext()));
    }
}
