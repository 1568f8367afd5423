package com.seldefen.reader;

import static com.seldefen.reader.Harness.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import com.hqf.app.reader.yidu.R;
import com.seldefen.reader.activity.home.NovelInfoActivity;
import com.seldefen.reader.activity.home.NovelReaderActivity;
import com.xllyll.library.recyclerview.XYRecyclerView;
import com.xllyll.library.view.button.XYItemButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NovelInfoActivityTest extends Harness {

    private NovelInfoActivity page() throws InterruptedException {
        NovelInfoActivity page = start(NovelInfoActivity.class, "workId", 1);
        await(() -> "铜钱记".equals(page.getTitle()) && ((XYRecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 20);
        return page;
    }

    private static String text(NovelInfoActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBookFromTheServer() throws Exception {
        NovelInfoActivity page = page();
        assertEquals("铜钱记", text(page, R.id.novel_name_tv));
        assertTrue(text(page, R.id.novel_author_tv).contains("南山客"));
        assertTrue(text(page, R.id.novel_chapter_tv).contains("22"));
        assertEquals("第1章 山门", text(page, R.id.first_chapter_tv));
        assertTrue(text(page, R.id.new_chapter_name_tv).contains("第22章 归山"));
        assertEquals("林舟回到山门。", text(page, R.id.new_chapter_content_tv));
        assertFalse(((XYItemButton) page.findViewById(R.id.collection_bt)).isCheck());
    }

    @Test
    public void readOpensTheFirstChapter() throws Exception {
        NovelInfoActivity page = page();
        click(page.findViewById(R.id.read_commit_layout));
        Intent intent = next(page);
        assertEquals(NovelReaderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("workId", 0));
        assertEquals(1001, intent.getIntExtra("chapterId", 0));
    }

    @Test
    public void aChapterRowOpensTheReaderThere() throws Exception {
        XYRecyclerView list = page().findViewById(R.id.recycler_view);
        click(list.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(1003, next((NovelInfoActivity) list.getContext()).getIntExtra("chapterId", 0));
    }

    @Test
    public void collectsWhenLoggedInOnly() throws Exception {
        NovelInfoActivity page = page();
        XYItemButton collect = page.findViewById(R.id.collection_bt);
        click(collect);
        await(() -> "用户未登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collect.isCheck());
        login("13800000001");
        click(collect);
        await(collect::isCheck);
    }
}
