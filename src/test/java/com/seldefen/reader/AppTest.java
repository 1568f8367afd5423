/*
 * End-to-end Robolectric tests of the reader app against ApiServer. They cover the book page, the
 * chapter reader, the code, password and register screens, and the HTTP actions' failure values.
 * Before each test, HttpConfig is pointed at the one shared server, whose codes and users maps
 * keep their state from test to test. Replies arrive on other threads, so helpers such as await,
 * toast, page and read spin the main looper until the screen shows what is expected. frames draws
 * the window so that animations such as the drawer can run. login signs in by planting a code on
 * the server and calling UserAction directly.
 */
package com.seldefen.reader;

import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.SystemClock;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.hqf.app.common.config.HttpConfig;
import com.hqf.app.common.model.message.MessageEvent;
import com.hqf.app.reader.yidu.R;
import com.seldefen.reader.activity.home.*;
import com.seldefen.reader.activity.other.BaseWebActivity;
import com.seldefen.reader.activity.user.*;
import com.seldefen.reader.core.*;
import com.seldefen.reader.http.*;
import com.xllyll.library.recyclerview.XYRecyclerView;
import com.xllyll.library.view.button.XYItemButton;

import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;

/** The app's jobs, run against the API server stand-in, started once on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

  /**
   * The title that read() waits for when it opens chapter 1001.
   */
  static final String FIRST = "第1章 山门";
  /**
   * Static, so the server outlives each test instance. Tests that add codes or users each use
   * their own mobile numbers, because these maps are never cleared.
   */
  static ApiServer server;
  /**
   * Filled by onEvent while a test is registered on EventBus, and directly by the handlers in
   * failuresGiveNoDataAndSayWhy.
   */
  private final List<Object> events = new ArrayList<>();

  /**
   * Runs before each test. readerShowsTheChapterAndKeepsTheScore calls it again to undo its switch
   * to port 1.
   */
  @Before
  public void pointAtServer() throws Exception {
    if (server == null) {
      server = new ApiServer(0);
    }
    HttpConfig.setServer("http://localhost:" + server.port() + "/");
  }

  /**
   * Records only the event's type, so tests compare plain values such as 1 or 2.
   */
  @Subscribe
  public void onEvent(MessageEvent event) {
    events.add(event.getType());
  }

  // Runs the main looper until the condition holds: answers come from other threads.
  static void await(BooleanSupplier condition) {
    // Gives up after five seconds of wall time, and the assert below then fails. A condition that
    // is already true returns without idling at all.
    for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
      shadowOf(getMainLooper()).idle();
    }
    assertTrue(condition.getAsBoolean());
  }

  // Draws the screen for a second, as a device does: views animate as they are drawn.
  static void frames(Activity activity) {
    View root = activity.getWindow().getDecorView();
    // Bitmap.createBitmap throws on a zero width or height, so this needs a window that has
    // already been laid out.
    Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
    for (int i = 0; i < 50; i++) {
      // Each pass moves the looper clock 20 ms forward before drawing.
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
      // Views read the drawing time from the attach info, so setting it to the advanced clock lets
      // their animations see time pass.
      ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
      root.draw(canvas);
    }
  }

  // A tap; idling re-arms butterknife's debounced clicks.
  static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    shadowOf(getMainLooper()).idle();
  }

  static <T extends Activity> T start(Class<T> screen, Object... extras) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
    // extras come as name and value pairs, for example "workId", 1, "chapterId", 1001. Each value
    // must be an Integer and the count must be even, or the cast or the index fails.
    for (int i = 0; i < extras.length; i += 2) {
      intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
    }
    // setup() runs create, start, resume and visible before the activity is returned.
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  static void type(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  static void toast(String text) {
    // Only the latest toast counts, so a toast that was replaced before the check is missed.
    await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
  }

  static Intent next(Activity activity) {
    // Removes and returns the next recorded startActivity intent. Each call uses one up, and null
    // means none was started.
    return shadowOf(activity).getNextStartedActivity();
  }

  static void login(String mobile) {
    // Clearing first makes the await below wait for this login and not an earlier one.
    HQFCore.sharedCore().setUserResponse(null);
    // Plants code 1 for this number on the server, so the code request step is skipped.
    server.codes.put(mobile, "1");
    // An empty handler is enough because UserAction's store wrapper sets the user in HQFCore
    // before calling it.
    UserAction.userLoginCode(mobile, "1", (user, info) -> { });
    await(() -> HQFCore.sharedCore().getUserResponse() != null);
  }

  static NovelReaderActivity read(int chapterId, String title) {
    NovelReaderActivity reader = start(NovelReaderActivity.class, "workId", 1, "chapterId", chapterId);
    // The reader counts as loaded once its top bar shows the chapter's title.
    await(() -> title.equals(text(reader, R.id.top_title_tv)));
    return reader;
  }

  static NovelInfoActivity page() {
    NovelInfoActivity page = start(NovelInfoActivity.class, "workId", 1);
    // Ready when one page of 20 chapter rows is laid out and the activity title is the book's
    // name.
    await(() -> ((ViewGroup) page.findViewById(R.id.recycler_view)).getChildCount() == 20 && "铜钱记".equals(page.getTitle()));
    return page;
  }

  @Test
  public void bookPageShowsTheBook() {
    NovelInfoActivity page = page();
    assertEquals("铜钱记 作者: 南山客 分类: 仙侠 共22章 第1章 山门 最新: 第22章 归山 林舟回到山门。", String.join(" ",
        text(page, R.id.novel_name_tv), text(page, R.id.novel_author_tv), text(page, R.id.novel_type_tv), text(page, R.id.novel_chapter_tv),
        text(page, R.id.first_chapter_tv), text(page, R.id.new_chapter_name_tv), text(page, R.id.new_chapter_content_tv)));
  }

  @Test
  public void bookPageReadOpensTheFirstChapter() {
    NovelInfoActivity page = page();
    click(page, R.id.read_commit_layout);
    Intent intent = next(page);
    // Concatenates the class name, workId and chapterId into one string, for example
    // NovelReaderActivity's name followed by 1 and 1001. A wrong screen or wrong extra changes
    // that string.
    assertEquals(NovelReaderActivity.class.getName() + 1 + 1001, intent.getComponent().getClassName()
        + intent.getIntExtra("workId", 0) + intent.getIntExtra("chapterId", 0));
  }

  @Test
  public void bookPageRowOpensItsChapter() {
    NovelInfoActivity page = page();
    ((ViewGroup) page.findViewById(R.id.recycler_view)).getChildAt(2).performClick();
    // The row at index 2 is the third chapter, so its id is 1003.
    assertEquals(1003, next(page).getIntExtra("chapterId", 0));
  }

  @Test
  public void bookPageCollectsOnlyWhenLoggedIn() {
    NovelInfoActivity page = page();
    XYItemButton collect = page.findViewById(R.id.collection_bt);
    click(page, R.id.collection_bt);
    // Logged out, the tap may only toast; the button must stay unchecked.
    toast("用户未登录");
    assertFalse(collect.isCheck());
    login("13800000001");
    click(page, R.id.collection_bt);
    // After login the same tap collects the book, and the button turns checked once the reply
    // arrives.
    await(collect::isCheck);
  }

  @Test
  public void readerShowsTheChapterAndKeepsTheScore() throws Exception {
    // Sends the chapter request to port 1 so that it cannot reach ApiServer.
    HttpConfig.setServer("http://localhost:1/");
    // Unanswered, or answered with a failure, the chapter stays on its loading text.
    assertEquals("\n\n\n\n\n\n加载中...", text(start(NovelReaderActivity.class, "workId", 1, "chapterId", 1001), R.id.text_view));
    pointAtServer();
    assertEquals("    钟声自雾里来。\n\n    林舟上山。\n\n", text(read(1001, FIRST), R.id.text_view));
    login("13800000002");
    // Registered only around the second read, so events holds just what opening a chapter as a
    // logged-in user posts.
    EventBus.getDefault().register(this);
    read(1002, "第2章 铜钱");
    EventBus.getDefault().unregister(this);
    // Expects score 1 both in memory and in the saved user, and a first event of type 2.
    assertEquals(List.of(1, 1, 2), List.of(HQFCore.sharedCore().getUserResponse().getUser().getScore(),
        HQFDataCore.sharedCore().getUserResponse().getUser().getScore(), events.get(0)));
  }

  @Test
  public void readerAsksForLoginThenPaymentOnAVipChapter() {
    // A paid chapter opened while logged out shows the error layout instead of the text.
    NovelReaderActivity reader = read(1016, "第16章 故人");
    assertEquals(View.VISIBLE, reader.findViewById(R.id.error_layout).getVisibility());
    assertEquals("用户未登录", text(reader, R.id.error_text_view));
    login("13800000003");
    NovelReaderActivity unpaid = read(1016, "第16章 故人");
    // Logged in but unpaid, the text view shows the markup unrendered, and a payment dialog opens.
    assertEquals("<p>故人重逢。</p>", text(unpaid, R.id.text_view));
    // The dialog's commit opens the recharge screen with bookId 1 and the chapter's id.
    ShadowDialog.getLatestDialog().findViewById(R.id.commit_layout).performClick();
    Intent intent = next(unpaid);
    assertTrue(intent.getComponent().getClassName().endsWith("RechargeCenterActivity") && intent.getIntExtra("bookId", 0) == 1);
    assertEquals(1016, intent.getIntExtra("chapterId", 0));
  }

  @Test
  public void readerPreviousAndNextStopAtTheEnds() {
    NovelReaderActivity reader = read(1001, FIRST);
    // Counts dialogs shown so far: previous on the first chapter must not open another one.
    int requests = ShadowDialog.getShownDialogs().size();
    click(reader, R.id.previous_bt);
    assertEquals(requests, ShadowDialog.getShownDialogs().size());
    click(reader, R.id.next_bt);
    await(() -> text(reader, R.id.top_title_tv).equals("第2章 铜钱"));
    click(reader, R.id.previous_bt);
    await(() -> text(reader, R.id.top_title_tv).equals(FIRST));
    // On the last chapter, 1022, the next button shows as checked.
    assertTrue(((XYItemButton) read(1022, "第22章 归山").findViewById(R.id.next_bt)).isCheck());
    // Once the failed load's dialog closes, tapping next and previous must not throw; nothing else
    // is checked.
    NovelReaderActivity failed = start(NovelReaderActivity.class, "workId", 1, "chapterId", 9999);
    await(() -> !ShadowDialog.getLatestDialog().isShowing());
    click(failed, R.id.next_bt);
    click(failed, R.id.previous_bt);
  }

  @Test
  public void readerChapterListPagesRefreshesAndPicks() {
    NovelReaderActivity reader = read(1001, FIRST);
    DrawerLayout drawer = reader.findViewById(R.id.drawer_root);
    XYRecyclerView list = reader.findViewById(R.id.menu_recycler_view);
    click(reader, R.id.list_bt);
    // Draws frames so the drawer's open animation can finish before the check.
    frames(reader);
    assertTrue(drawer.isDrawerOpen(reader.findViewById(R.id.sv_slide)));
    // The first page holds 20 chapters. Scrolling past the end loads the rest, for 22 in all.
    await(() -> list.getAdapter().getItemCount() == 20);
    // 100000 px is far beyond the end, so the list can no longer scroll down and load-more fires.
    list.scrollBy(0, 100000);
    await(() -> list.getAdapter().getItemCount() == 22);
    // A pull ends in the spinner's animation, which Robolectric does not finish: its listener is called.
    ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(reader.findViewById(R.id.menu_refresh_layout), "mListener").onRefresh();
    // A refresh reloads only the first page, back to 20 rows.
    await(() -> list.getAdapter().getItemCount() == 20);
    list.scrollToPosition(0);
    // After scrolling back, drawing lays out row 4, chapter 5, so it has a view that can be
    // tapped.
    frames(reader);
    list.getChildAt(4).performClick();
    await(() -> text(reader, R.id.top_title_tv).equals("第5章 握剑"));
    frames(reader);
    // Picking a chapter also closes the drawer.
    assertFalse(drawer.isDrawerOpen(reader.findViewById(R.id.sv_slide)));
  }

  @Test
  public void readerNightColoursAndTextSizeBounds() {
    NovelReaderActivity reader = read(1001, FIRST);
    TextView text = reader.findViewById(R.id.text_view);
    click(reader, R.id.type_bt);
    assertEquals(reader.getColor(R.color.txt_reader_night), text.getCurrentTextColor());
    click(reader, R.id.type_bt);
    assertEquals(reader.getColor(R.color.txt_reader_light), text.getCurrentTextColor());
    // getTextSize is in px; dividing by scaledDensity turns it into sp.
    float sp = reader.getResources().getDisplayMetrics().scaledDensity;
    for (int i = 0; i < 20; i++) {
      click(reader, i < 8 ? R.id.add_bt : R.id.subtract_bt);
      // Starting from 24 sp, each add raises the size by 2: 26, 28 and so on up to 38 at i = 6.
      // The eighth add stays at 38, the upper bound. The twelve subtracts then give 36, 34 and so
      // on down to 14.
      assertEquals(i < 7 ? 26 + 2 * i : i == 7 ? 38 : Math.max(10, 36 - 2 * (i - 8)), text.getTextSize() / sp, 0.01);
    }
  }

  @Test
  public void readerTapTogglesTheBarsAndAScrollLeavesThem() {
    NovelReaderActivity reader = read(1001, FIRST);
    String shown = "";
    // Three gestures in turn: a tap, a drag and a tap. After each, the top and bottom bars'
    // visibility codes are appended. The expected 888800 means GONE (8) after the first tap, still
    // GONE after the drag, and VISIBLE (0) after the last tap.
    for (int[] touch : new int[][] {{ACTION_DOWN, ACTION_UP}, {ACTION_DOWN, ACTION_MOVE, ACTION_UP}, {ACTION_DOWN, ACTION_UP}}) {
      for (int action : touch) {
        // y is 50 plus the action code, so down, move and up each land at a different point.
        reader.findViewById(R.id.scroll_view).dispatchTouchEvent(obtain(0, 0, action, 50, 50 + action, 0));
      }
      shown += reader.findViewById(R.id.top_layout).getVisibility() + "" + reader.findViewById(R.id.bottom_layout).getVisibility();
    }
    assertEquals("888800", shown);
  }

  @Test
  public void readerFeedbackOpensWithTheBookAndBackCloses() {
    NovelReaderActivity reader = read(1001, FIRST);
    click(reader, R.id.feedback_layout);
    Intent intent = next(reader);
    assertTrue(intent.getComponent().getClassName().endsWith("FeedbackActivity") && intent.getIntExtra("bookId", 0) == 1);
    click(reader, R.id.back_layout);
    assertTrue(reader.isFinishing());
  }

  // Taps the tab, then fills and sends the page it shows.
  static void loginOnPage(int page, String mobile, int secretId, String secret) {
    FragmentActivity login = start(UserLoginActivity.class);
    // Walks the indicator's view tree (its first child, then that child's first child) to reach
    // the tab at index page.
    TextView tab = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) login.findViewById(R.id.indicator)).getChildAt(0)).getChildAt(0)).getChildAt(page);
    tab.performClick();
    assertEquals(page, ((ViewPager) login.findViewById(R.id.viewpager)).getCurrentItem());
    // The tap must switch the pager and colour the tab in the main colour.
    assertEquals(login.getColor(R.color.hqf_main_color), tab.getCurrentTextColor());
    // Fragments are indexed in page order: 0 is the code page, 1 is the password page.
    View view = login.getSupportFragmentManager().getFragments().get(page).getView();
    ((TextView) view.findViewById(R.id.user_name_tv)).setText(mobile);
    // On the code page the secret argument is ignored; the code the server recorded is used
    // instead.
    if (page == 0) {
      view.findViewById(R.id.send_code_bt).performClick();
      await(() -> server.codes.containsKey(mobile));
      secret = server.codes.get(mobile);
    }
    ((TextView) view.findViewById(secretId)).setText(secret);
    view.findViewById(R.id.commit_button).performClick();
    // A successful login finishes the screen.
    await(login::isFinishing);
  }

  @Test
  public void loginScreenLogsInByCodeOrPassword() {
    loginOnPage(0, "13900000001", R.id.user_code_tv, null);
    login("13900000002");
    // The server compares hashes, so the stored password is set to the digest the password page
    // will send for abc123.
    server.users.get("13900000002").password = "e9a5b934db6905019371cfe0d9a9ede8"; // MD5 of abc123
    // Cleared so that the assert below proves the password login set the user.
    HQFCore.sharedCore().setUserResponse(null);
    loginOnPage(1, "13900000002", R.id.user_pass_tv, "abc123");
    assertNotNull(HQFCore.sharedCore().getUserResponse());
  }

  @Test
  public void registerChecksEachFieldAndSendsTheMd5() {
    UserRegisterActivity register = start(UserRegisterActivity.class);
    click(register, R.id.send_code_bt);
    // With no mobile, sending a code only shows a toast.
    toast("请输入手机号");
    type(register, R.id.user_name_tv, "13900000003");
    click(register, R.id.send_code_bt);
    // A disabled send button shows that the code was requested.
    await(() -> !register.findViewById(R.id.send_code_bt).isEnabled());
    // Each row is code, password and expected toast: an empty code, then an empty password, then a
    // wrong code.
    for (String[] step : new String[][] {{"", "abc123", "请输入验证码"}, {"x", "", "请输入密码"}, {"x", "abc123", "验证码错误"}}) {
      type(register, R.id.user_code_tv, step[0]);
      type(register, R.id.user_pass_tv, step[1]);
      click(register, R.id.commit_button);
      toast(step[2]);
    }
    // The real code from the server; the password field still holds abc123 from the last row.
    type(register, R.id.user_code_tv, server.codes.get("13900000003"));
    click(register, R.id.commit_button);
    await(register::isFinishing);
    // The server stores the MD5, not the typed password.
    assertEquals("e9a5b934db6905019371cfe0d9a9ede8", server.users.get("13900000003").password);
  }

  @Test
  public void codeLoginNeedsTheAgreementAndTheRightCode() {
    YDUserLoginActivity login = start(YDUserLoginActivity.class);
    click(login, R.id.privacy_policy_url);
    WebView web = Robolectric.buildActivity(BaseWebActivity.class, next(login)).setup().get().findViewById(R.id.web_view);
    assertEquals(HttpConfig.privacy_policy_url, shadowOf(web).getLastLoadedUrl());
    click(login, R.id.agreement_url);
    assertEquals(HttpConfig.agreement_url, next(login).getStringExtra("url"));
    type(login, R.id.user_name_tv, "13900000004");
    click(login, R.id.send_code_bt);
    // Sending a code before agreeing is refused.
    toast("请先同意隐私协议");
    click(login, R.id.sureButton);
    // The second tap unchecks the agreement again, so the commit below is refused too.
    click(login, R.id.sureButton);
    click(login, R.id.commit_button);
    toast("请先同意隐私协议");
    click(login, R.id.sureButton);
    // The third tap agrees, and the button's tag becomes "1".
    assertEquals("1", login.findViewById(R.id.sureButton).getTag());
    click(login, R.id.send_code_bt);
    await(() -> server.codes.containsKey("13900000004"));
    type(login, R.id.user_code_tv, "x");
    click(login, R.id.commit_button);
    toast("验证码错误");
    type(login, R.id.user_code_tv, server.codes.get("13900000004"));
    EventBus.getDefault().register(this);
    click(login, R.id.commit_button);
    await(login::isFinishing);
    EventBus.getDefault().unregister(this);
    // A code login posts exactly one event, of type 1.
    assertEquals(List.of(1), events);
    YDUserLoginActivity other = start(YDUserLoginActivity.class);
    click(other, R.id.back_layout);
    assertTrue(other.isFinishing());
  }

  @Test
  public void bindingPhoneTitleFollowsTheIndex() {
    assertEquals("手机号绑定", start(BindingPhoneActivity.class).getTitle());
    assertEquals("修改密码", start(BindingPhoneActivity.class, "index", 1).getTitle());
  }

  @Test
  public void failuresGiveNoDataAndSayWhy() {
    // Book 99 fails: the handler gets null data and the server's message, joined here as text.
    NovelAction.novelInfo(99, (model, info) -> events.add(model + info));
    HttpConfig.setServer("http://localhost:1/");
    // With no server reachable, sendSMS gives false rather than null; only the first four
    // characters of info are kept.
    SmsAction.sendSMS("13700000001", (sent, info) -> events.add(sent + info.substring(0, 4)));
    // The two replies may come in either order, hence containsAll.
    await(() -> events.size() == 2);
    assertTrue(events.containsAll(List.of("null书籍不存在", "false网络错误")));
  }

  @Test
  public void theSavedUserIsBackAfterARestart() {
    login("13700000002");
    String token = HQFCore.sharedCore().getUserResponse().getToken();
    HQFCore.sharedCore().setUserResponse(null);
    // Clears memory, re-inits the data store and reruns the application's onCreate, which must
    // bring the saved user back with the same token.
    HQFDataCore.init(RuntimeEnvironment.getApplication());
    RuntimeEnvironment.getApplication().onCreate();
    assertEquals(token, HQFCore.sharedCore().getUserResponse().getToken());
  }
}
