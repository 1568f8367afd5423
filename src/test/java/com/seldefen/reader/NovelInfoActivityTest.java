package com.seldefen.reader;

import static org.junit.Assert.*;

import android.content.Intent;

import com.hqf.app.reader.yidu.R;
import com.seldefen.reader.activity.home.NovelInfoActivity;
import com.xllyll.library.recyclerview.XYRecyclerView;
import com.xllyll.library.view.button.XYItemButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NovelInfoActivityTest extends Harness {

    private NovelInfoActivity page() throws InterruptedException {
        NovelInfoActivity page = start(NovelInfoActivity.class, "workId", 1);
        await(() -> ((XYRecyclerView) page.findViewById(R.id.recycler_view)).getChildCount() == 20 && "铜钱记".equals(page.getTitle()));
        return page;
    }

    @Test
    public void showsTheBookFromTheServer() throws Exception {
        NovelInfoActivity page = page();
        assertEquals("铜钱记", text(page, R.id.novel_name_tv));
        assertEquals("作者: 南山客 分类: 仙侠 共22章 第1章 山门", text(page, R.id.novel_author_tv) + " " + text(page, R.id.novel_type_tv)
                + " " + text(page, R.id.novel_chapter_tv) + " " + text(page, R.id.first_chapter_tv));
        assertEquals("最新: 第22章 归山 林舟回到山门。", text(page, R.id.new_chapter_name_tv) + " " + text(page, R.id.new_chapter_content_tv));
        assertFalse(((XYItemButton) page.findViewById(R.id.collection_bt)).isCheck());
    }

    @Test
    public void readOpensTheFirstChapterAndARowItsChapter() throws Exception {
        NovelInfoActivity page = page();
        click(page, R.id.read_commit_layout);
        Intent intent = next(page);
        assertEquals(".activity.home.NovelReaderActivity", intent.getComponent().getShortClassName().replace("com.seldefen.reader", ""));
        assertEquals(1, intent.getIntExtra("workId", 0));
        assertEquals(1001, intent.getIntExtra("chapterId", 0));
        ((XYRecyclerView) page.findViewById(R.id.recycler_view)).getChildAt(2).performClick();
        assertEquals(1003, next(page).getIntExtra("chapterId", 0));
    }

    @Test
    public void collectsOnlyWhenLoggedIn() throws Exception {
        NovelInfoActivity page = page();
        XYItemButton collect = page.findViewById(R.id.collection_bt);
        click(page, R.id.collection_bt);
        await(() -> "用户未登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collect.isCheck());
        login("13800000001");
        click(page, R.id.collection_bt);
        await(collect::isCheck);
    }
}
