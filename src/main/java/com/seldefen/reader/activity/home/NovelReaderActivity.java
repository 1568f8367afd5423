/*
 * Shows one chapter of a book and lets the reader move between chapters, pick one from a paged
 * list in a side drawer, and adjust the text size and day/night colours. The book and starting
 * chapter come from the launching intent. loadData fetches a chapter into chapterDetailModel, and
 * updateUI then syncs the user's score, sets the previous/next button states and renders the text
 * through updateBookUI. Previous, next and a drawer selection each overwrite chapterId and call
 * loadData again. Separately, loadChapterList fills userChapterLists page by page for the drawer,
 * keyed on the shared pageNumber. A tap on the text that is not a drag slides the top and bottom
 * bars out or back in.
 */
package com.seldefen.reader.activity.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hqf.app.common.activity.BaseActivity;
import com.hqf.app.common.app.EventBusCore;
import com.hqf.app.common.model.http.HttpResponseHandler;
import com.hqf.app.common.model.user.CartonnUser;
import com.hqf.app.common.model.user.UserResponse;
import com.hqf.app.common.utils.AnimationUtil;
import com.hqf.app.reader.yidu.R;
import com.seldefen.reader.activity.home.cell.BookReaderCell;
import com.seldefen.reader.activity.home.cell.UserChapterListCell;
import com.seldefen.reader.activity.mine.FeedbackActivity;
import com.seldefen.reader.activity.recharge.RechargeCenterActivity;
import com.seldefen.reader.core.HQFCore;
import com.seldefen.reader.core.HQFDataCore;
import com.seldefen.reader.dto.ChapterDetailModel;
import com.seldefen.reader.dto.PageInfo;
import com.seldefen.reader.dto.UserChapterList;
import com.seldefen.reader.dto.block.HttpResponsePageInfoHandler;
import com.seldefen.reader.http.NovelAction;
import com.xllyll.library.recyclerview.XYIndexPath;
import com.xllyll.library.recyclerview.XYRecyclerView;
import com.xllyll.library.recyclerview.XYRecyclerViewCell;
import com.xllyll.library.recyclerview.delegate.XYRecyclerViewDataSource;
import com.xllyll.library.recyclerview.delegate.XYRecyclerViewDelegate;
import com.xllyll.library.scrollview.XYScrollView;
import com.xllyll.library.utils.ViewUtils;
import com.xllyll.library.view.button.XYItemButton;
import com.xllyll.library.view.refresh.OnXYLoadMoreListener;
import com.xllyll.library.view.refresh.OnXYRefreshListener;
import com.xllyll.library.view.refresh.XYRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as both data source and delegate for the drawer's chapter list. Each callback compares the
 * view argument against menuRecyclerView, so only that list gets rows.
 */
public class NovelReaderActivity extends BaseActivity implements XYRecyclerViewDataSource, XYRecyclerViewDelegate {

    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTV;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    @BindView(com.hqf.app.common.R.id.scroll_view)
    XYScrollView scrollView;
    @BindView(R.id.text_view)
    TextView textView;
    /**
     * Passed to TextView.setTextSize(float), which interprets it in scaled pixels. The add and
     * subtract buttons step it by 2.
     */
    private float textSize = 24;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.error_text_view)
    TextView errorTextView;
    @BindView(R.id.previous_bt)
    XYItemButton previousBt;
    @BindView(R.id.next_bt)
    XYItemButton nextBt;
    @BindView(R.id.type_bt)
    XYItemButton typeBT;

    // 抽屉 列表
    @BindView(R.id.drawer_root)
    DrawerLayout drawerRoot;
    @BindView(R.id.sv_slide)
    ScrollView svSlide;
    @BindView(R.id.menu_recycler_view)
    XYRecyclerView menuRecyclerView;
    @BindView(R.id.menu_refresh_layout)
    XYRefreshLayout menuRefreshLayout;

    /**
     * Both ids come from the intent and default to 0 when the extra is absent. chapterId is later
     * overwritten before each navigation reload.
     */
    private Integer workId = null;
    private Integer chapterId = null;
    private List<UserChapterList> userChapterLists = new ArrayList<>();
    /**
     * These are set by the scroll view's touch listener to tell a tap from a drag and to track
     * whether the bars are currently hidden.
     */
    private boolean isMoveMenu = false; // 是否移动屏幕
    private boolean isHideMenu = false; // 是否隐藏菜单
    /**
     * Page of the chapter list to fetch next. Refresh resets it to pageBegin and load-more
     * increments it; a failed or empty load-more steps it back.
     */
    private Integer pageNumber = HQFCore.pageBegin;
    /**
     * Holds the last chapter returned by the server. It stays null until the first non-null
     * response, so the previous and next buttons do nothing before then.
     */
    private ChapterDetailModel chapterDetailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_novel_reader;
    }

    private void setup() {

        hideTopBar(true);
        workId = getIntent().getIntExtra("workId", 0);
        chapterId = getIntent().getIntExtra("chapterId", 0);
        textView.setTextSize(textSize);
        // This placeholder stays visible until a chapter response with a non-null model replaces
        // the text.
        textView.setText("\n\n\n\n\n\n加载中...");
        loadData();
        loadChapterList();
        menuRecyclerView.init(this, this);
        menuRefreshLayout.setOnXYRefreshListener(new OnXYRefreshListener() {
            @Override
            public void onRefresh(XYRefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at the first page. loadChapterList then clears the
                // list before adding rows, because page equals pageBegin.
                pageNumber = HQFCore.pageBegin;
                loadChapterList();
            }
        });
        menuRefreshLayout.setOnXYLoadMoreListener(new OnXYLoadMoreListener() {
            @Override
            public void onLoadMore(XYRefreshLayout refreshLayout) {
                // The page is advanced before the request. The response handler steps it back if
                // the page comes back empty, so the same page is asked for again next time.
                pageNumber++;
                loadChapterList();
            }
        });
        scrollView.setOnTouchEventListener(new XYScrollView.OnTouchEventListener() {
            @Override
            public void onTouchEvent(MotionEvent event) {
                // A DOWN followed by an UP with no MOVE in between counts as a tap and toggles the
                // bars. Any MOVE marks the gesture as a scroll, and the bars are left as they are.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMoveMenu = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isMoveMenu = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        System.out.println("======= touch ACTION_UP =======");
                        if (!isMoveMenu) {
                            TranslateAnimation topAnimation;
                            TranslateAnimation bottomAnimation;
                            // A false isHideMenu means the bars are showing, so this branch slides
                            // them away and hides them. The else branch slides them back and shows
                            // them.
                            if (!isHideMenu) {
                                topAnimation = AnimationUtil.moveToViewTop();
                                bottomAnimation = AnimationUtil.moveToViewBottom();
                                topLayout.setVisibility(View.GONE);
                                bottomLayout.setVisibility(View.GONE);
                            } else {
                                topAnimation = AnimationUtil.moveToViewTopLocation();
                                bottomAnimation = AnimationUtil.moveToViewBottomLocation();
                                topLayout.setVisibility(View.VISIBLE);
                                bottomLayout.setVisibility(View.VISIBLE);
                            }
                            topLayout.setAnimation(topAnimation);
                            bottomLayout.setAnimation(bottomAnimation);
                            isHideMenu = !isHideMenu;
                        }
                        isMoveMenu = false;
                        break;
                }
            }
        });
    }

    private void loadData() {
        // The loading HUD is dismissed on every response. The model is applied only when it is
        // non-null, so a null model leaves the previous chapter on screen.
        HUDLoading();
        NovelAction.chapterDetail(workId, chapterId, new HttpResponseHandler<ChapterDetailModel>() {
            @Override
            public void onResponse(ChapterDetailModel model, String info) {
                HUDDismiss();
                if (model != null) {
                    chapterDetailModel = model;
                    updateUI();
                }
            }
        });
    }

    // 加载书籍目录
    private void loadChapterList() {
        // The requested page is captured so the response can be checked against pageNumber. For
        // example, if a page 3 request is still pending when the user refreshes, pageNumber is
        // back at pageBegin, so the late page 3 response is ignored.
        final int page = pageNumber;
        NovelAction.bookChapter(workId, 0, page, 20, new HttpResponsePageInfoHandler<UserChapterList>() {
            @Override
            public void onResponse(PageInfo pageInfo, List<UserChapterList> lists, String info) {
                // Skips the update once the bound views are gone, or once a refresh or a later load
                // has asked for another page.
                if (menuRecyclerView != null && page == pageNumber) {
                    menuRefreshLayout.dismiss();
                    if (lists != null && lists.size() > 0) {
                        // The list is replaced only for the first page; later pages are appended
                        // to what is already loaded.
                        if (pageNumber == HQFCore.pageBegin) {
                            userChapterLists.clear();
                        }
                        userChapterLists.addAll(lists);
                        menuRecyclerView.reloadData();
                    } else if (page > HQFCore.pageBegin) {
                        // For example, at page pageBegin+1 a load-more raises pageNumber to
                        // pageBegin+2. If that page comes back empty, pageNumber returns to
                        // pageBegin+1, so the next load-more asks for pageBegin+2 again.
                        pageNumber--;
                    }
                }
            }
        });
    }

    private void updateUI() {
        if (chapterDetailModel != null) {
            // The chapter response carries the user's score. The score is copied into the cached
            // user, stored both in HQFCore and through HQFDataCore, and an event is posted so that
            // other screens can refresh their user info.
            UserResponse userResponse = HQFDataCore.sharedCore().getUserResponse();
            if (userResponse != null) {
                CartonnUser user = userResponse.getUser();
                user.setScore(chapterDetailModel.getScore());
                userResponse.setUser(user);
                HQFCore.sharedCore().setUserResponse(userResponse);
                HQFDataCore.sharedCore().saveUserResponse(userResponse);
                EventBusCore.postUserInfoUploadUI();
            }

            // A checked button is ignored by the previous and next handlers, so a flag of 0
            // effectively stops navigation in that direction. Both buttons are reset first so that
            // a state from the last chapter does not linger.
            nextBt.setIsCheck(false);
            previousBt.setIsCheck(false);
            if (chapterDetailModel.getIsPrev() == 0) {
                previousBt.setIsCheck(true);
            }
            if (chapterDetailModel.getIsNext() == 0) {
                nextBt.setIsCheck(true);
            }
            updateBookUI();
        }
    }

    private void updateBookUI() {
        // Each newly loaded chapter starts at the top, and the error layout is hidden until the
        // content check below decides otherwise.
        scrollView.scrollTo(0, 0);
        topTitleTV.setText(chapterDetailModel.getTitle());
        scrollView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.INVISIBLE);
        // Only String content is rendered. Any other type updates the title and scroll position
        // but leaves the old text in place.
        if (chapterDetailModel.getContent() instanceof String) {
            String content = (String) chapterDetailModel.getContent();
            // When the content equals this exact message string, it is shown in the error layout
            // instead of the chapter text.
            if (content.equals("用户未登录")) {
                scrollView.setVisibility(View.INVISIBLE);
                errorLayout.setVisibility(View.VISIBLE);
                errorTextView.setText(content);
            } else if (chapterDetailModel.getIsRead() == 1) {
                // Each quoting variant of the indent paragraph tag, and also a bare opening tag,
                // becomes four spaces, and each closing tag becomes a blank line. For example,
                // "<p>A</p><p>B</p>" becomes "    A\n\n    B\n\n". Any other markup is left in the
                // text.
                content = content.replaceAll("<p style='text-indent: 2em;'>", "    ")
                        .replaceAll("<p style=\"text-indent: 2em;\">", "    ")
                        .replaceAll("<p style='text-indent: 2em'>", "    ")
                        .replaceAll("<p style=\"text-indent: 2em\">", "    ")
                        .replaceAll("<p>", "    ")
                        .replaceAll("</p>", "\n\n");
                textView.setText(content);
            } else {
                // When the chapter is not marked readable, the recharge dialog opens, and the
                // content is shown without the paragraph conversion.
                showBottomDialog();
                textView.setText(content);
            }
        }
    }

    private void showBottomDialog() {
        Dialog dialog = new Dialog(this, com.xllyll.library.R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_recharge, null);

        RelativeLayout commitLayout = contentView.findViewById(R.id.commit_layout);
        commitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> paramsHashMap = new HashMap<>();
                // The recharge screen receives the book and chapter ids from the chapter currently
                // shown.
                paramsHashMap.put("bookId", chapterDetailModel.getIdx());
                paramsHashMap.put("chapterId", chapterDetailModel.getChapterId());
                pushActivity(RechargeCenterActivity.class, paramsHashMap);
            }
        });
        dialog.setContentView(contentView);
        // The view was inflated with a null root, so it has layout params only after
        // setContentView attaches it. Reading them earlier would give null. The dialog is sized to
        // the screen width minus 16dp and sits 8dp above the bottom edge.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ViewUtils.dp2px(this, 16);
        layoutParams.bottomMargin = ViewUtils.dp2px(this, 8);
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    @OnClick(R.id.back_layout)
    void back_layout_check(View view) {
        popActivity();
    }

    @OnClick(R.id.previous_bt)
    void previous_bt_check(View view) {
        if (!previousBt.isCheck() && chapterDetailModel != null) {
            // Navigates by the neighbour ids carried in the chapter currently shown, once one is.
            chapterId = chapterDetailModel.getPrevChapterId();
            loadData();
        }
    }

    @OnClick(R.id.next_bt)
    void next_bt_check(View view) {
        if (!nextBt.isCheck() && chapterDetailModel != null) {
            chapterId = chapterDetailModel.getNextChapterId();
            loadData();
        }
    }

    @OnClick(R.id.list_bt)
    void list_bt_check(View view) {
        drawerRoot.openDrawer(svSlide);
    }

    @OnClick(R.id.type_bt)
    void type_bt_check(View view) {
        // The checked state means night mode, which uses the night text colour on a black
        // background. Unchecked restores the light text colour on white.
        typeBT.setIsCheck(!typeBT.isCheck());
        if (!typeBT.isCheck()) {
            textView.setTextColor(getResources().getColor(R.color.txt_reader_light));
            scrollView.setBackgroundColor(getResources().getColor(com.hqf.app.common.R.color.white));
        } else {
            textView.setTextColor(getResources().getColor(R.color.txt_reader_night));
            scrollView.setBackgroundColor(getResources().getColor(com.hqf.app.common.R.color.black));
        }
    }

    @OnClick(R.id.add_bt)
    void add_bt_check(View view) {
        // The check happens before the step, so 36 still goes up to 38, and 38 is the ceiling.
        // setTextSize runs even when the size did not change.
        if (textSize <= 36) {
            textSize += 2;
        }
        textView.setTextSize(textSize);
    }

    @OnClick(R.id.subtract_bt)
    void subtract_bt_check(View view) {
        // Likewise, 12 can still drop to 10, which is the floor. Starting from 24, sizes therefore
        // range from 10 to 38 in steps of 2.
        if (textSize >= 12) {
            textSize -= 2;
        }
        textView.setTextSize(textSize);
    }

    @OnClick(R.id.feedback_layout)
    void feedback_layout_check() {
        HashMap<String, Object> paramsHashMap = new HashMap<>();
        // Feedback is tied to the book from the intent, not to the current chapter.
        paramsHashMap.put("bookId", workId);
        pushActivity(FeedbackActivity.class, paramsHashMap);
    }

    // Delegate And DataSource
    @Override
    public int xy_numberOfSections(XYRecyclerView view) {
        return 1;
    }

    @Override
    public int xy_numberOfRowsInSection(XYRecyclerView view, int section) {
        // Any view other than the drawer list reports no rows.
        if (menuRecyclerView == view) {
            return userChapterLists.size();
        } else {
            return 0;
        }
    }

    @Override
    public XYRecyclerViewCell xy_cellForRowAtIndexPath(XYRecyclerView recyclerView, ViewGroup parent, XYIndexPath indexPath) {
        if (menuRecyclerView == recyclerView) {
            return UserChapterListCell.init(parent);
        } else {
            return BookReaderCell.init(parent);
        }
    }

    @Override
    public void xy_cellForRowAtIndexPathBindViewHolder(XYRecyclerView view, XYRecyclerViewCell listCell, XYIndexPath indexPath) {
        if (menuRecyclerView == view) {
            UserChapterListCell cell = (UserChapterListCell) listCell;
            // There is a single section, so the row index maps directly into userChapterLists.
            cell.setChapterList(userChapterLists.get(indexPath.row));
        }
    }
    @Override
    public void xy_didSelectRowAtIndexPath(XYRecyclerView view, XYRecyclerViewCell listCell, XYIndexPath indexPath) {
        if (menuRecyclerView == view) {
            // Picking a chapter reuses the same reload path as previous and next, then closes the
            // drawer without waiting for the response.
            chapterId = userChapterLists.get(indexPath.row).getId();
            loadData();
            drawerRoot.closeDrawer(svSlide);
        }
    }
}
