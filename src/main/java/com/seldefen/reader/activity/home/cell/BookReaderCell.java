package com.seldefen.reader.activity.home.cell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hqf.app.reader.yidu.R;
import com.xllyll.library.recyclerview.XYRecyclerViewCell;

public class BookReaderCell extends XYRecyclerViewCell {

    private BookReaderCell(View itemView) {
        super(itemView);
    }

    public static BookReaderCell init(ViewGroup parent) {
        return new BookReaderCell(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_book_reader, parent, false));
    }
}
