package com.meldatra.tmyl.view.activity.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.tmyl.R;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.request.PublishMomentRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.remote.MomentPublishRepo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The moment jobs: a signed-in user publishes a moment from the publish screen and the moment list
 * shows it after a refresh; from each version's main screen, the feed, its filter, a moment's
 * detail, one's own moments, another user's moments on their home page and the place picker.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        System.clearProperty(Backend.UI_VERSION_PROPERTY);
        Calls.initApp();
        ChatApi.getInstance().loadConfig();
        // The stand-in's default version: not one an earlier test left in the store.
        Calls.awaitMain(() -> "V9".equals(ConfigManager.getInstance().getConfigStore().getConfigValue(AppConfig.KEY_UI_VERSION)));
        AppConfig.getInstance().init();
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The moment screen as the app opens it, showing the moment page HybridRouter picks. */
    private static Fragment openMoments() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(MomentActivity.class, new Intent(Calls.app(), MomentActivity.class)).setup().get();
        Fragment page = host.getSupportFragmentManager().findFragmentById(R.id.framelayout_content);
        assertEquals(HybridRouter.createMomentFragment().getClass(), page.getClass());
        Calls.awaitMain(() -> !loading(page));
        return page;
    }

    private static boolean loading(Fragment page) {
        ViewParent frame = page.getView().findViewById(R.id.moment_refresh).getParent();
        return !(frame instanceof LoadingAndRetryLayout)
                || ((LoadingAndRetryLayout) frame).getLoadingView().getVisibility() == View.VISIBLE;
    }

    private static PublishMomentActivity openPublish(Fragment page) {
        page.getView().findViewById(R.id.moment_camera).performClick();
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertNotNull("the camera button opened nothing", next);
        assertEquals(PublishMomentActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PublishMomentActivity.class, next).setup().get();
    }

    /** Pulls the list down, or taps the empty page when there was nothing to list. */
    private static void refresh(Fragment page) throws Exception {
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.moment_refresh);
        if (refresh.getVisibility() == View.VISIBLE) {
            Calls.pullDown(refresh);
        } else {
            LoadingAndRetryLayout frame = (LoadingAndRetryLayout) refresh.getParent();
            View shown = frame.getEmptyView().getVisibility() == View.VISIBLE ? frame.getEmptyView() : frame.getRetryView();
            shown.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static boolean lists(Fragment page, String text) {
        RecyclerView list = page.getView().findViewById(R.id.moment_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView des = list.getChildAt(i).findViewById(R.id.item_moment_des);
            if (des != null && text.equals(des.getText().toString())) return true;
        }
        return false;
    }

    @Test
    public void publishedMomentIsListedAfterRefresh() throws Exception {
        Calls.register("13900120001", "Lena");
        String text = "Sunset walk by the river " + System.nanoTime();
        Fragment page = openMoments();
        assertFalse(lists(page, text));

        PublishMomentActivity publish = openPublish(page);
        ((EditText) publish.findViewById(R.id.publishmoment_content)).setText("  " + text + " ");
        // The "add" cell of the picture grid opens the picker; the picked picture comes back to the screen.
        RecyclerView pics = publish.findViewById(R.id.publishmoment_pic_recyclerview);
        pics.getChildAt(0).performClick();
        Intent picker = shadowOf(publish).getNextStartedActivity();
        assertNotNull("the add cell opened no picker", picker);
        Calls.pick(publish, picker, Calls.picture("moment_pic.png", 40, 40), "image/png");
        Calls.awaitMain(() -> pics.getAdapter().getItemCount() == 2);

        publish.getRightTextView().performClick();
        Calls.awaitMain(publish::isFinishing);
        assertEquals(publish.getString(R.string.publish_success), ShadowToast.getTextOfLatestToast());

        refresh(page);
        Calls.awaitMain(() -> lists(page, text));
    }

    @Test
    public void momentWithoutPictureIsRefused() throws Exception {
        Calls.register("13900120002", "Omar");
        Fragment page = openMoments();
        PublishMomentActivity publish = openPublish(page);
        ((EditText) publish.findViewById(R.id.publishmoment_content)).setText("Only words");
        publish.getRightTextView().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(publish.getString(R.string.hint_report_pic_need_choose), ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        refresh(page);
        assertFalse(lists(page, "Only words"));
    }

    // ---- The moment jobs from the main screen ----

    /** A moment of the signed-in user, published through the app's repository as another client would. */
    private static void publishAs(String text, MediaType type) {
        PublishMomentRequest r = new PublishMomentRequest();
        r.setContent(text);
        r.setMedias(new ArrayList<>(Collections.singletonList(new Media("m/" + System.nanoTime(), type))));
        Calls.data(new MomentPublishRepo().publishMoment(r));
    }

    /** Main screens opened by a test, closed after it as the app's process would end them. */
    private static final List<org.robolectric.android.controller.ActivityController<?>> MAINS = new ArrayList<>();

    @org.junit.After
    public void closeMainScreens() {
        // Work the screens posted (a click's re-enabling among it) runs before they close.
        shadowOf(Looper.getMainLooper()).idle();
        for (org.robolectric.android.controller.ActivityController<?> c : MAINS) c.pause().stop().destroy();
        MAINS.clear();
    }

    private static FragmentActivity mainScreen() {
        org.robolectric.android.controller.ActivityController<?> c = Robolectric.buildActivity(HybridRouter.getMainActivityClass(),
                new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup();
        MAINS.add(c);
        return (FragmentActivity) c.get();
    }

    /** The main screen of the version, with its moment tab tapped: the moment page it shows. */
    private static Fragment momentTab(String version) throws Exception {
        Calls.loadConfig(version);
        FragmentActivity main = mainScreen();
        Calls.awaitMain(() -> main.findViewById(R.id.main_tab_moment) != null);
        tap(main.findViewById(R.id.main_tab_moment));
        return awaitShown(main, "MomentFragment");
    }

    /** The page of the screen whose class name ends so, once its pager has laid it out and resumed it. */
    private static Fragment awaitShown(FragmentActivity screen, String suffix) throws InterruptedException {
        Fragment[] page = new Fragment[1];
        Calls.awaitMain(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return (page[0] = shown(screen.getSupportFragmentManager(), suffix)) != null;
        });
        return page[0];
    }

    /** The resumed fragment with a view whose class name ends so, searched through the child fragments. */
    private static Fragment shown(androidx.fragment.app.FragmentManager fm, String suffix) {
        for (Fragment f : fm.getFragments()) {
            if (f.getClass().getSimpleName().endsWith(suffix) && f.isResumed() && f.getView() != null) return f;
            Fragment inner = shown(f.getChildFragmentManager(), suffix);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The view under root, laid out, that shows the text. */
    private static TextView showing(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = showing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the page out on a 1080x1920 screen of its own. */
    private static void layOut(View page) {
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
    }

    /** The row of the list, laid out on a screen, that shows the text, or null. */
    private static View row(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        if (list == null) return null;
        layOut(list);
        View v = showing(list, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @SuppressWarnings("unchecked")
    private static List<MomentBean> items(View root, int listId) {
        return ((BaseQuickAdapter<MomentBean, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter()).getData();
    }

    private static boolean has(List<MomentBean> items, String text) {
        for (MomentBean m : items) if (text.equals(m.getContent())) return true;
        return false;
    }

    /** Scrolls the list to its end, where the refresh layout loads the next page. */
    private static void scrollToEnd(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 3000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A tap as a user gives it: after the single-click guard's half second. */
    private static void tap(View v) {
        Calls.awaitClickGuard();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedOfEachVersionListsAnothersMomentWithRefreshAndLoadMore() throws Exception {
        String oldest = "Harbour lights " + System.nanoTime();
        Calls.register("13900160001", "Ines", Gender.FEMALE);
        publishAs(oldest, MediaType.IMAGE);
        for (int i = 0; i < 20; i++) publishAs("Note " + i, MediaType.IMAGE);
        String newest = "Note 19";
        for (String version : new String[]{"V3", "V4", "V5", "V6", "V8"}) {
            Calls.register("13900160002", "Theo", Gender.MALE);
            Fragment page = momentTab(version);
            String top = newest;
            Calls.awaitMain(() -> row(page.getView(), R.id.moment_recyclerview, top) != null);
            assertFalse(version, has(items(page.getView(), R.id.moment_recyclerview), oldest));
            // The next page comes at the list's end.
            scrollToEnd(page.getView(), R.id.moment_recyclerview);
            Calls.awaitMain(() -> has(items(page.getView(), R.id.moment_recyclerview), oldest));
            // A moment published meanwhile shows after a pull.
            String fresh = "Fresh in " + version;
            Calls.register("13900160001", "Ines", Gender.FEMALE);
            publishAs(fresh, MediaType.IMAGE);
            Calls.register("13900160002", "Theo", Gender.MALE);
            ((RecyclerView) page.getView().findViewById(R.id.moment_recyclerview)).scrollToPosition(0);
            layOut(page.getView());
            refresh(page);
            Calls.awaitMain(() -> row(page.getView(), R.id.moment_recyclerview, fresh) != null);
            newest = fresh;
            page.getActivity().finish();
        }
    }

    /** The row's view of the id, for a tap on it. */
    private static View in(View row, int id) {
        View v = row.findViewById(id);
        assertNotNull(v);
        return v;
    }

    /** The button of the latest dialog that shows the text. */
    private static View dialogButton(String text) {
        return showing(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void detailTakesALikeAndAComment() throws Exception {
        String text = "Lantern market " + System.nanoTime();
        Calls.register("13900160011", "Mia", Gender.FEMALE);
        publishAs(text, MediaType.IMAGE);
        Calls.register("13900160012", "Jon", Gender.MALE);
        Fragment page = momentTab("V3");
        View[] r = new View[1];
        Calls.awaitMain(() -> (r[0] = row(page.getView(), R.id.moment_recyclerview, text)) != null);
        r[0].performClick();
        MomentDetailActivity detail = Calls.open(Calls.next(page.getActivity()));
        TextView des = detail.findViewById(R.id.momentdetail_des);
        Calls.awaitMain(() -> text.contentEquals(des.getText()));

        // An empty comment is refused; a comment is listed.
        EditText input = detail.findViewById(R.id.momentdetail_edit_content);
        tap(detail.findViewById(R.id.momentdetail_submit));
        assertEquals(detail.getString(R.string.hint_please_input_comment_content), ShadowToast.getTextOfLatestToast());
        input.setText(" Lovely lights ");
        tap(detail.findViewById(R.id.momentdetail_submit));
        Calls.awaitMain(() -> row(detail.getWindow().getDecorView(), R.id.monentdetail_recyclerview, "Lovely lights") != null);
        assertEquals("1", ((TextView) detail.findViewById(R.id.momentdetail_comment)).getText().toString());
        assertEquals("", input.getText().toString());

        // A like counts once; the feed's row shows it.
        TextView like = detail.findViewById(R.id.momentdetail_like);
        assertEquals("0", like.getText().toString());
        tap(like);
        Calls.awaitMain(() -> "1".contentEquals(like.getText()));
        assertFalse(like.isClickable());
        detail.finish();
        TextView rowLike = row(page.getView(), R.id.moment_recyclerview, text).findViewById(R.id.item_moment_like);
        assertEquals("1", rowLike.getText().toString());

        // The stand-in keeps both: the detail opened again shows them.
        MomentDetailActivity again = Calls.open(new Intent(detail.getIntent()));
        TextView likeAgain = again.findViewById(R.id.momentdetail_like);
        Calls.awaitMain(() -> "1".contentEquals(likeAgain.getText()));
        assertFalse(likeAgain.isClickable());
        assertNotNull(row(again.getWindow().getDecorView(), R.id.monentdetail_recyclerview, "Lovely lights"));
    }

    @Test
    public void myMomentsListOnesOwnAndDeleteOne() throws Exception {
        Calls.register("13900160021", "Kai", Gender.MALE);
        publishAs("Kept note", MediaType.IMAGE);
        publishAs("Note to delete", MediaType.IMAGE);
        Calls.loadConfig("V3");
        FragmentActivity main = mainScreen();
        tap(main.findViewById(R.id.main_tab_mine));
        Fragment[] mine = {awaitShown(main, "MineFragment")};
        View[] entry = new View[1];
        Calls.awaitMain(() -> (entry[0] = row(mine[0].getView(), R.id.mine_menu_list, "我的动态")) != null);
        entry[0].performClick();
        MyMomentActivity my = Calls.open(Calls.next(main));
        View root = my.getWindow().getDecorView();
        Calls.awaitMain(() -> row(root, R.id.mymoment_recyclerview, "Note to delete") != null);
        assertNotNull(row(root, R.id.mymoment_recyclerview, "Kept note"));

        // Delete asks first: cancel keeps the moment, delete removes it.
        in(row(root, R.id.mymoment_recyclerview, "Note to delete"), R.id.item_moment_del).performClick();
        dialogButton(my.getString(R.string.cancel)).performClick();
        assertNotNull(row(root, R.id.mymoment_recyclerview, "Note to delete"));
        in(row(root, R.id.mymoment_recyclerview, "Note to delete"), R.id.item_moment_del).performClick();
        dialogButton(my.getString(R.string.delete)).performClick();
        Calls.awaitMain(() -> row(root, R.id.mymoment_recyclerview, "Note to delete") == null);
        assertNotNull(row(root, R.id.mymoment_recyclerview, "Kept note"));
        // The stand-in no longer lists it.
        MyMomentActivity again = Calls.open(new Intent(my.getIntent()));
        Calls.awaitMain(() -> row(again.getWindow().getDecorView(), R.id.mymoment_recyclerview, "Kept note") != null);
        assertEquals(1, items(again.getWindow().getDecorView(), R.id.mymoment_recyclerview).size());
    }

    @Test
    public void othersMomentsShowOnTheirHomePage() throws Exception {
        String text = "Mountain hut " + System.nanoTime();
        Calls.register("13900160031", "Lea", Gender.FEMALE);
        publishAs(text, MediaType.IMAGE);
        for (String version : new String[]{"V3", "V4", "V5", "V8"}) {
            Calls.register("13900160032", "Max", Gender.MALE);
            Fragment page = momentTab(version);
            View[] r = new View[1];
            Calls.awaitMain(() -> (r[0] = row(page.getView(), R.id.moment_recyclerview, text)) != null);
            in(r[0], R.id.item_moment_head).performClick();
            Intent home = Calls.next(page.getActivity());
            assertEquals(HybridRouter.getPersonHomeActivityClass().getName(), home.getComponent().getClassName());
            FragmentActivity person = Calls.open(home);
            Fragment[] moments = {awaitShown(person, "PMomentFragment")};
            Calls.awaitMain(() -> row(moments[0].getView(), R.id.mymoment_recyclerview, text) != null);
            // No Retry shows above the moments that loaded.
            assertFalse(showing(moments[0].getView(), person.getString(R.string.word_retry)) != null);
            person.finish();
            page.getActivity().finish();
        }
    }

    @Test
    public void chosenPlaceShowsOnThePublishedMoment() throws Exception {
        Calls.register("13900160041", "Ana", Gender.FEMALE);
        String text = "Boat ride " + System.nanoTime();
        Fragment page = momentTab("V3");
        tap(page.getView().findViewById(R.id.moment_camera));
        PublishMomentActivity publish = Calls.open(Calls.next(page.getActivity()));
        ((EditText) publish.findViewById(R.id.publishmoment_content)).setText(text);
        tap(publish.findViewById(R.id.publishmoment_location));
        Intent pick = Calls.next(publish);
        ChooseLocationActivity choose = Calls.open(pick);
        View root = choose.getWindow().getDecorView();
        EditText keyword = choose.findViewById(R.id.choose_location_keyword);
        // A keyword that names no place finds nothing; a place's name finds it.
        keyword.setText("Atlantis");
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) choose.findViewById(R.id.choose_location_recyclerview)).getAdapter().getItemCount());
        keyword.setText("西湖");
        View[] place = new View[1];
        Calls.awaitMain(() -> (place[0] = row(root, R.id.choose_location_recyclerview, "西湖")) != null);
        assertNotNull(row(root, R.id.choose_location_recyclerview, "西湖文化广场"));
        tap(in(place[0], R.id.item_place_search_choose));
        assertTrue(choose.isFinishing());
        shadowOf(publish).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("西湖", ((TextView) publish.findViewById(R.id.publishmoment_location)).getText().toString());
        // The place's latitude and longitude go out as lat and lng, as Retrofit's Gson writes the request.
        JsonObject sent = new Gson().toJsonTree(publish.publishRequest).getAsJsonObject();
        assertEquals(new JsonPrimitive("30.2431"), sent.get("lat"));
        assertEquals(new JsonPrimitive("120.1494"), sent.get("lng"));

        RecyclerView pics = publish.findViewById(R.id.publishmoment_pic_recyclerview);
        pics.getChildAt(0).performClick();
        Intent picker = Calls.next(publish);
        Calls.pick(publish, picker, Calls.picture("moment_pic.png", 40, 40), "image/png");
        Calls.awaitMain(() -> pics.getAdapter().getItemCount() == 2);
        tap(publish.getRightTextView());
        Calls.awaitMain(publish::isFinishing);

        layOut(page.getView());
        refresh(page);
        View[] r = new View[1];
        Calls.awaitMain(() -> (r[0] = row(page.getView(), R.id.moment_recyclerview, text)) != null);
        assertTrue(((TextView) in(r[0], R.id.item_moment_time)).getText().toString().startsWith("西湖"));

        // Her nickname, edited afterwards from the mine tab, is the one her moment shows.
        FragmentActivity main = page.getActivity();
        tap(main.findViewById(R.id.main_tab_mine));
        tap(awaitShown(main, "MineFragment").getView().findViewById(R.id.mine_edit_info));
        Activity info = Calls.open(Calls.next(main));
        ((EditText) info.findViewById(R.id.myinfo_info_nickname)).setText("Anja");
        tap(info.findViewById(R.id.myinfo_save));
        Calls.awaitMain(info::isFinishing);
        tap(main.findViewById(R.id.main_tab_moment));
        refresh(page);
        Calls.awaitMain(() -> row(page.getView(), R.id.moment_recyclerview, "Anja") != null);
    }

    @Test
    public void videoMomentPlaysFromTheFeed() throws Exception {
        String text = "Waves at night " + System.nanoTime();
        Calls.register("13900160051", "Rosa", Gender.FEMALE);
        publishAs(text, MediaType.VIDEO);
        Calls.register("13900160052", "Finn", Gender.MALE);
        Fragment page = momentTab("V3");
        View[] r = new View[1];
        Calls.awaitMain(() -> (r[0] = row(page.getView(), R.id.moment_recyclerview, text)) != null);
        tap(in(r[0], R.id.item_moment_img));
        Intent play = Calls.next(page.getActivity());
        assertEquals(com.meldatra.tmyl.view.activity.other.VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        MomentBean moment = items(page.getView(), R.id.moment_recyclerview).get(0);
        assertEquals(moment.getMedias().get(0).getKey(), play.getExtras().getString("url"));
        Activity player = Calls.open(play);
        assertEquals(text, ((TextView) player.findViewById(R.id.videoplay_des)).getText().toString());
    }

    @Test
    public void filterDoneReloadsTheFeed() throws Exception {
        Calls.register("13900160061", "Eva", Gender.FEMALE);
        publishAs("Before the filter", MediaType.IMAGE);
        Calls.register("13900160062", "Sam", Gender.MALE);
        Fragment page = momentTab("V3");
        Calls.awaitMain(() -> row(page.getView(), R.id.moment_recyclerview, "Before the filter") != null);
        tap(page.getView().findViewById(R.id.moment_filter));
        MomentFilterActivity filter = Calls.open(Calls.next(page.getActivity()));
        ((android.widget.RadioButton) filter.findViewById(R.id.momentfilter_look_female)).setChecked(true);
        Calls.register("13900160061", "Eva", Gender.FEMALE);
        publishAs("After the filter", MediaType.IMAGE);
        Calls.register("13900160062", "Sam", Gender.MALE);
        tap(filter.getRightTextView());
        assertTrue(filter.isFinishing());
        // The feed loads again a moment later, without a pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Calls.awaitMain(() -> row(page.getView(), R.id.moment_recyclerview, "After the filter") != null);
    }

    @Test
    public void topicSquareOfTheV4HomeOpensTheMomentScreen() throws Exception {
        String text = "Square talk " + System.nanoTime();
        Calls.register("13900160071", "Ida", Gender.FEMALE);
        publishAs(text, MediaType.IMAGE);
        Calls.register("13900160072", "Ole", Gender.MALE);
        Calls.loadConfig("V4");
        FragmentActivity main = mainScreen();
        Fragment[] home = {awaitShown(main, "RecommendFragment")};
        View[] square = new View[1];
        Calls.awaitMain(() -> (square[0] = row(home[0].getView(), R.id.recommend_recyclerview, "话题广场")) != null);
        tap(square[0]);
        FragmentActivity moments = Calls.open(Calls.next(main));
        assertEquals(MomentActivity.class, moments.getClass());
        Fragment page = moments.getSupportFragmentManager().findFragmentById(R.id.framelayout_content);
        assertEquals("V4MomentFragment", page.getClass().getSimpleName());
        Calls.awaitMain(() -> row(page.getView(), R.id.moment_recyclerview, text) != null);
    }

    // ---- Rules and error paths the moment jobs rest on ----

    /** Opens the detail of the feed row showing the text. */
    private static MomentDetailActivity detailOf(Fragment page, String text) throws Exception {
        View[] r = new View[1];
        Calls.awaitMain(() -> (r[0] = row(page.getView(), R.id.moment_recyclerview, text)) != null);
        tap(r[0]);
        return Calls.open(Calls.next(page.getActivity()));
    }

    @Test
    public void detailOffersNoLikeOrCommentToTheSameGenderAndNoMoreMenuOnOnesOwn() throws Exception {
        Calls.register("13900160081", "Zoe", Gender.FEMALE);
        publishAs("Zoe at the lake", MediaType.IMAGE);
        MomentDetailActivity own = detailOf(momentTab("V3"), "Zoe at the lake");
        Calls.awaitMain(() -> "Zoe at the lake".contentEquals(((TextView) own.findViewById(R.id.momentdetail_des)).getText()));
        assertEquals(View.GONE, own.findViewById(R.id.momentdetail_more).getVisibility());

        Calls.register("13900160082", "Amy", Gender.FEMALE);
        MomentDetailActivity detail = detailOf(momentTab("V3"), "Zoe at the lake");
        TextView like = detail.findViewById(R.id.momentdetail_like);
        Calls.awaitMain(() -> "0".contentEquals(like.getText()));
        assertEquals(View.GONE, detail.findViewById(R.id.momentdetail_bottom).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.momentdetail_more).getVisibility());
        tap(like);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", like.getText().toString());
        MomentDetailActivity again = Calls.open(new Intent(detail.getIntent()));
        Calls.awaitMain(() -> "Zoe at the lake".contentEquals(((TextView) again.findViewById(R.id.momentdetail_des)).getText()));
        assertEquals("0", ((TextView) again.findViewById(R.id.momentdetail_like)).getText().toString());
    }

    @Test
    public void momentDeletedMeanwhileRefusesItsDetailAndLike() throws Exception {
        Calls.register("13900160091", "Bob", Gender.MALE);
        publishAs("Soon gone", MediaType.IMAGE);
        String id = Calls.data(new com.meldatra.tmyl.remote.MomentListApi().getMoments(new com.meldatra.tmyl.bean.request.PagerRequest())).get(0).getId();
        Calls.register("13900160092", "Cleo", Gender.FEMALE);
        Fragment page = momentTab("V3");
        View[] r = new View[1];
        Calls.awaitMain(() -> (r[0] = row(page.getView(), R.id.moment_recyclerview, "Soon gone")) != null);
        Calls.register("13900160091", "Bob", Gender.MALE);
        Calls.data(new com.meldatra.tmyl.remote.MomentListApi().deleteMoment(id));
        Calls.register("13900160092", "Cleo", Gender.FEMALE);

        // A like on the row is refused and can be given again.
        TextView like = (TextView) in(r[0], R.id.item_moment_like);
        tap(like);
        Calls.awaitMain(() -> "The moment is gone".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(like.isClickable());
        assertEquals("0", like.getText().toString());
        // Its detail shows the refusal and nothing of the moment.
        ShadowToast.reset();
        MomentDetailActivity detail = detailOf(page, "Soon gone");
        Calls.awaitMain(() -> "The moment is gone".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) detail.findViewById(R.id.momentdetail_des)).getText().toString());
    }
}
