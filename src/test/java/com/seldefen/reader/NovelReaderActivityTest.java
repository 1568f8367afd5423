package com.seldefen.reader;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hqf.app.common.config.HttpConfig;
import com.hqf.app.common.model.message.MessageEvent;
import com.hqf.app.reader.yidu.R;
import com.seldefen.reader.activity.home.NovelReaderActivity;
import com.seldefen.reader.activity.recharge.RechargeCenterActivity;
import com.seldefen.reader.core.HQFCore;
import com.seldefen.reader.core.HQFDataCore;
import com.xllyll.library.recyclerview.XYRecyclerView;
import com.xllyll.library.view.button.XYItemButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class NovelReaderActivityTest extends Harness {

    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getType());
    }

    private static NovelReaderActivity open(int chapterId, String title) throws InterruptedException {
        NovelReaderActivity reader = start(NovelReaderActivity.class, "workId", 1, "chapterId", chapterId);
        await(() -> title.equals(text(reader, R.id.top_title_tv)));
        return reader;
    }

    private static void touch(NovelReaderActivity reader, int... actions) {
        for (int action : actions) {
            reader.findViewById(R.id.scroll_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50, 50 + action, 0));
        }
    }

    @Test
    public void readsAChapterAndKeepsTheScore() throws Exception {
        HttpConfig.setServer("http://localhost:1/");
        NovelReaderActivity offline = start(NovelReaderActivity.class, "workId", 1, "chapterId", 1001);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("\n\n\n\n\n\n加载中...", text(offline, R.id.text_view));
        pointAtServer();
        assertEquals("    钟声自雾里来。\n\n    林舟上山。\n\n", text(open(1001, "第1章 山门"), R.id.text_view));
        login("13800000002");
        EventBus.getDefault().register(this);
        open(1002, "第2章 铜钱");
        EventBus.getDefault().unregister(this);
        assertEquals(1, (int) HQFCore.sharedCore().getUserResponse().getUser().getScore());
        assertEquals(1, (int) HQFDataCore.sharedCore().getUserResponse().getUser().getScore());
        assertEquals(List.of(2), events);
    }

    @Test
    public void vipChapterAsksForLoginThenPayment() throws Exception {
        NovelReaderActivity reader = open(1016, "第16章 故人");
        assertEquals(View.VISIBLE, reader.findViewById(R.id.error_layout).getVisibility());
        assertEquals("用户未登录", text(reader, R.id.error_text_view));
        login("13800000003");
        reader = open(1016, "第16章 故人");
        assertEquals("<p>故人重逢。</p>", text(reader, R.id.text_view));
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_layout).performClick();
        Intent intent = next(reader);
        RechargeCenterActivity recharge = Robolectric.buildActivity(RechargeCenterActivity.class, intent).setup().get();
        assertEquals("充值中心 书籍: 1\n章节: 1016\n\n支付服务未接入", recharge.getTitle() + " " + text(recharge, R.id.info_tv));
    }

    @Test
    public void previousAndNextStopAtTheEnds() throws Exception {
        NovelReaderActivity reader = open(1001, "第1章 山门");
        int requests = ShadowDialog.getShownDialogs().size();
        click(reader, R.id.previous_bt);
        assertEquals(requests, ShadowDialog.getShownDialogs().size());
        click(reader, R.id.next_bt);
        await(() -> text(reader, R.id.top_title_tv).equals("第2章 铜钱"));
        click(reader, R.id.previous_bt);
        await(() -> text(reader, R.id.top_title_tv).equals("第1章 山门"));
        assertTrue(((XYItemButton) open(1022, "第22章 归山").findViewById(R.id.next_bt)).isCheck());
    }

    @Test
    public void chapterListPagesRefreshesAndPicks() throws Exception {
        NovelReaderActivity reader = open(1001, "第1章 山门");
        DrawerLayout drawer = reader.findViewById(R.id.drawer_root);
        XYRecyclerView list = reader.findViewById(R.id.menu_recycler_view);
        click(reader, R.id.list_bt);
        frames(reader);
        assertTrue(drawer.isDrawerOpen(reader.findViewById(R.id.sv_slide)));
        await(() -> list.getAdapter().getItemCount() == 20);
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 22);
        // A pull ends in the spinner's animation, which Robolectric does not finish: its listener is called.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(reader.findViewById(R.id.menu_refresh_layout), "mListener").onRefresh();
        await(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(0);
        frames(reader);
        list.getChildAt(4).performClick();
        await(() -> text(reader, R.id.top_title_tv).equals("第5章 握剑"));
        frames(reader);
        assertFalse(drawer.isDrawerOpen(reader.findViewById(R.id.sv_slide)));
    }

    @Test
    public void nightColoursAndTextSizeBounds() throws Exception {
        NovelReaderActivity reader = open(1001, "第1章 山门");
        TextView text = reader.findViewById(R.id.text_view);
        click(reader, R.id.type_bt);
        assertEquals(reader.getColor(R.color.txt_reader_night), text.getCurrentTextColor());
        click(reader, R.id.type_bt);
        assertEquals(reader.getColor(R.color.txt_reader_light), text.getCurrentTextColor());
        float sp = reader.getResources().getDisplayMetrics().scaledDensity;
        for (int i = 0; i < 10; i++) {
            click(reader, R.id.add_bt);
        }
        assertEquals(38, text.getTextSize() / sp, 0.01);
        for (int i = 0; i < 20; i++) {
            click(reader, R.id.subtract_bt);
        }
        assertEquals(10, text.getTextSize() / sp, 0.01);
    }

    @Test
    public void aTapTogglesTheBarsAndAScrollLeavesThem() throws Exception {
        NovelReaderActivity reader = open(1001, "第1章 山门");
        touch(reader, ACTION_DOWN, ACTION_UP);
        assertEquals(View.GONE, reader.findViewById(R.id.top_layout).getVisibility());
        touch(reader, ACTION_DOWN, ACTION_MOVE, ACTION_UP);
        assertEquals(View.GONE, reader.findViewById(R.id.bottom_layout).getVisibility());
        touch(reader, ACTION_DOWN, ACTION_UP);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.top_layout).getVisibility());
    }

    @Test
    public void feedbackOpensWithTheBookAndBackCloses() throws Exception {
        NovelReaderActivity reader = open(1001, "第1章 山门");
        click(reader, R.id.feedback_layout);
        Intent intent = next(reader);
        assertTrue(intent.getComponent().getClassName().endsWith("FeedbackActivity") && intent.getIntExtra("bookId", 0) == 1);
        click(reader, R.id.back_layout);
        assertTrue(reader.isFinishing());
    }
}
