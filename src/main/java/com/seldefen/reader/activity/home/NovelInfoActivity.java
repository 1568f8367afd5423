/*
 * Book detail screen: onCreate reads the book id, registers itself as the chapter list's data
 * source and delegate, and then starts two independent requests. One fetches the book info that
 * fills the header views, and the other fetches the first page of chapters that feeds the list.
 * The click methods and row taps open the reader or the recharge screen through pushActivity, or
 * update the collection state through NovelAction.
 */
package com.seldefen.reader.activity.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hqf.app.common.activity.BaseActivity;
import com.hqf.app.reader.yidu.R;
import com.seldefen.reader.activity.home.cell.UserChapterListCell;
import com.seldefen.reader.activity.recharge.RechargeCenterActivity;
import com.seldefen.reader.core.HQFCore;
import com.seldefen.reader.dto.NovelInfoModel;
import com.seldefen.reader.dto.UserChapterList;
import com.seldefen.reader.http.NovelAction;
import com.xllyll.library.recyclerview.XYIndexPath;
import com.xllyll.library.recyclerview.XYRecyclerView;
import com.xllyll.library.recyclerview.XYRecyclerViewCell;
import com.xllyll.library.recyclerview.delegate.XYRecyclerViewDataSource;
import com.xllyll.library.recyclerview.delegate.XYRecyclerViewDelegate;
import com.xllyll.library.view.button.XYItemButton;
import com.xllyll.library.view.image.XYImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NovelInfoActivity extends BaseActivity implements XYRecyclerViewDataSource, XYRecyclerViewDelegate {

    ScrollView scrollView;
    XYImageView novelImageView;
    TextView novelNameTV;
    TextView novelAuthorTV;
    TextView novelTypeTV;
    TextView novelChapterTV;
    TextView novelIntroduceTV;
    TextView firstChapterTV;
    RelativeLayout newChapterLayout;
    TextView newChapterNameTV;
    TextView newChapterContentTV;
    XYRecyclerView recyclerView;
    XYItemButton collectionBT;

    /**
     * Book id from the workId int extra, 0 when absent; it is sent with every request and passed
     * to the screens opened from here.
     */
    private Integer workId;
    /**
     * Null until loadData succeeds; read_commit_layout_check waits for it.
     */
    private NovelInfoModel novelInfoModel;
    /**
     * Backs the list: the row count is its size and each row indexes into it.
     */
    private List<UserChapterList> userChapterLists = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_novel_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workId = getIntent().getIntExtra("workId", 0);
        recyclerView.init(this, this);
        loadData();
        // The two callbacks may arrive in either order, and only the info request shows the
        // loading HUD.
        loadChapterList();
    }

    private void loadData() {
        HUDLoading();
        NovelAction.novelInfo(workId, (model, info) -> {
            // Dismissed before branching, so the HUD closes on failure as well as on success.
            HUDDismiss();
            if (model == null) {
                Toast(info);
            } else {
                novelInfoModel = model;
                updateUI();
            }
        });
    }

    // 目录的第一页
    private void loadChapterList() {
        // Asks for page HQFCore.pageBegin (1) with 20 chapters; only this first page is ever
        // requested here.
        NovelAction.bookChapter(workId, 0, HQFCore.pageBegin, 20, (pageInfo, lists, info) -> {
            // lists is null when the request failed; the view check skips the update once the list
            // view is gone.
            if (lists != null && recyclerView != null) {
                // Appends rather than replaces, so the rows follow the order in which chapters
                // were received.
                userChapterLists.addAll(lists);
                recyclerView.reloadData();
            }
        });
    }

    private void updateUI() {
        setTitle(novelInfoModel.getName());
        novelImageView.setImageUrl(novelInfoModel.getCover());
        novelNameTV.setText(novelInfoModel.getName());
        novelAuthorTV.setText("作者: " + novelInfoModel.getAuthor());
        novelTypeTV.setText("分类: " + novelInfoModel.getType());
        // e.g. a count of 120 shows 共120章.
        novelChapterTV.setText("共" + novelInfoModel.getChapterCount() + "章");
        novelIntroduceTV.setText(novelInfoModel.getIntroduce());
        firstChapterTV.setText(novelInfoModel.getFirstChapterTitle());
        newChapterNameTV.setText("最新: " + novelInfoModel.getNewChapterTitle());
        newChapterContentTV.setText(novelInfoModel.getNewChapterContent());
        collectionBT.setIsCheck(novelInfoModel.isCollection());
    }

    /**
     * A non-null result becomes the button's checked state; null means failure, and info is shown
     * instead.
     */
    void collection_bt_check(View view) {
        NovelAction.collection(workId, (collected, info) -> {
            if (collected == null) {
                Toast(info);
            } else {
                collectionBT.setIsCheck(collected);
            }
        });
    }

    void read_commit_layout_check() {
        // Does nothing before the book info loads, because the first chapter id comes from it.
        if (novelInfoModel != null) {
            pushReader(novelInfoModel.getFirstChapterId());
        }
    }

    void chapter_bt_check(View view) {
        // Scrolls until the chapter list's top edge, measured in its parent, reaches the top of
        // the scroll view.
        scrollView.smoothScrollTo(0, recyclerView.getTop());
    }

    void buy_bt_check(View view) {
        HashMap<String, Object> paramsHashMap = new HashMap<>();
        // The Integer becomes an int extra, which RechargeCenterActivity reads with
        // getIntExtra("bookId", 0).
        paramsHashMap.put("bookId", workId);
        pushActivity(RechargeCenterActivity.class, paramsHashMap);
    }

    /**
     * Opens the reader at a chapter, either from the first-chapter button or from a tapped row;
     * Integer ids travel as int extras.
     */
    private void pushReader(Integer chapterId) {
        HashMap<String, Object> paramsHashMap = new HashMap<>();
        paramsHashMap.put("workId", workId);
        paramsHashMap.put("chapterId", chapterId);
        pushActivity(NovelReaderActivity.class, paramsHashMap);
    }

    // Delegate And DataSource
    @Override
    public int xy_numberOfSections(XYRecyclerView view) {
        // One section, so each row index maps straight into userChapterLists.
        return 1;
    }

    @Override
    public int xy_numberOfRowsInSection(XYRecyclerView view, int section) {
        return userChapterLists.size();
    }

    @Override
    public XYRecyclerViewCell xy_cellForRowAtIndexPath(XYRecyclerView recyclerView, ViewGroup parent, XYIndexPath indexPath) {
        // Only creates the cell; its title is set in the bind callback below.
        return UserChapterListCell.init(parent);
    }

    @Override
    public void xy_cellForRowAtIndexPathBindViewHolder(XYRecyclerView view, XYRecyclerViewCell listCell, XYIndexPath indexPath) {
        ((UserChapterListCell) listCell).setChapterList(userChapterLists.get(indexPath.row));
    }

    @Override
    public void xy_didSelectRowAtIndexPath(XYRecyclerView view, XYRecyclerViewCell listCell, XYIndexPath indexPath) {
        pushReader(userChapterLists.get(indexPath.row).getId());
    }
}
