package com.meldatra.tmyl.view.activity.user;

import static com.meldatra.tmyl.network.Calls.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import java.util.Arrays;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.response.FollowUser;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.model.ProfileEditModel;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.view.activity.mine.CertificationCenterActivity;
import com.meldatra.tmyl.view.activity.mine.ChatChargingSettingsActivity;
import com.meldatra.tmyl.view.activity.mine.UpdatePriceActivity;
import com.meldatra.tmyl.view.activity.mine.GreetingSettingsActivity;
import com.meldatra.tmyl.bean.vo.GreetMessage;
import com.meldatra.tmyl.view.activity.mine.VideoCoverActivity;
import com.meldatra.tmyl.view.activity.mine.UpdateVideoPriceActivity;
import com.meldatra.tmyl.view.activity.mine.TalentPriceSettingActivity;
import com.meldatra.tmyl.bean.request.UpdatePriceRequest;
import com.meldatra.tmyl.remote.VoicePriceRepo;
import android.media.MediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.other.MineSubMenu;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.remote.RealPersonRepo;
import com.meldatra.tmyl.view.activity.other.AancellationNoticeActivity;
import com.meldatra.tmyl.view.widget.dialog.AuthCancellationDialog;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.remote.RegisterModel;
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;
import com.meldatra.tmyl.bean.response.CreditScoreVO;
import com.meldatra.tmyl.view.activity.mine.HeadAuth1Activity;
import com.meldatra.tmyl.view.activity.mine.TalentAuthActivity;
import com.meldatra.tmyl.view.activity.mine.TalentPriceSettingActivity;
import com.meldatra.tmyl.view5.activity.V5CertificationCenterActivity;
import com.meldatra.tmyl.view5.activity.V5HeadAuth1Activity;
import com.meldatra.tmyl.view5.activity.V5RealNameAuthActivity;
import com.meldatra.tmyl.view7.activity.V7CertificationCenterActivity;
import com.meldatra.tmyl.view.activity.mine.MyFollowActivity;
import com.meldatra.tmyl.view.activity.mine.MyInfoActivity;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import top.androidman.SuperButton;

/** A user edits the nickname from the mine tab; a user follows another from their home page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Runs what the screens left posted, such as the click debouncer's re-enabling, before the next test. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nicknameEditedFromTheMineTabIsShown() throws Exception {
        Calls.initApp();
        Calls.loadConfig("V9");
        Calls.register("13900130001", "Nora");

        ActivityController<? extends Activity> mainController = startMain();
        FragmentActivity home = (FragmentActivity) mainController.get();
        Fragment mine = mineTab(home, MainTabFragment.V9_MINE);
        TextView shownName = mine.getView().findViewById(R.id.mine_nickname);
        Calls.awaitMain(() -> "Nora".contentEquals(shownName.getText()));

        mine.getView().findViewById(R.id.mine_edit_info).performClick();
        Intent edit = Calls.next(home);
        assertEquals(MyInfoActivity.class.getName(), edit.getComponent().getClassName());
        Activity info = Calls.open(edit);
        EditText nickname = info.findViewById(R.id.myinfo_info_nickname);
        assertEquals("Nora", nickname.getText().toString());
        nickname.setText(" Noor ");
        info.findViewById(R.id.myinfo_save).performClick();
        Calls.awaitMain(info::isFinishing);

        assertEquals("Noor", Calls.data(new ProfileEditModel().getUserInfo()).getNickname());
        // Back on the mine tab, it shows the new nickname, and the user kept on the device is the
        // same. (The tab first showed the kept user; its own load, asked before the save, may be
        // answered after it, so the kept user is read once the tab has loaded again.)
        mainController.pause().resume();
        Calls.awaitMain(() -> "Noor".contentEquals(shownName.getText()));
        assertEquals("Noor", UserManager.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void followedUserIsListedOnTheFollowScreen() throws Exception {
        // V8's person home page has the follow button (V9's has none).
        Calls.initApp();
        Calls.loadConfig("V8");
        UserInfoBean b = Calls.register("13900130002", "Bea");
        Calls.register("13900130003", "Axel");

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, b.getId(), -1);
        Intent homeIntent = Calls.next(from);
        assertEquals(HybridRouter.getPersonHomeActivityClass().getName(), homeIntent.getComponent().getClassName());
        Activity home = Calls.open(homeIntent);
        TextView name = home.findViewById(R.id.personhome_nickname);
        Calls.awaitMain(() -> "Bea".contentEquals(name.getText()));

        SuperButton follow = home.findViewById(R.id.personhome_attention);
        assertEquals("关注", follow.getTextView().getText().toString());
        click(follow);
        Calls.awaitMain(() -> "已关注".contentEquals(follow.getTextView().getText()));

        Activity list = Calls.open(new Intent(Calls.app(), MyFollowActivity.class));
        RecyclerView rows = list.findViewById(R.id.myfollow_recyclerview);
        Calls.awaitMain(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        @SuppressWarnings("unchecked")
        List<FollowUser> followed = ((BaseQuickAdapter<FollowUser, ?>) rows.getAdapter()).getData();
        assertEquals(b.getId(), followed.get(0).getId());
        assertEquals("Bea", followed.get(0).getNickname());
    }

    /** The main screen of the loaded UI version, as the launcher opens it for a signed-in user. */
    private static ActivityController<? extends Activity> startMain() {
        return Robolectric.buildActivity(HybridRouter.getMainActivityClass(),
                new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup();
    }

    /** The mine tab of the main screen, opened by its tab button. */
    private static Fragment mineTab(FragmentActivity home, MainTabFragment tab) throws Exception {
        Calls.awaitMain(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BaseHomeFragment && f.getView() != null));
        Fragment mainFragment = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseHomeFragment).findFirst().get();
        mainFragment.getView().findViewById(R.id.main_tab_mine).performClick();
        String tag = "f" + tab.getId();
        Calls.awaitMain(() -> {
            Fragment page = mainFragment.getChildFragmentManager().findFragmentByTag(tag);
            return page != null && page.isResumed() && page.getView() != null;
        });
        return mainFragment.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** A tap (after the click guard's interval), and what it posts run (a debounced click takes the next tap only after that). */
    private static void click(View view) {
        Calls.awaitClickGuard();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picker the screen started with a small PNG of the name. */
    private static void pick(Activity screen, String name) throws Exception {
        Calls.pick(screen, Calls.next(screen), Calls.picture(name, 40, 40), "image/png");
    }

    /** The file the media store (where the OSS stand-in uploads) gives back at the address. */
    private static byte[] stored(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The address in the media store of the object key. */
    private static String media(String objectKey) {
        return Backend.start().baseUrl() + "oss/media/" + objectKey;
    }

    @Test
    public void profileFieldsTagsAndAvatarAreSavedAndShownAgain() throws Exception {
        Calls.initApp();
        Calls.loadConfig("V9");
        UserInfoBean me = Calls.register("13900130011", "Ines");
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FragmentActivity home = (FragmentActivity) startMain().get();
        Fragment mine = mineTab(home, MainTabFragment.V9_MINE);
        mine.getView().findViewById(R.id.mine_edit_info).performClick();
        Activity info = Calls.open(Calls.next(home));

        info.findViewById(R.id.myinfo_info_birthday).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1996, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1996-05-20", ((TextView) info.findViewById(R.id.myinfo_info_birthday)).getText().toString());

        info.findViewById(R.id.edituserinfo_signature).performClick();
        android.app.Dialog slogan = ShadowDialog.getLatestDialog();
        find(slogan.getWindow().getDecorView(), EditText.class).setText(" Tea and trains ");
        ((androidx.appcompat.app.AlertDialog) slogan).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Tags: a fifth one is refused with a hint, four go back to the profile.
        info.findViewById(R.id.myinfo_info_chattopic).performClick();
        Intent chooseIntent = Calls.next(info);
        Activity choose = Calls.open(chooseIntent);
        ViewGroup tags = choose.findViewById(R.id.chooselable_lable);
        for (int i = 0; i < 5; i++) ((CheckBox) tags.getChildAt(i)).setChecked(true);
        assertFalse(((CheckBox) tags.getChildAt(4)).isChecked());
        assertEquals(choose.getString(R.string.hint_choose_lable_max), ShadowToast.getTextOfLatestToast());
        ((com.comm.lib.view.base.BaseActivity<?>) choose).getRightTextView().performClick();
        assertTrue(choose.isFinishing());
        shadowOf(info).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());

        click(info.findViewById(R.id.myinfo_head));
        pick(info, "avatar_ines.png");
        info.findViewById(R.id.myinfo_save).performClick();
        Calls.awaitMain(info::isFinishing);

        UserInfoBean saved = Calls.data(new ProfileEditModel().getUserInfo());
        assertEquals("1996-05-20", saved.getBirthday());
        assertEquals("Tea and trains", saved.getMomentSlogan());
        assertEquals(Arrays.asList(0, 1, 2, 3), saved.getTags());
        assertEquals(media("user/" + me.getId() + "/avatar_ines.png"), saved.getAvatar());
        assertTrue(stored(saved.getAvatar()).length > 0);
        // Opened again, the page shows what was saved.
        mine.getView().findViewById(R.id.mine_edit_info).performClick();
        Activity again = Calls.open(Calls.next(home));
        assertEquals("1996-05-20", ((TextView) again.findViewById(R.id.myinfo_info_birthday)).getText().toString());
        assertEquals("Tea and trains", ((TextView) again.findViewById(R.id.edituserinfo_signature)).getText().toString());
    }

    /** Adds a picture from the album's add tile: picked, cropped square, compressed and uploaded. */
    public static void addAlbumPicture(Activity album, RecyclerView grid, String name) throws Exception {
        int before = grid.getAdapter().getItemCount();
        click(grid.getChildAt(before - 1));
        pick(album, name);
        Intent crop = Calls.next(album);
        Activity cropper = Calls.open(crop);
        shadowOf(album).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Calls.awaitMain(() -> grid.getAdapter().getItemCount() == before + 1 && grid.getChildCount() == before + 1);
    }

    @SuppressWarnings("unchecked")
    private static List<MediaChoseBean> albumShown(RecyclerView grid) {
        return ((BaseQuickAdapter<MediaChoseBean, ?>) grid.getAdapter()).getData();
    }

    @Test
    public void albumPicturesAddedAndDeletedAreShownOnThePersonHome() throws Exception {
        Calls.initApp();
        Calls.loadConfig("V9");
        UserInfoBean me = Calls.register("13900130021", "Alba");
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FragmentActivity home = (FragmentActivity) startMain().get();
        click(mineTab(home, MainTabFragment.V9_MINE).getView().findViewById(R.id.mine_edit_info));
        Activity info = Calls.open(Calls.next(home));
        RecyclerView infoAlbum = info.findViewById(R.id.myinfo_album_list);
        click(infoAlbum.getChildAt(0));
        Intent albumIntent = Calls.next(info);
        assertEquals(MyAlbumActivity.class.getName(), albumIntent.getComponent().getClassName());
        Activity album = Calls.open(albumIntent);
        RecyclerView grid = album.findViewById(R.id.myalbum_recyclerview);

        addAlbumPicture(album, grid, "beach.png");
        addAlbumPicture(album, grid, "hills.png");
        String first = albumShown(grid).get(0).getImagePath();
        String second = albumShown(grid).get(1).getImagePath();
        assertTrue(stored(first).length > 0);

        // The first one is opened and deleted.
        click(grid.getChildAt(0));
        Intent viewIntent = Calls.next(album);
        Activity viewer = Calls.open(viewIntent);
        click(viewer.findViewById(R.id.photoview_del));
        shadowOf(album).receiveResult(viewIntent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        Calls.awaitMain(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(second, albumShown(grid).get(0).getImagePath());
        assertEquals(1, UserManager.getInstance().getUserInfo().getAlbums().size());

        // Another user sees the picture left on this user's home page, after the avatar.
        Calls.register("13900130022", "Otto");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, me.getId(), -1);
        Activity personHome = Calls.open(Calls.next(from));
        View banner = personHome.findViewById(R.id.personhome_banner);
        Calls.awaitMain(() -> find(banner, androidx.viewpager2.widget.ViewPager2.class).getAdapter().getItemCount() == 2);
    }

    @Test
    public void voiceSignatureRecordedIsUploadedListedAndPlayed() throws Exception {
        Calls.initApp();
        Calls.loadConfig("V9");
        UserInfoBean me = Calls.register("13900130031", "Vera");
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity home = (FragmentActivity) startMain().get();
        Fragment mine = mineTab(home, MainTabFragment.V9_MINE);
        click(mine.getView().findViewById(R.id.mine_edit_info));
        Activity info = Calls.open(Calls.next(home));
        assertEquals(View.GONE, info.findViewById(R.id.myinfo_voice_play).getVisibility());
        click(info.findViewById(R.id.myinfo_voice_go));
        VoiceSignaturesActivity voice = Calls.open(Calls.next(info));
        TextView text = voice.findViewById(R.id.voices_msg);
        Calls.awaitMain(() -> text.length() > 0);

        // A take of a few seconds is too short: it is thrown away.
        voice.findViewById(R.id.voice_start_the_recording).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(voice.findViewById(R.id.spreadView));
        assertEquals(voice.getString(R.string.the_recording_was_re_recorded_in_less_than_seconds), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, voice.findViewById(R.id.voice_ok_recording).getVisibility());

        click(voice.findViewById(R.id.voice_start_the_recording));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        click(voice.findViewById(R.id.spreadView));
        // The shadowed recorder writes no sound: the test puts the take where it was to go.
        File take = new File(voice.signatureRequest.getKey());
        Files.write(take.toPath(), new byte[]{1, 2, 3, 4});
        click(voice.findViewById(R.id.voice_ok_recording));
        Calls.awaitMain(voice::isFinishing);
        assertEquals(voice.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());

        String url = UserManager.getInstance().getUserInfo().getVoiceSignature();
        assertEquals(url, Calls.data(new ProfileEditModel().getUserInfo()).getVoiceSignature());
        assertTrue(url.startsWith(media("user/" + me.getId() + "/")));
        assertTrue(Arrays.equals(new byte[]{1, 2, 3, 4}, stored(url)));

        // The profile page lists it; the signature screen plays it.
        click(mine.getView().findViewById(R.id.mine_edit_info));
        Activity again = Calls.open(Calls.next(home));
        assertEquals(View.VISIBLE, again.findViewById(R.id.myinfo_voice_play).getVisibility());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(8000, 0));
        click(again.findViewById(R.id.myinfo_voice_go));
        VoiceSignaturesActivity replay = Calls.open(Calls.next(again));
        click(replay.findViewById(R.id.audio_playback));
        assertEquals(View.VISIBLE, replay.findViewById(R.id.audioview_anim).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(View.GONE, replay.findViewById(R.id.audioview_anim).getVisibility());
    }

    @Test
    public void realNameCheckGoesOnToTheFaceCheckWhichReportsItsError() throws Exception {
        Calls.initApp();
        Calls.loadConfig("V9");
        Calls.register("13900130041", "Rita");
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity home = (FragmentActivity) startMain().get();
        Fragment mine = mineTab(home, MainTabFragment.V9_MINE);
        RecyclerView menu = mine.getView().findViewById(R.id.rcv_data);
        Calls.awaitMain(() -> menu.getAdapter().getItemCount() == 8);
        menu.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        click(menu.findViewHolderForAdapterPosition(5).itemView);
        Activity centre = Calls.open(Calls.next(home));
        assertEquals(CertificationCenterActivity.class, centre.getClass());
        TextView realName = centre.findViewById(R.id.realnameauth);
        assertEquals(centre.getString(R.string.unauthorized), realName.getText().toString());

        click(centre.findViewById(R.id.mine_realname));
        Activity auth = Calls.open(Calls.next(centre));
        ((EditText) auth.findViewById(R.id.idcardauth_name)).setText("Rita Lind");
        EditText number = auth.findViewById(R.id.idcardauth_number);
        ((CheckBox) auth.findViewById(R.id.idcardauth_agreement)).setChecked(true);
        // One digit off: the check digit doesn't match and nothing is sent.
        number.setText("110105194912310021");
        click(auth.findViewById(R.id.idcardauth_confirm));
        assertEquals(auth.getString(R.string.hint_please_input_right_idcard), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(auth).peekNextStartedActivity());

        number.setText("11010519491231002X");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(auth.findViewById(R.id.idcardauth_confirm));
        Intent faceIntent = Calls.next(auth);
        assertEquals(HeadAuth2Activity.class.getName(), faceIntent.getComponent().getClassName());
        Activity face = Robolectric.buildActivity(HeadAuth2Activity.class, faceIntent).setup().get();
        Calls.awaitMain(face::isFinishing);
        assertEquals(face.getString(R.string.detect_error, "liveness detection is not available"), ShadowToast.getTextOfLatestToast());

        // Not verified, here or on the stand-in.
        assertFalse(UserManager.getInstance().getUserInfo().isFaceVerify());
        assertFalse(Calls.data(new ProfileEditModel().getUserInfo()).isFaceVerify());
    }

    @Test
    public void v5CertificationCentreOpensItsOwnRealNameAndHeadPhotoSteps() throws Exception {
        Calls.initApp();
        Calls.loadConfig("V5");
        Calls.register("13900130081", "Vita");
        FragmentActivity home = (FragmentActivity) startMain().get();
        openMineEntry(mineTab(home, MainTabFragment.V5_MINE), MineSubMenu.AUTH);
        Activity centre = Calls.open(Calls.next(home));
        assertEquals(V5CertificationCenterActivity.class, centre.getClass());
        assertEquals(centre.getString(R.string.unauthorized), ((TextView) centre.findViewById(R.id.realnameauth)).getText().toString());
        assertEquals(centre.getString(R.string.unauthorized), ((TextView) centre.findViewById(R.id.real_certification)).getText().toString());

        // V5's real-name page: a number without a name is refused before anything is sent.
        click(centre.findViewById(R.id.mine_realname));
        Activity auth = Calls.open(Calls.next(centre));
        assertEquals(V5RealNameAuthActivity.class, auth.getClass());
        ((EditText) auth.findViewById(R.id.idcardauth_number)).setText("11010519491231002X");
        click(auth.findViewById(R.id.idcardauth_confirm));
        assertEquals(auth.getString(R.string.hint_please_input_realname), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(auth).peekNextStartedActivity());

        click(centre.findViewById(R.id.mine_videoauth));
        assertEquals(V5HeadAuth1Activity.class.getName(), Calls.next(centre).getComponent().getClassName());
    }

    @Test
    public void idNumberVerifiedOnAnotherAccountAsksToCancelThatAccount() throws Exception {
        Calls.initApp();
        Calls.loadConfig("V5");
        // Nora's real-name check passed with the number (as her real-name page sends it).
        UserInfoBean nora = Calls.register("13900130091", "Nora");
        RealPersonRequest hers = new RealPersonRequest();
        hers.setName("Nora Lind");
        hers.setCardNo("110105198001010016");
        assertTrue(Calls.data(new RealPersonRepo().getCheckVer(hers)).isPass());

        Calls.register("13900130092", "Olga");
        FragmentActivity home = (FragmentActivity) startMain().get();
        openMineEntry(mineTab(home, MainTabFragment.V5_MINE), MineSubMenu.AUTH);
        Activity centre = Calls.open(Calls.next(home));
        click(centre.findViewById(R.id.mine_realname));
        Activity auth = Calls.open(Calls.next(centre));
        ((EditText) auth.findViewById(R.id.idcardauth_name)).setText("Olga Lind");
        ((EditText) auth.findViewById(R.id.idcardauth_number)).setText("110105198001010016");
        ((CheckBox) auth.findViewById(R.id.idcardauth_agreement)).setChecked(true);
        click(auth.findViewById(R.id.idcardauth_confirm));
        // The number stays Nora's: the page asks to cancel her account, which it names.
        Calls.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof AuthCancellationDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("ID " + nora.getId(), ((TextView) ((ViewGroup) dialog.findViewById(R.id.cancelAccountInfo)).getChildAt(0)).getText().toString());
        click(dialog.findViewById(R.id.cancellationNotice));
        Intent notice = Calls.next(auth);
        assertEquals(AancellationNoticeActivity.class.getName(), notice.getComponent().getClassName());
        Activity noticeScreen = Calls.open(notice);
        assertTrue(((TextView) noticeScreen.findViewById(R.id.desc)).getText().toString().startsWith("A cancelled account"));
    }

    @Test
    public void headPhotoFromTheV7CentreIsUploadedThenTheFaceCheckReportsItsError() throws Exception {
        Calls.initApp();
        Calls.loadConfig("V7");
        Calls.register("13900130091", "Hana");
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FragmentActivity home = (FragmentActivity) startMain().get();
        click(mineTab(home, MainTabFragment.V7_MINE).getView().findViewById(R.id.verify_center_layout));
        Activity centre = Calls.open(Calls.next(home));
        assertEquals(V7CertificationCenterActivity.class, centre.getClass());
        click(centre.findViewById(R.id.avatar_layout));
        Activity head = Calls.open(Calls.next(centre));
        assertEquals(HeadAuth1Activity.class, head.getClass());
        click(head.findViewById(R.id.start_confirm));
        Activity upload = Calls.open(Calls.next(head));
        assertEquals(AuthUploadHeadPicActivity.class, upload.getClass());

        // Nothing uploaded yet: the check doesn't start.
        click(upload.findViewById(R.id.start_confirm));
        assertEquals(upload.getString(R.string.hint_please_upload_head_for_female), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(upload).peekNextStartedActivity());

        click(upload.findViewById(R.id.uploadheadpic_pic));
        pick(upload, "hana_face.png");
        Intent crop = Calls.next(upload);
        Activity cropper = Calls.open(crop);
        shadowOf(upload).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Calls.awaitMain(() -> upload.findViewById(R.id.imageAuthLinear).getVisibility() == View.VISIBLE);
        String avatar = Calls.data(new ProfileEditModel().getUserInfo()).getAvatar();
        assertTrue(avatar.startsWith(media("user/regAvatar/")));
        assertTrue(stored(avatar).length > 0);

        // Uploaded, it goes on to the face check, whose stand-in reports its error.
        click(upload.findViewById(R.id.start_confirm));
        Intent faceIntent = Calls.next(upload);
        assertEquals(HeadAuth2Activity.class.getName(), faceIntent.getComponent().getClassName());
        Activity face = Robolectric.buildActivity(HeadAuth2Activity.class, faceIntent).setup().get();
        Calls.awaitMain(face::isFinishing);
        assertEquals(face.getString(R.string.detect_error, "liveness detection is not available"), ShadowToast.getTextOfLatestToast());
        assertFalse(Calls.data(new ProfileEditModel().getUserInfo()).isAvatarVerify());

        // Started again, the check goes on from the uploaded picture.
        upload.finish();
        click(head.findViewById(R.id.start_confirm));
        Intent again = Calls.next(head);
        assertTrue(again.getBooleanExtra("ImageAuthLoad", false));
        assertEquals(avatar, again.getStringExtra("avatar"));
    }

    @Test
    public void creditScoreFromTheInteractionMenuShowsTheScoreAndItsRecords() throws Exception {
        Fragment mine = interactionMineTab("13900130101", "Cleo");
        openMineEntry(mine, MineSubMenu.CREDIT_SCORE);
        Activity credit = Calls.open(Calls.next(mine.getActivity()));
        assertEquals(CreditScoreActivity.class, credit.getClass());
        TextView score = credit.findViewById(R.id.creditscore_num);
        Calls.awaitMain(() -> "100".contentEquals(score.getText()));
        RecyclerView records = credit.findViewById(R.id.creditscore_recyclerview);
        Calls.awaitMain(() -> records.getAdapter().getItemCount() == 1);
        @SuppressWarnings("unchecked")
        List<CreditScoreVO> shown = ((BaseQuickAdapter<CreditScoreVO, ?>) records.getAdapter()).getData();
        assertEquals(100, shown.get(0).getScore());
        assertEquals("Starting credit score", shown.get(0).getReason());
    }

    @Test
    public void talentAuthOpensChatFeesOnlyAfterTheRealNameCheck() throws Exception {
        Calls.initApp();
        Calls.loadConfig("V5");
        UserInfoBean lena = Calls.register("13900130112", "Lena", Gender.FEMALE);
        Calls.register("13900130111", "Marc", Gender.MALE);
        Backend.start().approveAnchor("13900130111");
        UserManager.getInstance().login(Calls.data(new ProfileEditModel().getUserInfo()));
        FragmentActivity home = (FragmentActivity) startMain().get();

        // An anchor with no call price who calls someone is sent to set one: a man, to talent auth.
        HybridRouter.openPersonHome(home, lena.getId(), -1);
        FragmentActivity person = Calls.open(Calls.next(home));
        TextView name = person.findViewById(R.id.personhome_nickname);
        Calls.awaitMain(() -> "Lena".contentEquals(name.getText()));
        click(person.findViewById(R.id.chat_voice));
        Calls.awaitMain(() -> person.getSupportFragmentManager().findFragmentByTag("call_choose") != null
                && person.getSupportFragmentManager().findFragmentByTag("call_choose").getView() != null);
        click(person.getSupportFragmentManager().findFragmentByTag("call_choose").getView().findViewById(R.id.callchoose_voice));
        Intent talentIntent = Calls.next(person);
        assertEquals(TalentAuthActivity.class.getName(), talentIntent.getComponent().getClassName());
        ActivityController<TalentAuthActivity> talentScreen = Robolectric.buildActivity(TalentAuthActivity.class, talentIntent).setup();
        Activity talent = talentScreen.get();
        TextView realName = talent.findViewById(R.id.talentauth_auth);
        assertEquals(talent.getString(R.string.go_complete), realName.getText().toString());

        // Not yet verified: the fees are refused.
        click(talent.findViewById(R.id.talentauth_open));
        Calls.awaitMain(() -> "Please complete the real-name certification first".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(talent.isFinishing());
        click(realName);
        assertEquals(V5RealNameAuthActivity.class.getName(), Calls.next(talent).getComponent().getClassName());

        // The face check can't pass here: the stand-in's verifyFace stands for it, and the reload that follows.
        Backend.start().verifyFace("13900130111");
        UserManager.getInstance().login(Calls.data(new ProfileEditModel().getUserInfo()));
        talentScreen.pause().resume();
        assertEquals(talent.getString(R.string.have_done), realName.getText().toString());
        click(talent.findViewById(R.id.talentauth_open));
        Calls.awaitMain(talent::isFinishing);
        assertEquals(TalentPriceSettingActivity.class.getName(), Calls.next(talent).getComponent().getClassName());
        assertTrue(Calls.data(new ProfileEditModel().getUserInfo()).isEnableTalentIncome());
    }

    /** Registers a woman, whom the operator gives the interaction menu, and opens the V3 mine tab. */
    private static Fragment interactionMineTab(String mobile, String nickname) throws Exception {
        return interactionMineTab(mobile, nickname, Gender.FEMALE);
    }

    private static Fragment interactionMineTab(String mobile, String nickname, Gender gender) throws Exception {
        Calls.initApp();
        Calls.loadConfig("V3");
        Calls.login(mobile);
        SaveRegRequest registration = new SaveRegRequest();
        registration.setNickname(nickname);
        registration.setGender(gender);
        Calls.data(new RegisterModel().saveReg(registration));
        Backend.start().enableInteraction(mobile);
        UserManager.getInstance().login(Calls.data(new ProfileEditModel().getUserInfo()));
        FragmentActivity home = (FragmentActivity) startMain().get();
        return mineTab(home, MainTabFragment.MINE);
    }

    /** Taps the entry of the mine tab's menu. */
    private static void openMineEntry(Fragment mine, MineSubMenu entry) throws Exception {
        RecyclerView groups = mine.getView().findViewById(R.id.mine_menu_list);
        Calls.awaitMain(() -> mineEntry(groups, entry) != null);
        click(mineEntry(groups, entry));
    }

    /** The entry's view in the menu group that shows it, or null. */
    @SuppressWarnings("unchecked")
    private static View mineEntry(RecyclerView groups, MineSubMenu entry) {
        for (int g = 0; g < groups.getChildCount(); g++) {
            RecyclerView entries = groups.getChildAt(g).findViewById(R.id.item_newmine_submenu);
            int i = ((BaseQuickAdapter<MineSubMenu, ?>) entries.getAdapter()).getData().indexOf(entry);
            if (i >= 0 && entries.getChildCount() > i) return entries.getChildAt(i);
        }
        return null;
    }

    @Test
    public void voicePriceSetIsKeptAndShownAgainOneOutOfRangeRefused() throws Exception {
        Fragment mine = interactionMineTab("13900130051", "Pia");
        openMineEntry(mine, MineSubMenu.CHAT_PRICE_SET);
        Activity charging = Calls.open(Calls.next(mine.getActivity()));
        assertEquals(ChatChargingSettingsActivity.class, charging.getClass());
        click(charging.findViewById(R.id.btn_setting_voice));
        UpdatePriceActivity update = Calls.open(Calls.next(charging));
        EditText price = update.findViewById(R.id.updateprice_price);
        // The range loaded: the field's hint tells it (the layout's own hint is another).
        Calls.awaitMain(() -> update.getString(R.string.hint_please_input_voiceprice_range, 10, 100).contentEquals(price.getHint()));

        price.setText("500");
        click(update.getRightTextView());
        assertEquals(update.getString(R.string.hint_error_range_voiceprice, 10, 100), ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());

        price.setText("60");
        click(update.getRightTextView());
        Calls.awaitMain(update::isFinishing);
        assertEquals(60, Calls.data(new ProfileEditModel().getUserInfo()).getVoicePrice());
        // Back on the charging settings, the new price shows.
        Activity again = Robolectric.buildActivity(ChatChargingSettingsActivity.class).setup().get();
        TextView shown = again.findViewById(R.id.setting_voice_txt);
        Calls.awaitMain(() -> again.getString(R.string.jewel_min, 60).contentEquals(shown.getText()));
    }

    /** Answers the video picker the screen started with a clip of the given length. */
    private static void pickVideo(Activity screen, String name, int seconds) throws Exception {
        File clip = new File(Calls.app().getCacheDir(), name);
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        Calls.pick(screen, Calls.next(screen), clip, "video/mp4");
    }

    @Test
    public void videoCoverChosenIsUploadedAndShownInReview() throws Exception {
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Fragment mine = interactionMineTab("13900130061", "Zoe");
        openMineEntry(mine, MineSubMenu.VIDEO_COVER);
        Activity cover = Calls.open(Calls.next(mine.getActivity()));
        assertEquals(VideoCoverActivity.class, cover.getClass());

        // Ten seconds are too short for a cover.
        click(cover.findViewById(R.id.no_video));
        pickVideo(cover, "short.mp4", 10);
        assertEquals("视频长度为15-30秒，请重新上传", ShadowToast.getTextOfLatestToast());

        click(cover.findViewById(R.id.no_video));
        pickVideo(cover, "walk.mp4", 20);
        android.app.Dialog compressing = ShadowDialog.getLatestDialog();
        Calls.awaitMain(() -> !compressing.isShowing());
        click(cover.findViewById(R.id.submit));
        Calls.awaitMain(cover::isFinishing);
        assertEquals("上传成功，等待审核", ShadowToast.getTextOfLatestToast());

        Activity again = Robolectric.buildActivity(VideoCoverActivity.class).setup().get();
        TextView state = again.findViewById(R.id.video_type);
        Calls.awaitMain(() -> "审核中".contentEquals(state.getText()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.yes_video).getVisibility());
    }

    @Test
    public void greetingAddedIsListedAndAnEmptyOneRefused() throws Exception {
        Fragment mine = interactionMineTab("13900130071", "Gia");
        openMineEntry(mine, MineSubMenu.HI_SET);
        Activity greetings = Calls.open(Calls.next(mine.getActivity()));
        assertEquals(GreetingSettingsActivity.class, greetings.getClass());
        View none = greetings.findViewById(R.id.you_haven_set_up_any_greetings_yet);
        Calls.awaitMain(() -> none.getVisibility() == View.VISIBLE);

        click(greetings.findViewById(R.id.addGreeting));
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add.isShowing());
        EditText text = add.findViewById(R.id.ed_greeting);
        text.setText("   ");
        click(add.findViewById(R.id.addGreeting));
        assertEquals(greetings.getString(R.string.please_enter_the_greeting_statement_first), ShadowToast.getTextOfLatestToast());

        text.setText("Hi! Fancy a chat about films?");
        click(add.findViewById(R.id.addGreeting));
        Calls.awaitMain(() -> !add.isShowing());
        RecyclerView list = greetings.findViewById(R.id.greetingList);
        Calls.awaitMain(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        @SuppressWarnings("unchecked")
        List<GreetMessage> shown = ((BaseQuickAdapter<GreetMessage, ?>) list.getAdapter()).getData();
        assertEquals("Hi! Fancy a chat about films?", shown.get(0).getMessage());
        assertEquals(View.GONE, none.getVisibility());
    }

    @Test
    public void videoPriceSetIsKeptAndShownAgainOneOutOfRangeRefused() throws Exception {
        Fragment mine = interactionMineTab("13900130081", "Lea");
        openMineEntry(mine, MineSubMenu.CHAT_PRICE_SET);
        Activity charging = Calls.open(Calls.next(mine.getActivity()));
        CompoundButton videoCalls = charging.findViewById(R.id.setting_video);
        TextView videoPrice = charging.findViewById(R.id.setting_video_txt);
        Calls.awaitMain(() -> charging.getString(R.string.jewel_min, 0).contentEquals(videoPrice.getText()));
        // Video calls are turned on.
        click(videoCalls);
        Calls.awaitMain(() -> UserManager.getInstance().getUserInfo().isVideoSwitch());
        click(charging.findViewById(R.id.btn_setting_video));
        UpdateVideoPriceActivity update = Calls.open(Calls.next(charging));
        EditText price = update.findViewById(R.id.updateprice_price);
        Calls.awaitMain(() -> update.getString(R.string.hint_please_input_videoprice_range, 20, 200).contentEquals(price.getHint()));

        price.setText("5");
        click(update.getRightTextView());
        assertEquals(update.getString(R.string.hint_error_range_voiceprice, 20, 200), ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());

        price.setText("150");
        click(update.getRightTextView());
        Calls.awaitMain(update::isFinishing);
        assertEquals(150, Calls.data(new ProfileEditModel().getUserInfo()).getVideoPrice());
        Activity again = Robolectric.buildActivity(ChatChargingSettingsActivity.class).setup().get();
        TextView shown = again.findViewById(R.id.setting_video_txt);
        Calls.awaitMain(() -> again.getString(R.string.jewel_min, 150).contentEquals(shown.getText()));
        assertTrue(((CompoundButton) again.findViewById(R.id.setting_video)).isChecked());
    }

    @Test
    public void aMansPricesAreShownOnHisTalentPricePage() throws Exception {
        Fragment mine = interactionMineTab("13900130091", "Max", Gender.MALE);
        // No screen of his sets a man's price: it is set as the price screen sends it.
        UpdatePriceRequest request = new UpdatePriceRequest(40, null);
        Calls.data(new VoicePriceRepo().updateVoicePrice(request));
        openMineEntry(mine, MineSubMenu.CHAT_PRICE_SET);
        Intent intent = Calls.next(mine.getActivity());
        assertEquals(TalentPriceSettingActivity.class.getName(), intent.getComponent().getClassName());
        Activity prices = Calls.open(intent);
        TextView voice = prices.findViewById(R.id.tps_current_audio_price);
        Calls.awaitMain(() -> "40".contentEquals(voice.getText()));
        assertEquals("0", ((TextView) prices.findViewById(R.id.tps_current_video_price)).getText().toString());
        assertTrue(((TextView) prices.findViewById(R.id.tps_chatfee_des)).getText().toString().startsWith("1、Voice calls cost from 10 to 100"));
    }

    @Test
    public void voiceGreetingRecordedIsUploadedListedAndPlayed() throws Exception {
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Fragment mine = interactionMineTab("13900130101", "Uma");
        UserInfoBean me = UserManager.getInstance().getUserInfo();
        openMineEntry(mine, MineSubMenu.HI_SET);
        Activity greetings = Calls.open(Calls.next(mine.getActivity()));
        click(greetings.findViewById(R.id.addGreetingVideo));
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add.isShowing());

        // Saved before anything is recorded: asked to record first.
        click(add.findViewById(R.id.addvoicegreeting_save));
        assertEquals(greetings.getString(R.string.record_first), ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.addvoicegreeting_record));
        // The shadowed recorder writes no sound: the test puts the take where it was to go.
        File take = org.robolectric.util.ReflectionHelpers.getField(add, "voiceFile");
        Files.write(take.toPath(), new byte[]{5, 6, 7});
        click(add.findViewById(R.id.addvoicegreeting_save));
        Calls.awaitMain(() -> !add.isShowing());
        assertTrue(Arrays.equals(new byte[]{5, 6, 7}, stored(media("user/" + me.getId() + "/" + take.getName()))));

        RecyclerView list = greetings.findViewById(R.id.greetingList);
        Calls.awaitMain(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        @SuppressWarnings("unchecked")
        List<GreetMessage> shown = ((BaseQuickAdapter<GreetMessage, ?>) list.getAdapter()).getData();
        assertEquals(com.meldatra.tmyl.bean.emums.GreetMessageType.VOICE, shown.get(0).getType());
        String url = shown.get(0).getMessage();
        assertTrue(url.endsWith("oss/media/user/" + me.getId() + "/" + take.getName()));

        // A tap plays it: the row shows playing until the clip ends.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        click(list.getChildAt(0));
        assertTrue(shown.get(0).isPlay());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(shown.get(0).isPlay());
    }

    @Test
    public void v7MessageTabsCallButtonOpensTheCallRecordsWhichAreEmptyForANewUser() throws Exception {
        // V7VoiceActivity is the call-record list; V7's voice signature is MyInfoActivity's, as V9's.
        Calls.initApp();
        Calls.loadConfig("V7");
        Calls.register("13900130111", "Ivo");
        FragmentActivity home = (FragmentActivity) startMain().get();
        home.findViewById(R.id.main_tab_msg).performClick();
        Calls.awaitMain(() -> home.findViewById(R.id.message_call) != null);
        click(home.findViewById(R.id.message_call));
        Intent intent = Calls.next(home);
        assertEquals(com.meldatra.tmyl.view7.activity.V7VoiceActivity.class.getName(), intent.getComponent().getClassName());
        Activity records = Calls.open(intent);
        Calls.awaitMain(() -> find(records.getWindow().getDecorView(), com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryLayout.class) != null);
        View empty = find(records.getWindow().getDecorView(), com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryLayout.class).getEmptyView();
        Calls.awaitMain(() -> empty.getVisibility() == View.VISIBLE);
    }
}
