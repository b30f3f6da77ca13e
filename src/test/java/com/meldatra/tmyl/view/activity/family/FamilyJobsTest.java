package com.meldatra.tmyl.view.activity.family;

import static com.meldatra.tmyl.network.Calls.signIn;
import static com.meldatra.tmyl.network.Calls.layout;
import static com.meldatra.tmyl.network.Calls.click;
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.request.CreateFamilyRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.FamilyApplyHandleState;
import com.meldatra.tmyl.bean.emums.FamilyApplyState;
import com.meldatra.tmyl.bean.emums.FamilyRole;
import com.meldatra.tmyl.bean.request.FamilyApplyHandleRequest;
import com.meldatra.tmyl.bean.request.FamilyApplyRequest;
import com.meldatra.tmyl.bean.request.JoinFamilyRequest;
import com.meldatra.tmyl.bean.response.InvitationPeopleResponse;
import com.meldatra.tmyl.bean.vo.FamilyApplyVo;
import com.meldatra.tmyl.view.fragment.family.FamilyPlazaFragment;
import com.meldatra.tmyl.view.fragment.family.InviteUser2FamilyFragment;
import com.meldatra.tmyl.bean.response.FamilyRankWeekStar;
import com.meldatra.tmyl.bean.vo.FamilyMemberVO;
import com.meldatra.tmyl.model.FamilyApplyApi;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.model.FamilyCreateModel;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.view.activity.message.ConversationActivity;
import com.meldatra.tmyl.view.activity.message.MessageJobsTest;
import com.meldatra.tmyl.view.widget.chat.MsgStickView;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

/** Family: create, detail, apply and join, members, rankings, from the screens that lead there. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void consent() throws Exception {
        Calls.consent();
        Calls.loadConfig("V3");
    }

    /** Signs the account in as the login screens do (the session listener connects the IM). */
    @SuppressWarnings("unchecked")
    static <T> List<T> items(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A family the signed-in user founds, as the create screen's call does; its id. */
    static String found(String name, String notice) {
        CreateFamilyRequest request = new CreateFamilyRequest();
        request.setName(name);
        request.setDeclaration(notice);
        request.setCover(new Media("badge.png", MediaType.IMAGE));
        return Calls.data(new FamilyCreateModel().createFamily(request)).getFamilyId();
    }

    @Test
    public void createdFamilyIsKeptAndAnEmptyNameRefused() throws Exception {
        signIn("13900190001", "Olga1901");
        FamilyCreateActivity create = Calls.open(new Intent(Calls.app(), FamilyCreateActivity.class));

        // No name: refused before anything is sent.
        click(create.findViewById(R.id.familycreate_confirm));
        assertEquals("\u8bf7\u8f93\u5165\u5bb6\u65cf\u540d\u79f0", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());

        ((EditText) create.findViewById(R.id.familycreate_name)).setText(" Oak 1901 ");
        ((EditText) create.findViewById(R.id.familycreate_des)).setText("Tea on Sundays");
        // The badge: picked (storage allowed), then cropped square.
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(create.findViewById(R.id.familycreate_uploadpic));
        Intent picker = shadowOf(create).getNextStartedActivity();
        File file = Calls.picture("badge1901.png", 60, 40);
        Calls.pick(create, picker, file, "image/png");
        Intent crop = shadowOf(create).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Robolectric.buildActivity(UCropActivity.class, crop).setup();
        shadowOf(create).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertEquals(View.VISIBLE, create.findViewById(R.id.familycreate_pic).getVisibility());

        click(create.findViewById(R.id.familycreate_confirm));
        // Created: the family's group chat opens, titled with the name the stand-in keeps.
        Intent chat = Calls.next(create);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("GROUP", chat.getStringExtra("ConversationType"));
        assertTrue(create.isFinishing());
        ConversationActivity group = Calls.open(chat);
        Calls.awaitMain(() -> "Oak 1901".equals(text(group, R.id.conversation_title)));
    }

    /** The family's group chat, opened as a message's route opens it (from a screen then left). */
    static ConversationActivity familyChat(String familyId) throws Exception {
        ActivityController<Activity> from = Robolectric.buildActivity(Activity.class).setup();
        RongCloudManager.getInstance().routeToConversation(from.get(), Conversation.ConversationType.GROUP, familyId, ChatSource.OTHER);
        Intent chat = Calls.next(from.get());
        from.pause().stop().destroy();
        return Calls.open(chat);
    }

    /** The text sent from the chat's input with its pin switch turned on, once the chat offers pinning. */
    static void sendPinned(ConversationActivity chat, String text) throws Exception {
        RongExtension extension = chat.findViewById(R.id.rc_extension);
        ToggleButton pin = Calls.find(extension, ToggleButton.class);
        Calls.awaitMain(() -> pin.getVisibility() == View.VISIBLE);
        pin.performClick();
        extension.getInputEditText().setText(text);
        click(((android.view.ViewGroup) extension.getInputEditText().getParent()).getChildAt(1));
    }

    @Test
    public void memberPinsAMessageForCoinsAndItShowsPinnedInTheOtherMembersChat() throws Exception {
        signIn("13900525201", "Ada5252");
        String id = found("Alder 5252", "Pins");
        signIn("13900525202", "Ben5252");
        apply(id);
        signIn("13900525201", "Ada5252");
        answerAll(id, FamilyApplyHandleState.PASS);
        Backend.start().creditCoins("13900525201", 50);
        ConversationActivity mine = familyChat(id);

        // The member has no coins: the pin is refused, nothing is pinned.
        signIn("13900525202", "Ben5252");
        ConversationActivity theirs = familyChat(id);
        MsgStickView theirPin = Calls.find(theirs.getWindow().getDecorView(), MsgStickView.class);
        sendPinned(theirs, "Free pin 5252");
        Calls.awaitMain(() -> "Not enough coins: a pinned message takes 20".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, theirPin.getVisibility());

        // The owner pins one: its 20 coins are taken, it shows pinned in the owner's chat.
        signIn("13900525201", "Ada5252");
        sendPinned(mine, "Meet at eight 5252");
        MsgStickView myPin = Calls.find(mine.getWindow().getDecorView(), MsgStickView.class);
        Calls.awaitMain(() -> myPin.getVisibility() == View.VISIBLE);
        assertEquals("Meet at eight 5252", ((TextView) myPin.findViewById(R.id.msg_stick_content)).getText().toString());
        assertEquals(30, Calls.login("13900525201").getCoins());

        // The member's open chat pins it as it arrives; its picture opens the owner's card.
        signIn("13900525202", "Ben5252");
        Calls.awaitMain(() -> theirPin.getVisibility() == View.VISIBLE);
        assertEquals("Ada5252", ((TextView) theirPin.findViewById(R.id.msg_stick_name)).getText().toString());
        click(theirPin.findViewById(R.id.msg_stick_avatar));
        Calls.awaitMain(() -> theirs.getSupportFragmentManager().findFragmentByTag("family_userinfo") != null);
        View card = ((DialogFragment) theirs.getSupportFragmentManager().findFragmentByTag("family_userinfo")).getView();
        Calls.awaitMain(() -> "Ada5252".equals(((TextView) card.findViewById(R.id.fupc_name)).getText().toString()));
    }

    /** The greeting dialog the chat shows, or null. */
    static DialogFragment greeting(ConversationActivity chat) {
        for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f.getChildFragmentManager().findFragmentByTag("family_greet") != null) return (DialogFragment) f.getChildFragmentManager().findFragmentByTag("family_greet");
        }
        return null;
    }

    @Test
    public void firstOpeningOfTheDayAsksForTheGreetingWhichShowsInTheChat() throws Exception {
        signIn("13900525211", "Cal5252");
        String id = found("Hawthorn 5252", "Greetings");
        // Closed without greeting: the next opening asks again.
        ConversationActivity first = familyChat(id);
        Calls.awaitMain(() -> greeting(first) != null);
        click(greeting(first).getView().findViewById(R.id.familygreet_close));
        ConversationActivity second = familyChat(id);
        Calls.awaitMain(() -> greeting(second) != null);
        click(greeting(second).getView().findViewById(R.id.familygreet_greet));
        RecyclerView messages = second.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> shows(layout(messages), "Hello everyone in Hawthorn 5252!"));
        // Greeted today: opened again (its answer shows the sign-in), it doesn't ask.
        ConversationActivity third = familyChat(id);
        Calls.awaitMain(() -> third.findViewById(R.id.rc_con_sigin).getVisibility() == View.VISIBLE);
        assertEquals(null, greeting(third));
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (!(v instanceof android.view.ViewGroup)) return false;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The button of the family guide's tip in the chat's messages, once the guide shows. */
    static View tip(ConversationActivity chat, int row) throws Exception {
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> layout(messages).findViewById(R.id.item_fgl_btn) != null);
        RecyclerView tips = layout((RecyclerView) messages.findViewById(R.id.rvData));
        return row < tips.getChildCount() ? tips.getChildAt(row).findViewById(R.id.item_fgl_btn) : null;
    }

    @Test
    public void ownersGuidePublishesTheRecruitingInTheSquareAndCompletesTheInfo() throws Exception {
        signIn("13900525221", "Dan5252");
        String id = found("Rowan 5252", "Recruiting");
        signIn("13900525222", "Eve5252");
        apply(id);
        signIn("13900525221", "Dan5252");
        answerAll(id, FamilyApplyHandleState.PASS);

        // A member's guide holds the chat square alone; the member goes there.
        signIn("13900525222", "Eve5252");
        ConversationActivity theirs = familyChat(id);
        assertEquals(null, tip(theirs, 1));
        click(tip(theirs, 0));
        ChatSquareActivity square = Calls.open(Calls.next(theirs));
        Calls.awaitMain(() -> "Family square".equals(text(square, R.id.chatsquare_title)));

        // The owner's guide also publishes the family's recruiting and completes its info.
        signIn("13900525221", "Dan5252");
        ConversationActivity chat = familyChat(id);
        assertTrue(shows(tip(chat, 1), "Publish"));
        click(tip(chat, 1));
        Calls.awaitMain(() -> "Published in the chat square".equals(ShadowToast.getTextOfLatestToast()));
        click(tip(chat, 2));
        Intent info = Calls.next(chat);
        assertEquals(FamilyInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(id, info.getStringExtra("familyId"));

        // The family's card shows in the member's square as it arrives.
        signIn("13900525222", "Eve5252");
        RecyclerView said = square.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> shows(layout(said), "Rowan 5252"));
    }

    /** The person home of the user, opened as a row of the home list does. */
    static Activity personHome(String uid) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, uid, -1);
        return Calls.open(Calls.next(from));
    }

    static FamilyDetailActivity detail(String familyId) {
        Intent intent = new Intent(Calls.app(), FamilyDetailActivity.class).putExtra("familyId", familyId);
        FamilyDetailActivity page = Calls.open(intent);
        try {
            Calls.awaitMain(() -> text(page, R.id.tvName).length() > 0);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return page;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void familyOfAMemberShowsFromThePersonHomeWithNoticeAdminsAndRanks() throws Exception {
        UserInfoBean owner = signIn("13900190011", "Pia1901");
        String id = found("Birch 1901", "Walks at dawn");
        signIn("13900190012", "Quin1901");

        Activity home = personHome(owner.getId());
        // The row stands in the page's info fragment, which the page adds once the user's info has loaded.
        Calls.awaitMain(() -> home.findViewById(R.id.personhome_family_rl) != null
                && home.findViewById(R.id.personhome_family_rl).getVisibility() == View.VISIBLE);
        View row = home.findViewById(R.id.personhome_family_rl);
        assertEquals("Birch 1901", text(home, R.id.personhome_family_name));
        // The row shows in the window, with a size a user can tap.
        click(Calls.inWindow(row));
        Intent next = Calls.next(home);
        assertEquals(id, next.getStringExtra("familyId"));
        FamilyDetailActivity page = Calls.open(next);
        Calls.awaitMain(() -> text(page, R.id.tvName).equals("Birch 1901"));
        assertEquals("Walks at dawn", text(page, R.id.tvDesc));
        // A visitor may apply; signing in and the members' settings are the members'.
        assertEquals(View.VISIBLE, page.findViewById(R.id.familydetail_apply).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.familydetail_sigin).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ivSetting).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = layout((RecyclerView) page.findViewById(R.id.rvData));
        View info = cards.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) info.findViewById(R.id.tv_member_info)).getText().toString().contains("(1"));
        RecyclerView admins = info.findViewById(R.id.manager_list);
        assertEquals(1, admins.getAdapter().getItemCount());
        // The contribution ranking, on the card below, lists the members once the page is scrolled to it.
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        layout(cards);
        RecyclerView ranking = page.findViewById(R.id.familygxranking_list);
        Calls.awaitMain(() -> ranking != null && ranking.getAdapter() != null && ranking.getAdapter().getItemCount() == 1);
    }

    @Test
    public void applicantJoinsOnceTheOwnerAcceptsFromTheGroupChat() throws Exception {
        UserInfoBean owner = signIn("13900190021", "Rua1902");
        String id = found("Cedar 1902", "Board games");
        UserInfoBean applicant = signIn("13900190022", "Sol1902");

        FamilyDetailActivity page = detail(id);
        click(page.findViewById(R.id.familydetail_apply));
        Calls.awaitMain(() -> Backend.start().log().contains("family " + id + ": application by " + applicant.getId()));
        // Applying again adds no second application.
        click(page.findViewById(R.id.familydetail_apply));

        signIn("13900190021", "Rua1902");
        // The group's founding message gives it a row on the owner's message tab, named as the family.
        RecyclerView rows = Calls.messageTab();
        Calls.awaitMain(() -> rows.getAdapter().getItemCount() == 1
                && "Cedar 1902".contentEquals(((TextView) layout(rows).getChildAt(0).findViewById(android.R.id.text1)).getText()));
        click(rows.getChildAt(0));
        ConversationActivity chat = Calls.open(Calls.next((Activity) rows.getContext()));
        View tip = chat.findViewById(R.id.rc_msg_tip);
        Calls.awaitMain(() -> tip.getVisibility() == View.VISIBLE);
        click(tip);
        FamilyToApplyListActivity applies = Calls.open(Calls.next(chat));
        RecyclerView list = applies.findViewById(R.id.familymember_list);
        Calls.awaitMain(() -> items(list).size() == 1);
        layout(list);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tongyi));
        Calls.awaitMain(() -> "\u5df2\u540c\u610f".equals(ShadowToast.getTextOfLatestToast()));
        // The server's join message shows in the group chat, with a welcome for the others.
        // It follows the founder's, the group's first message.
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> messages.getAdapter().getItemCount() > 1
                && layout(messages).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_nfm_nickname) != null);
        View joined = messages.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Sol1902", ((TextView) joined.findViewById(R.id.item_nfm_nickname)).getText().toString());
        assertEquals(View.VISIBLE, joined.findViewById(R.id.item_nfm_welcome).getVisibility());

        // The applicant is a member now: the page offers signing in, not applying.
        signIn("13900190022", "Sol1902");
        FamilyDetailActivity mine = detail(id);
        Calls.awaitMain(() -> mine.findViewById(R.id.familydetail_sigin).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.familydetail_apply).getVisibility());
        assertEquals(id, Calls.data(new com.meldatra.tmyl.remote.PersonHomeRepo().getUserDetail(applicant.getId())).getFamilyDetailUser().getFamilyId());
    }

    /** The signed-in user applies to the family, as its detail page's button does. */
    static void apply(String familyId) {
        Calls.data(ServiceFactory.getInstance().create(SAPI.class).joinFamily(new JoinFamilyRequest(familyId, null)));
    }

    /** The signed-in manager answers the family's applications, as the apply list's buttons do. */
    static void answerAll(String familyId, FamilyApplyHandleState state) {
        FamilyApplyRequest request = new FamilyApplyRequest();
        request.setFamilyId(familyId);
        for (FamilyApplyVo vo : Calls.data(new FamilyApplyApi().queryFamilyApplyList(request)).getList()) {
            FamilyApplyHandleRequest answer = new FamilyApplyHandleRequest();
            answer.setFamilyApplyId(vo.getFamilyApplyId());
            answer.setState(state);
            if (vo.getState() == FamilyApplyState.APPLY) Calls.data(new FamilyApplyApi().familyApplyHandle(answer));
        }
    }

    /** The action of the member's row in the member list's management dialog. */
    static void manage(FamilyMemberActivity page, RecyclerView list, int row, int item) {
        layout(list);
        click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_familymember_more));
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("FamilyManagementDialog");
        assertNotNull("no management dialog", dialog);
        click(dialog.getView().findViewById(item));
    }

    @Test
    public void ownerMakesAMemberDeputyThenRemovesThem() throws Exception {
        signIn("13900190031", "Tia1903");
        String id = found("Elm 1903", "Chess");
        UserInfoBean member = signIn("13900190032", "Uma1903");
        apply(id);
        signIn("13900190031", "Tia1903");
        answerAll(id, FamilyApplyHandleState.PASS);

        FamilyDetailActivity detail = detail(id);
        click(detail.findViewById(R.id.ivSetting));
        FamilyMemberActivity page = Calls.open(Calls.next(detail));
        RecyclerView list = page.findViewById(R.id.familymember_list);
        Calls.awaitMain(() -> items(list).size() == 2);
        // The owner's own row offers no actions.
        layout(list);
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_familymember_more).getVisibility());

        manage(page, list, 1, R.id.item1);
        Calls.awaitMain(() -> ((FamilyMemberVO) items(list).get(1)).getRole() == FamilyRole.DEPUTY);
        manage(page, list, 1, R.id.item5);
        Calls.awaitMain(() -> items(list).size() == 1);

        signIn("13900190032", "Uma1903");
        FamilyDetailActivity theirs = detail(id);
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.familydetail_apply).getVisibility());
        assertEquals(null, Calls.data(new com.meldatra.tmyl.remote.PersonHomeRepo().getUserDetail(member.getId())).getFamilyDetailUser());
    }

    /** The first card's (0) or the ranking card's (1) view of the detail page. */
    static View card(FamilyDetailActivity page, int card, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = layout((RecyclerView) page.findViewById(R.id.rvData));
        return cards.findViewHolderForAdapterPosition(card).itemView.findViewById(id);
    }

    @Test
    public void rankingsListTheBiggerFamilyFirstAndTheMembersByContribution() throws Exception {
        signIn("13900190041", "Vic1904");
        String small = found("Fir 1904", "Small");
        UserInfoBean owner = signIn("13900190042", "Wen1904");
        String big = found("Gum 1904", "Big");
        signIn("13900190043", "Xia1904");
        apply(big);
        // The member's gift to the owner makes them close friends.
        giftTo("13900190043", owner);
        signIn("13900190042", "Wen1904");
        answerAll(big, FamilyApplyHandleState.PASS);

        FamilyDetailActivity detail = detail(big);
        click(card(detail, 0, R.id.tv_ranking_week));
        Activity ranking = Calls.open(Calls.next(detail));
        assertEquals(FamilyRankingActivity.class, ranking.getClass());
        layout(ranking.getWindow().getDecorView());
        Calls.awaitMain(() -> "Gum 1904".equals(text(ranking, R.id.familyranking_self_nickname)));
        // Gum (two members) ranks above Fir (one); the podium holds the first three, the list the rest.
        List<String> names = new ArrayList<>();
        for (int id : new int[]{R.id.familyranking_rank1_nickname, R.id.familyranking_rank2_nickname, R.id.familyranking_rank3_nickname}) {
            names.add(text(ranking, id));
        }
        for (Object r : items((RecyclerView) ranking.findViewById(R.id.familyranking_ranklist))) {
            names.add(((com.meldatra.tmyl.bean.response.FamilyRank) r).getName());
        }
        assertTrue(names.toString(), names.indexOf("Gum 1904") >= 0 && names.indexOf("Gum 1904") < names.indexOf("Fir 1904"));
        assertEquals(String.valueOf(names.indexOf("Gum 1904") + 1), text(ranking, R.id.familyranking_self_rank));

        // All of the family's own rankings: members by contribution, then close friends.
        click(card(detail, 1, R.id.tv_ranking_lookall));
        FamilyDetailAllRankingActivity all = Calls.open(Calls.next(detail));
        layout(all.getWindow().getDecorView());
        RecyclerView members = all.findViewById(R.id.familygxranking_list);
        Calls.awaitMain(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2);
        all.findViewById(R.id.rb_friend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) all.findViewById(R.id.viewpager)).getCurrentItem());
        layout(all.getWindow().getDecorView());
        Calls.awaitMain(() -> all.findViewById(R.id.frinedranking_list) != null
                && items((RecyclerView) all.findViewById(R.id.frinedranking_list)).size() == 1);
        assertEquals("10", ((TextView) layout((RecyclerView) all.findViewById(R.id.frinedranking_list)).findViewById(R.id.item_friendranking_intimacy)).getText().toString());

        // The owner signs in from the detail page: the family's prestige grows by it.
        click(detail.findViewById(R.id.familydetail_sigin));
        Calls.awaitMain(() -> detail.getString(R.string.sign_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10", ((TextView) card(detail(big), 0, R.id.tv_weiwang)).getText().toString());
    }

    @Test
    public void memberInvitesAFanAndTheChatWithThemOpens() throws Exception {
        UserInfoBean owner = signIn("13900190051", "Yan1905");
        String id = found("Hazel 1905", "Picnics");
        UserInfoBean fan = signIn("13900190052", "Zoe1905");
        Calls.data(new com.meldatra.tmyl.remote.PersonHomeRepo().follow(owner.getId()));
        UserInfoBean taken = signIn("13900190053", "Abe1905");
        found("Ivy 1905", "Another");
        Calls.data(new com.meldatra.tmyl.remote.PersonHomeRepo().follow(owner.getId()));
        signIn("13900190051", "Yan1905");

        FamilyDetailActivity detail = detail(id);
        click(detail.findViewById(R.id.familydetail_invite));
        InviteUser2FamilyActivity invite = Calls.open(Calls.next(detail));
        // Swiped to the third page (the pager's "f2"): my fans.
        layout(invite.getWindow().getDecorView());
        ((androidx.viewpager2.widget.ViewPager2) invite.findViewById(R.id.iu2f_viewpager)).setCurrentItem(2, false);
        layout(invite.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        InviteUser2FamilyFragment fans = (InviteUser2FamilyFragment) invite.getSupportFragmentManager().findFragmentByTag("f2");
        assertNotNull("no fans page", fans);
        RecyclerView list = fans.getView().findViewById(R.id.inviteuser2family_list);
        Calls.awaitMain(() -> items(list).size() == 2);
        layout(list);
        // A fan in another family can't be invited: the refusal shows, nothing opens.
        int takenRow = ((InvitationPeopleResponse) items(list).get(0)).getUserId().equals(taken.getId()) ? 0 : 1;
        click(list.findViewHolderForAdapterPosition(takenRow).itemView);
        Calls.awaitMain(() -> "The user is in a family already".equals(ShadowToast.getTextOfLatestToast()));
        click(list.findViewHolderForAdapterPosition(1 - takenRow).itemView);
        Intent chat = Calls.next(invite);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(fan.getId(), chat.getStringExtra("targetId"));
        assertTrue(Backend.start().log().contains("family " + id + ": " + owner.getId() + " invited " + fan.getId()));
    }

    /** The signed-in member invites the user, as a row of the invite page does. */
    static void invite(String familyId, String uid) {
        com.meldatra.tmyl.bean.request.InvitationFriendJoinFamilyRequest request = new com.meldatra.tmyl.bean.request.InvitationFriendJoinFamilyRequest();
        request.setFamilyId(familyId);
        request.setInvitationUserId(uid);
        Calls.data(new com.meldatra.tmyl.model.InvitationPeopleModel().getInvitationFriendJoinFamily(request));
    }

    /** The private chat with the user and, once it shows, its invitation card. */
    static View inviteCard(Activity[] chat, String uid) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RongCloudManager.getInstance().routeToConversation(from, Conversation.ConversationType.PRIVATE, uid, ChatSource.OTHER);
        chat[0] = Calls.open(Calls.next(from));
        RecyclerView messages = chat[0].findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> layout(messages).findViewById(R.id.item_fjr_name) != null);
        View name = messages.findViewById(R.id.item_fjr_name);
        return (View) name.getParent();
    }

    @Test
    public void invitedUserJoinsFromTheCardInTheChat() throws Exception {
        UserInfoBean owner = signIn("13900190121", "Kit1912");
        String id = found("Rowan 1912", "Kites");
        UserInfoBean other = signIn("13900190122", "Lou1912");
        String yew = found("Yew 1912", "Other");
        UserInfoBean guest = signIn("13900190123", "Max1912");
        signIn("13900190121", "Kit1912");
        invite(id, guest.getId());
        signIn("13900190122", "Lou1912");
        invite(yew, guest.getId());

        // The invitee's chat with the owner shows the card; its tap opens the family's page.
        signIn("13900190123", "Max1912");
        Activity[] chat = new Activity[1];
        View card = inviteCard(chat, owner.getId());
        assertEquals("Rowan 1912", ((TextView) card.findViewById(R.id.item_fjr_name)).getText().toString());
        assertEquals("1\u4eba", ((TextView) card.findViewById(R.id.item_fjr_membercount)).getText().toString());
        click(card);
        Intent next = Calls.next(chat[0]);
        assertEquals(id, next.getStringExtra("familyId"));
        assertEquals(owner.getId(), next.getStringExtra("fromUserId"));
        FamilyDetailActivity page = Calls.open(next);
        Calls.awaitMain(() -> text(page, R.id.tvName).equals("Rowan 1912"));
        click(page.findViewById(R.id.familydetail_apply));
        Calls.awaitMain(() -> Backend.start().log().contains("family " + id + ": application by " + guest.getId()));
        signIn("13900190121", "Kit1912");
        answerAll(id, FamilyApplyHandleState.PASS);

        // A member now: the card leads to the family's group chat; the other family's card is refused.
        signIn("13900190123", "Max1912");
        click(inviteCard(chat, owner.getId()));
        Intent group = Calls.next(chat[0]);
        assertEquals("GROUP", group.getStringExtra("ConversationType"));
        assertEquals(id, group.getStringExtra("targetId"));
        click(inviteCard(chat, other.getId()));
        assertEquals("\u60a8\u5df2\u5b58\u5728\u5bb6\u65cf", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(chat[0]).getNextStartedActivity());
    }

    @Test
    public void ownerChangesTheNoticeAndAnEmptyOneIsRefused() throws Exception {
        signIn("13900190061", "Bo1906");
        String id = found("Juniper 1906", "Old notice");
        FamilyDetailActivity detail = detail(id);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sbEdit).getVisibility());
        click(detail.findViewById(R.id.sbEdit));
        FamilyInfoActivity info = Calls.open(Calls.next(detail));
        EditText notice = info.findViewById(R.id.familyinfo_info);
        Calls.awaitMain(() -> "Old notice".equals(notice.getText().toString()));
        assertEquals("Juniper 1906", text(info, R.id.familyinfo_name));

        notice.setText("  ");
        click(info.findViewById(R.id.familyinfo_save));
        assertEquals("\u8bf7\u8f93\u5165\u5bb6\u65cf\u5ba3\u8a00", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        notice.setText("Picnic on Saturday");
        click(info.findViewById(R.id.familyinfo_save));
        Calls.awaitMain(info::isFinishing);
        Calls.awaitMain(() -> "Picnic on Saturday".equals(text(detail(id), R.id.tvDesc)));
    }

    @Test
    public void ownerWhoCancelsTheBadgeCropStillSavesTheNotice() throws Exception {
        signIn("13900190063", "Cas1906");
        String id = found("Hazel 1906", "Old notice");
        FamilyDetailActivity detail = detail(id);
        click(detail.findViewById(R.id.sbEdit));
        FamilyInfoActivity info = Calls.open(Calls.next(detail));
        EditText notice = info.findViewById(R.id.familyinfo_info);
        Calls.awaitMain(() -> "Old notice".equals(notice.getText().toString()));

        // A new badge picked, then its crop cancelled: the badge stays as it was.
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(info.findViewById(R.id.familyinfo_avatar));
        Calls.pick(info, shadowOf(info).getNextStartedActivity(), Calls.picture("badge1906.png", 60, 40), "image/png");
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        shadowOf(info).receiveResult(crop, Activity.RESULT_CANCELED, null);

        notice.setText("Kites on Sunday");
        click(info.findViewById(R.id.familyinfo_save));
        Calls.awaitMain(info::isFinishing);
        Calls.awaitMain(() -> "Kites on Sunday".equals(text(detail(id), R.id.tvDesc)));
    }

    static String joinText(RecyclerView list, int row) {
        layout(list);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_familyplaza_join)).getText().toString();
    }

    @Test
    public void plazaListsTheWeeksFamiliesAndAppliesFromARow() throws Exception {
        signIn("13900190071", "Cy1907");
        String id = found("Kapok 1907", "Star family");
        UserInfoBean visitor = signIn("13900190072", "Di1907");

        // As a "family square" jump message opens it.
        Activity plaza = Calls.open(new Intent(Calls.app(), FamilyPlazaActivity.class));
        layout(plaza.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        FamilyPlazaFragment thisWeek = (FamilyPlazaFragment) ((androidx.fragment.app.FragmentActivity) plaza).getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = thisWeek.getView().findViewById(R.id.familyplaza_list);
        Calls.awaitMain(() -> list.getAdapter().getItemCount() > 0);
        int row = -1;
        for (int i = 0; i < items(list).size(); i++) {
            if (id.equals(((FamilyRankWeekStar) items(list).get(i)).getFamilyId())) row = i;
        }
        assertTrue("the family isn't listed", row >= 0);
        list.scrollToPosition(row);
        layout(list);
        TextView join = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_familyplaza_join);
        assertEquals(plaza.getString(R.string.family_apply_join), join.getText().toString());
        click(join);
        String applied = "family " + id + ": application by " + visitor.getId();
        int at = row;
        Calls.awaitMain(() -> plaza.getString(R.string.family_applied).equals(joinText(list, at)));
        assertTrue(Backend.start().log().contains(applied));
        // An applied row asks nothing more.
        click(layout(list).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_familyplaza_join));
        assertEquals(1, Backend.start().log().stream().filter(applied::equals).count());
        // A tap on the row opens the family's page.
        click(layout(list).findViewHolderForAdapterPosition(row).itemView);
        assertEquals(id, Calls.next(plaza).getStringExtra("familyId"));
    }

    @Test
    public void groupChatGuidesToTheChatSquareWhereATextIsSentAndShown() throws Exception {
        signIn("13900190081", "Eli1908");
        String id = found("Linden 1908", "Square goers");
        ConversationActivity chat = familyChat(id);
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        // The family guide shows in the group chat; its button leads to the square.
        Calls.awaitMain(() -> layout(messages).findViewById(R.id.item_fgl_btn) != null);
        click(messages.findViewById(R.id.item_fgl_btn));
        Intent next = Calls.next(chat);
        assertEquals(ChatSquareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CHATROOM", next.getStringExtra("ConversationType"));
        ChatSquareActivity square = Calls.open(next);
        Calls.awaitMain(() -> "Family square".equals(text(square, R.id.chatsquare_title)));
        RecyclerView said = square.findViewById(R.id.rc_message_list);
        RongExtension extension = square.findViewById(R.id.rc_extension);
        EditText input = extension.getInputEditText();
        input.setText("Hello square 1908");
        ((android.view.ViewGroup) input.getParent()).getChildAt(1).performClick();
        Calls.awaitMain(() -> said.getAdapter().getItemCount() == 1);
        assertEquals("", input.getText().toString());
    }

    /** The signed-in user (given the coins) sends the other a heart, as the chat's gift control sends it. */
    private static void giftTo(String mobile, UserInfoBean other) {
        Backend.start().creditCoins(mobile, 10);
        com.meldatra.tmyl.bean.request.V2SendGiftRequest gift = new com.meldatra.tmyl.bean.request.V2SendGiftRequest();
        gift.setUid(other.getId());
        gift.setGid("g2");
        gift.setNum(1);
        Calls.data(ServiceFactory.getInstance().create(SAPI.class).presentGiftV2(gift));
    }

    @Test
    public void groupChatRankBannerOpensTheMembersOfferingsAndCloseFriends() throws Exception {
        UserInfoBean friend = signIn("13900190092", "Gus1909");
        signIn("13900190091", "Fay1909");
        String id = found("Maple 1909", "Gifts");
        // A gift to a friend raises the pair's intimacy.
        giftTo("13900190091", friend);
        ConversationActivity chat = familyChat(id);
        // The rank banner turned to its second picture, offerings, and tapped.
        com.youth.banner.Banner banner = chat.findViewById(R.id.conversation_ranking);
        layout(chat.getWindow().getDecorView());
        banner.setCurrentItem(2, false);
        layout(chat.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pictures = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View offerings = null;
        for (int i = 0; i < pictures.getChildCount(); i++) {
            View child = pictures.getChildAt(i);
            if (banner.getAdapter().getRealPosition(pictures.getChildAdapterPosition(child)) == 1) offerings = child;
        }
        assertNotNull("no offerings picture", offerings);
        click(offerings);
        Activity ranks = Calls.open(Calls.next(chat));
        assertEquals(OfferUpAndIntimacyActivity.class, ranks.getClass());
        for (int i = 0; i < 3; i++) {
            layout(ranks.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idle();
        }
        Calls.awaitMain(() -> ranks.findViewById(R.id.offerupsub_self_nickname) != null
                && "Fay1909".equals(text(ranks, R.id.offerupsub_self_nickname)));
        assertEquals("1", text(ranks, R.id.offerupsub_self_rank));
        assertEquals("Fay1909", text(ranks, R.id.offerupsub_rank1_nickname));
        // The close-friend tab: the pair, first, with the caller's place.
        click(((android.view.ViewGroup) ((android.view.ViewGroup) ranks.findViewById(R.id.ouai_tablelayout)).getChildAt(0)).getChildAt(1));
        for (int i = 0; i < 3; i++) {
            layout(ranks.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idle();
        }
        Calls.awaitMain(() -> ranks.findViewById(R.id.intimacyranking1_nickname1) != null
                && "Gus1909".equals(text(ranks, R.id.intimacyranking1_nickname1) + text(ranks, R.id.intimacyranking1_nickname2).replace("Fay1909", "")));
        assertEquals("1", text(ranks, R.id.intimacyranking_self_ranking));
    }

    @Test
    public void groupChatBarListsTheMembersLiveRoomsAndOneOpens() throws Exception {
        signIn("13900190101", "Hal1910");
        String id = found("Oak 1910", "Live");
        Backend.start().approveAnchor("13900190101");
        String room = Calls.data(new com.meldatra.tmyl.model.AudioRoomModel().createRoom("Family night", null, false)).getId();
        ConversationActivity chat = familyChat(id);
        android.view.ViewGroup top = chat.findViewById(R.id.rc_top_layout);
        Calls.awaitMain(() -> top.getChildCount() > 0 && top.getChildAt(0) instanceof com.meldatra.tmyl.view.widget.chat.LiveTopView);
        click(top.getChildAt(0));
        FamilyLiveListActivity lives = Calls.open(Calls.next(chat));
        RecyclerView list = lives.findViewById(R.id.familylivelist_rv);
        assertEquals(1, items(list).size());
        layout(list);
        // A row enters the room.
        try {
            click(list.findViewHolderForAdapterPosition(0).itemView);
            assertEquals(com.meldatra.tmyl.view.activity.dating.AudioRoomActivity.class.getName(), Calls.next(lives).getComponent().getClassName());
            assertEquals(room, com.meldatra.tmyl.chatroom.RoomManager.getInstance().getRoomInfo().getId());
        } finally {
            com.meldatra.tmyl.chatroom.RoomManager.getInstance().clearRoom();
        }
    }

    @Test
    public void groupChatGiftPicksTheMemberFromTheGroupsMemberList() throws Exception {
        signIn("13900190111", "Ida1911");
        String id = found("Pine 1911", "Gifts");
        UserInfoBean member = signIn("13900190112", "Jon1911");
        apply(id);
        signIn("13900190111", "Ida1911");
        answerAll(id, FamilyApplyHandleState.PASS);
        ConversationActivity chat = familyChat(id);
        DialogFragment gifts = MessageJobsTest.giftDialog(chat);
        View decor = layout(gifts.getDialog().getWindow().getDecorView());
        Calls.awaitMain(() -> layout(decor).findViewById(R.id.addFriend).isShown());
        click(decor.findViewById(R.id.addFriend));
        GroupMemberListActivity members = Calls.open(Calls.next(chat));
        RecyclerView list = members.findViewById(R.id.friendList);
        // The owner, holding a job, heads the list; the members follow.
        Calls.awaitMain(() -> items(list).size() == 1);
        assertEquals(member.getId(), ((com.meldatra.tmyl.bean.vo.MemberListVO) items(list).get(0)).getUserId());
        layout(list);
        click(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView);
        assertTrue(members.isFinishing());
        // The pick swaps the dialog's add control for the member's picture.
        Calls.awaitMain(() -> layout(decor).findViewById(R.id.addFriend).getVisibility() == View.GONE);
        assertTrue(decor.findViewById(R.id.familyImg).isShown());
    }

    /** The chat square, from the family guide in the member's group chat. */
    static ChatSquareActivity square(String familyId) throws Exception {
        ConversationActivity chat = familyChat(familyId);
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> layout(messages).findViewById(R.id.item_fgl_btn) != null);
        click(messages.findViewById(R.id.item_fgl_btn));
        ChatSquareActivity square = Calls.open(Calls.next(chat));
        Calls.awaitMain(() -> "Family square".equals(text(square, R.id.chatsquare_title)));
        return square;
    }

    @Test
    public void chatSquaresRecruitNoticeListsTheFamiliesRecruitingWithRedEnvelopes() throws Exception {
        signIn("13900191801", "Kai1918");
        String id = found("Cedar 1918", "Recruiting");
        Backend.start().creditCoins("13900191801", 100);
        // A member sends the family's recruitment red envelope in the square: three of 20 coins.
        ChatSquareActivity square = square(id);
        View recruit = square.findViewById(R.id.ext_main_more_redpkg2);
        Calls.awaitMain(() -> recruit.getVisibility() == View.VISIBLE);
        click(recruit);
        Calls.awaitMain(() -> square.getSupportFragmentManager().findFragmentByTag("redpkg_publish") != null);
        android.app.Dialog publish = ((DialogFragment) square.getSupportFragmentManager().findFragmentByTag("redpkg_publish")).getDialog();
        EditText amount = publish.findViewById(R.id.publishredpkg_amount);
        Calls.awaitMain(() -> "10".equals(amount.getText().toString()));
        amount.setText("20");
        ((EditText) publish.findViewById(R.id.publishredpkg_count)).setText("3");
        TextView total = publish.findViewById(R.id.publishredpkg_cunsume_coin);
        Calls.awaitMain(() -> "\u603b\u517160\u94bb\u77f3".equals(total.getText().toString()));
        click(publish.findViewById(R.id.publishredpkg_confirm));
        Calls.awaitMain(() -> "\u7ea2\u5305\u53d1\u9001\u6210\u529f".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(40, Calls.login("13900191801").getCoins());

        // A member of another family sees the square's notice, which opens the families recruiting.
        signIn("13900191802", "Lea1918");
        ChatSquareActivity seen = square(found("Aspen 1918", "Elsewhere"));
        TextView notice = seen.findViewById(R.id.rc_msg_tip);
        Calls.awaitMain(() -> notice.getVisibility() == View.VISIBLE);
        assertEquals("1 families recruit with red envelopes", notice.getText().toString());
        click(notice);
        FamilyRecruitActivity page = Calls.open(Calls.next(seen));
        RecyclerView list = page.findViewById(R.id.familyrecruit_list);
        Calls.awaitMain(() -> items(list).size() == 1);
        View row = layout(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Cedar 1918", ((TextView) row.findViewById(R.id.item_familyrecruit_name)).getText().toString());
        // Its join grabs the envelope: refused, as the user is in a family already.
        click(row.findViewById(R.id.item_familyrecruit_join));
        Calls.awaitMain(() -> "You are in a family already".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
    }

    @Test
    public void groupChatPortraitOpensTheMembersCardAndALongPressAtsThem() throws Exception {
        signIn("13900531011", "Ora5301");
        String id = found("Birch 5301", "Portraits");
        signIn("13900531012", "Max5301");
        apply(id);
        signIn("13900531011", "Ora5301");
        answerAll(id, FamilyApplyHandleState.PASS);
        // The member says hello in the group chat.
        signIn("13900531012", "Max5301");
        EditText said = ((RongExtension) familyChat(id).findViewById(R.id.rc_extension)).getInputEditText();
        said.setText("Hello all 5301");
        ((android.view.ViewGroup) said.getParent()).getChildAt(1).performClick();
        Calls.awaitMain(() -> said.getText().length() == 0);

        // In the owner's group chat the member's portrait opens the member's card, with their name.
        signIn("13900531011", "Ora5301");
        ConversationActivity chat = familyChat(id);
        View portrait = Calls.inWindow(MessageJobsTest.portrait(chat.findViewById(R.id.rc_message_list), "Max5301"));
        click(portrait);
        Calls.awaitMain(() -> chat.getSupportFragmentManager().findFragmentByTag("family_userinfo") != null);
        DialogFragment card = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("family_userinfo");
        Calls.awaitMain(() -> "Max5301".equals(((TextView) card.getView().findViewById(R.id.fupc_name)).getText().toString()));
        card.dismiss();
        // A long press on it puts "@Max5301 " into the input.
        Calls.awaitClickGuard();
        assertTrue(portrait.performLongClick());
        EditText input = ((RongExtension) chat.findViewById(R.id.rc_extension)).getInputEditText();
        Calls.awaitMain(() -> "@Max5301 ".equals(input.getText().toString()));
    }

    /** The user applies from the family's page and its owner accepts. */
    static void joins(String familyId, String mobile, String nickname, String ownerMobile, String ownerName) throws Exception {
        UserInfoBean user = signIn(mobile, nickname);
        click(detail(familyId).findViewById(R.id.familydetail_apply));
        Calls.awaitMain(() -> Backend.start().log().contains("family " + familyId + ": application by " + user.getId()));
        signIn(ownerMobile, ownerName);
        answerAll(familyId, FamilyApplyHandleState.PASS);
    }

    /** The welcome button of the chat's join row, laid out in its window. */
    static View welcomeOf(RecyclerView messages, int row) {
        layout(messages.getRootView());
        return messages.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_nfm_welcome);
    }

    @Test
    public void ownerWelcomesANewMemberFromTheirJoinRowAndBothSeeTheWelcome() throws Exception {
        signIn("13952100001", "Ada5201");
        String id = found("Alder 5201", "Welcome all");
        joins(id, "13952100002", "Ben5201", "13952100001", "Ada5201");

        RecyclerView messages = familyChat(id).findViewById(R.id.rc_message_list);
        // Shown once the family guide, which follows the join rows, has come.
        Calls.awaitMain(() -> layout(messages).findViewById(R.id.item_fgl_btn) != null);
        // The founder's own join row offers them no welcome; the new member's does.
        assertEquals(View.GONE, welcomeOf(messages, 0).getVisibility());
        click(Calls.inWindow(welcomeOf(messages, 1)));
        String welcome = "Welcome Ben5201 to the family!";
        Calls.awaitMain(() -> shows(layout(messages), welcome) && welcomeOf(messages, 1).getVisibility() == View.GONE);
        // The message's extra keeps the button hidden when the chat opens again.
        RecyclerView again = familyChat(id).findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> layout(again).findViewById(R.id.item_fgl_btn) != null && shows(layout(again), welcome));
        assertEquals(View.GONE, welcomeOf(again, 1).getVisibility());

        signIn("13952100002", "Ben5201");
        RecyclerView theirs = familyChat(id).findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> shows(layout(theirs), welcome));
    }

    /** The rank page's explanation dialog, from its explain control. */
    static android.app.Dialog explanation(OfferUpAndIntimacyActivity ranks) throws Exception {
        click(ranks.findViewById(R.id.ouai_desc));
        Calls.awaitMain(() -> ranks.getSupportFragmentManager().findFragmentByTag("offup_intimacy_explain") != null);
        android.app.Dialog dialog = ((DialogFragment) ranks.getSupportFragmentManager().findFragmentByTag("offup_intimacy_explain")).getDialog();
        Calls.awaitMain(() -> ((TextView) dialog.findViewById(R.id.oie_title1)).getText().length() > 0);
        return dialog;
    }

    static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void eachRankPageExplainsItsRules() throws Exception {
        signIn("13952100011", "Cai5202");
        String id = found("Birch 5202", "Ranks");
        ConversationActivity chat = familyChat(id);
        // The rank banner's second picture, offerings.
        com.youth.banner.Banner banner = chat.findViewById(R.id.conversation_ranking);
        layout(chat.getWindow().getDecorView());
        banner.setCurrentItem(2, false);
        layout(chat.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pictures = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View offerings = null;
        for (int i = 0; i < pictures.getChildCount(); i++) {
            if (banner.getAdapter().getRealPosition(pictures.getChildAdapterPosition(pictures.getChildAt(i))) == 1) offerings = pictures.getChildAt(i);
        }
        click(offerings);
        OfferUpAndIntimacyActivity ranks = Calls.open(Calls.next(chat));
        android.app.Dialog members = explanation(ranks);
        assertEquals("Contribution ranking", text(members, R.id.oie_title1));
        assertTrue(text(members, R.id.oie_des2), text(members, R.id.oie_des2).startsWith("Each day's sign-in earns 10;"));
        click(members.findViewById(R.id.oie_close));
        // The close-friend tab explains its own rules.
        click(((android.view.ViewGroup) ((android.view.ViewGroup) ranks.findViewById(R.id.ouai_tablelayout)).getChildAt(0)).getChildAt(1));
        android.app.Dialog friends = explanation(ranks);
        assertEquals("Close-friend ranking", text(friends, R.id.oie_title1));
        assertTrue(text(friends, R.id.oie_des2), text(friends, R.id.oie_des2).startsWith("Each coin of a gift one of the pair sends the other"));
    }

    @Test
    public void ownerMutesAMemberForAnHourAndTheTextNamesThemAndTheEnd() throws Exception {
        signIn("13952100021", "Dee5203");
        String id = found("Cedar 5203", "Quiet");
        joins(id, "13952100022", "Eve5203", "13952100021", "Dee5203");
        FamilyDetailActivity detail = detail(id);
        click(detail.findViewById(R.id.ivSetting));
        FamilyMemberActivity page = Calls.open(Calls.next(detail));
        RecyclerView list = page.findViewById(R.id.familymember_list);
        Calls.awaitMain(() -> items(list).size() == 2);
        manage(page, list, 1, R.id.item4);
        DialogFragment durations = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("FamilyManagementBannedDialog");
        long from = System.currentTimeMillis();
        click(durations.getView().findViewById(R.id.item2));
        String said = "Eve5203 is muted for 1 hour, until ";
        Calls.awaitMain(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(said));
        long until = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(ShadowToast.getTextOfLatestToast().substring(said.length())).getTime();
        assertTrue(until > from + 3540_000 && until <= System.currentTimeMillis() + 3600_000);

        // A plain member is offered no mute on the owner's row.
        signIn("13952100022", "Eve5203");
        FamilyDetailActivity theirs = detail(id);
        click(theirs.findViewById(R.id.ivSetting));
        FamilyMemberActivity members = Calls.open(Calls.next(theirs));
        RecyclerView rows = members.findViewById(R.id.familymember_list);
        Calls.awaitMain(() -> items(rows).size() == 2);
        click(layout(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_familymember_more));
        DialogFragment actions = (DialogFragment) members.getSupportFragmentManager().findFragmentByTag("FamilyManagementDialog");
        assertEquals(View.GONE, actions.getView().findViewById(R.id.item4).getVisibility());

        // The muted member's text and day's greeting are refused, naming the end, and show in nobody's
        // chat; once the mute ends (the stand-in's clock let on an hour) the next text and the
        // greeting, asked for again, go out.
        String refused = "You are muted in the family until " + ShadowToast.getTextOfLatestToast().substring(said.length());
        ConversationActivity hushed = familyChat(id);
        say(hushed, "Hush 5203");
        Calls.awaitMain(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        int toasts = ShadowToast.shownToastCount();
        Calls.awaitMain(() -> greeting(hushed) != null);
        click(greeting(hushed).getView().findViewById(R.id.familygreet_greet));
        Calls.awaitMain(() -> ShadowToast.shownToastCount() > toasts && refused.equals(ShadowToast.getTextOfLatestToast()));
        String hello = "Hello everyone in Cedar 5203!";
        assertFalse(shows(layout(hushed.findViewById(R.id.rc_message_list)), hello));
        signIn("13952100021", "Dee5203");
        RecyclerView before = familyChat(id).findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> layout(before).findViewById(R.id.item_fgl_btn) != null);
        assertFalse(shows(before, hello));
        signIn("13952100022", "Eve5203");
        Backend.start().passMinutes(60);
        ConversationActivity mine = familyChat(id);
        say(mine, "Back 5203");
        Calls.awaitMain(() -> greeting(mine) != null);
        click(greeting(mine).getView().findViewById(R.id.familygreet_greet));
        Calls.awaitMain(() -> shows(layout(mine.findViewById(R.id.rc_message_list)), "Back 5203") && shows(mine.findViewById(R.id.rc_message_list), hello));
        signIn("13952100021", "Dee5203");
        RecyclerView owners = familyChat(id).findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> shows(layout(owners), "Back 5203") && shows(owners, hello));
        assertFalse(shows(owners, "Hush 5203") || shows(mine.findViewById(R.id.rc_message_list), "Hush 5203"));
    }

    /** The text sent from the chat's input. */
    static void say(ConversationActivity chat, String text) {
        EditText input = ((RongExtension) chat.findViewById(R.id.rc_extension)).getInputEditText();
        input.setText(text);
        click(((android.view.ViewGroup) input.getParent()).getChildAt(1));
    }
}
