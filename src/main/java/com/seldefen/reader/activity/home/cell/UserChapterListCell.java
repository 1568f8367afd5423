/*
 * Chapter row: init inflates the cell layout, whose root must be a TextView for the cast to work,
 * and setChapterList writes the chapter title into it.
 */
package com.seldefen.reader.activity.home.cell;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hqf.app.reader.yidu.R;
import com.seldefen.reader.dto.UserChapterList;
import com.xllyll.library.recyclerview.XYRecyclerViewCell;

public class UserChapterListCell extends XYRecyclerViewCell {

    private UserChapterListCell(TextView titleTV) {
        super(titleTV);
    }

    public static UserChapterListCell init(ViewGroup parent) {
        // Passing parent with attach set to false gives the row its layout params and leaves the
        // attaching to the list.
        return new UserChapterListCell((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_user_chapter_list, parent, false));
    }

    public void setChapterList(UserChapterList chapterList) {
        ((TextView) itemView).setText(chapterList.getTitle());
    }
}
