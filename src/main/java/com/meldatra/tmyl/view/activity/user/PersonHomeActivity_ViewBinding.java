/*
 * Binds PersonHomeActivity's layout: the constructor resolves forty required views under source,
 * casts most of them to their field types and assigns them onto the target. Twelve of them also
 * get a debouncing listener that routes every tap to target.onViewClicked, and this object keeps a
 * reference to each of those views. Lookups without a handler use a single typed call; clickable
 * ones are looked up, cast and then wired. unbind must be called once. It nulls all forty target
 * fields first, then detaches the twelve listeners through the saved references.
 */
package com.meldatra.tmyl.view.activity.user;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;

/**
 * A null target marks this binding as already cleared; the constructor is the only place that sets
 * it.
 */
public class PersonHomeActivity_ViewBinding implements Unbinder {
    /**
     * Nulled at the start of unbind, and doubles as the flag that rejects a second unbind call.
     */
    private PersonHomeActivity target;

    /**
     * The twelve clickable views, stored apart from the target's fields so unbind can still remove
     * their listeners after it has nulled those fields.
     */
    private View personhomeAttentionView;
    private View personhomeRemarkView;
    private View personhomeGiftEmptyView;
    private View giveALikeClickView;
    private View personhomeBackView;
    private View personhomeMoreView;
    private View audioPlaybackView;
    private View personhomeSinglechatView;
    private View personhomeSendgiftView;
    private View personhomeHiView;
    private View personhomeVoiceView;
    /**
     * Holds the view found under R.id.audioview_anim, named after the audioWaveView field plus a
     * View suffix, not after the id.
     */
    private View audioWaveViewView;

    /**
     * Every lookup throws IllegalStateException carrying its quoted description when the id is
     * missing from source, so a layout change that drops any of these ids fails in this
     * constructor. Binding order follows no visual grouping; only completeness matters.
     */
    public PersonHomeActivity_ViewBinding(final PersonHomeActivity target, View source) {
        this.target = target;

        target.personhomeScrollview = Utils.findRequiredViewAsType(source, R.id.personhome_scrollview, "field 'personhomeScrollview'", ScrollView.class);
        target.personhomeBanner = Utils.findRequiredViewAsType(source, R.id.personhome_banner, "field 'personhomeBanner'", ConvenientBanner.class);
        target.personhomeName = Utils.findRequiredViewAsType(source, R.id.personhome_name, "field 'personhomeName'", TextView.class);
        target.personhomeLevel = Utils.findRequiredViewAsType(source, R.id.personhome_level, "field 'personhomeLevel'", TextView.class);
        target.personhomeInfo = Utils.findRequiredViewAsType(source, R.id.personhome_info, "field 'personhomeInfo'", TextView.class);
        target.personhomeChatprice = Utils.findRequiredViewAsType(source, R.id.personhome_chatprice, "field 'personhomeChatprice'", TextView.class);
        // A scratch variable that holds each clickable view between lookup, cast and storing. It
        // is only needed where a listener is attached.
        View view;
        // Clickable views are looked up uncast first so the plain View can be stored for unbind.
        // castView then throws with the field description if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.personhome_attention, "field 'personhomeAttention' and method 'onViewClicked'");
        target.personhomeAttention = Utils.castView(view, R.id.personhome_attention, "field 'personhomeAttention'", TextView.class);
        personhomeAttentionView = view;
        // All twelve listeners call the same onViewClicked(View), so the handler must branch on
        // v's id. The debouncing listener discards a click arriving before the previous click's
        // re-enable post runs, so a quick double tap dispatches once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personhome_remark, "field 'personhomeRemark' and method 'onViewClicked'");
        target.personhomeRemark = Utils.castView(view, R.id.personhome_remark, "field 'personhomeRemark'", TextView.class);
        personhomeRemarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The album, gift and moment lists each sit next to a separate empty-state TextView. Only
        // personhomeGiftEmpty among those empty views gets a click handler.
        target.personhomeAlbum = Utils.findRequiredViewAsType(source, R.id.personhome_album, "field 'personhomeAlbum'", RecyclerView.class);
        target.personhomeAlbumEmpty = Utils.findRequiredViewAsType(source, R.id.personhome_album_empty, "field 'personhomeAlbumEmpty'", TextView.class);
        target.personhomeLable = Utils.findRequiredViewAsType(source, R.id.personhome_lable, "field 'personhomeLable'", FlowLayout.class);
        target.personhomeLableEmpty = Utils.findRequiredViewAsType(source, R.id.personhome_lable_empty, "field 'personhomeLableEmpty'", TextView.class);
        target.personhomeGift = Utils.findRequiredViewAsType(source, R.id.personhome_gift, "field 'personhomeGift'", RecyclerView.class);
        target.personhomeCharm = Utils.findRequiredViewAsType(source, R.id.personhome_charm, "field 'personhomeCharm'", TextView.class);
        target.personhomeTreasure = Utils.findRequiredViewAsType(source, R.id.personhome_treasure, "field 'personhomeTreasure'", TextView.class);
        target.personhomeGiftView = Utils.findRequiredViewAsType(source, R.id.personhome_gift_view, "field 'personhomeGiftView'", LinearLayout.class);
        // Unlike the album and moment empty views, this one is clickable, so it follows the
        // lookup, cast and listener path.
        view = Utils.findRequiredView(source, R.id.personhome_gift_empty, "field 'personhomeGiftEmpty' and method 'onViewClicked'");
        target.personhomeGiftEmpty = Utils.castView(view, R.id.personhome_gift_empty, "field 'personhomeGiftEmpty'", TextView.class);
        personhomeGiftEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.personhomeMoment = Utils.findRequiredViewAsType(source, R.id.personhome_moment, "field 'personhomeMoment'", RecyclerView.class);
        target.personhomeMomentEmpty = Utils.findRequiredViewAsType(source, R.id.personhome_moment_empty, "field 'personhomeMomentEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.personhome_back, "field 'personhomeBack' and method 'onViewClicked'");
        target.personhomeBack = Utils.castView(view, R.id.personhome_back, "field 'personhomeBack'", ImageView.class);
        personhomeBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.personhomeUserid = Utils.findRequiredViewAsType(source, R.id.personhome_userid, "field 'personhomeUserid'", TextView.class);
        target.personhomeOnline = Utils.findRequiredViewAsType(source, R.id.personhome_online, "field 'personhomeOnline'", TextView.class);
        view = Utils.findRequiredView(source, R.id.personhome_more, "field 'personhomeMore' and method 'onViewClicked'");
        target.personhomeMore = Utils.castView(view, R.id.personhome_more, "field 'personhomeMore'", ImageView.class);
        personhomeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personhome_singlechat, "field 'personhomeSinglechat' and method 'onViewClicked'");
        target.personhomeSinglechat = Utils.castView(view, R.id.personhome_singlechat, "field 'personhomeSinglechat'", TextView.class);
        personhomeSinglechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personhome_sendgift, "field 'personhomeSendgift' and method 'onViewClicked'");
        target.personhomeSendgift = Utils.castView(view, R.id.personhome_sendgift, "field 'personhomeSendgift'", TextView.class);
        personhomeSendgiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.personhomeHiTv = Utils.findRequiredViewAsType(source, R.id.personhome_hi_tv, "field 'personhomeHiTv'", TextView.class);
        // The LinearLayout personhomeHi takes the taps, while personhomeHiTv is bound plainly
        // without a listener.
        view = Utils.findRequiredView(source, R.id.personhome_hi, "field 'personhomeHi' and method 'onViewClicked'");
        target.personhomeHi = Utils.castView(view, R.id.personhome_hi, "field 'personhomeHi'", LinearLayout.class);
        personhomeHiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personhome_voice, "field 'personhomeVoice' and method 'onViewClicked'");
        target.personhomeVoice = Utils.castView(view, R.id.personhome_voice, "field 'personhomeVoice'", LinearLayout.class);
        personhomeVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.personhomeGiftTv = Utils.findRequiredViewAsType(source, R.id.personhome_gift_tv, "field 'personhomeGiftTv'", TextView.class);
        target.personhomeGiftFl = Utils.findRequiredViewAsType(source, R.id.personhome_gift_fl, "field 'personhomeGiftFl'", FrameLayout.class);
        target.personhomeVoiceEnable = Utils.findRequiredViewAsType(source, R.id.personhome_voice_enable, "field 'personhomeVoiceEnable'", ImageView.class);
        target.personhomeVideoEnable = Utils.findRequiredViewAsType(source, R.id.personhome_video_enable, "field 'personhomeVideoEnable'", ImageView.class);
        // Bound with findRequiredView and no cast, so the target's field must accept a plain View
        // and no type check happens.
        target.personhomeLevelHint = Utils.findRequiredView(source, R.id.personhome_level_hint, "field 'personhomeLevelHint'");
        view = Utils.findRequiredView(source, R.id.audio_playback, "field 'audioPlayback' and method 'onViewClicked'");
        target.audioPlayback = Utils.castView(view, R.id.audio_playback, "field 'audioPlayback'", ImageView.class);
        audioPlaybackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id audioview_anim feeds the field audioWaveView. Error messages for this lookup name
        // the field, not the id. castView requires the view to be a LottieAnimationView.
        view = Utils.findRequiredView(source, R.id.audioview_anim, "field 'audioWaveView' and method 'onViewClicked'");
        target.audioWaveView = Utils.castView(view, R.id.audioview_anim, "field 'audioWaveView'", LottieAnimationView.class);
        audioWaveViewView = view;
        // Both the audio playback image and this animation view forward to the same handler, so
        // tapping either one reaches onViewClicked with its own id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.theRecordingASecond = Utils.findRequiredViewAsType(source, R.id.the_recording_a_second, "field 'theRecordingASecond'", TextView.class);
        // The id and field spelled prtdonhome differ from the personhome prefix used elsewhere.
        // The description string must match the field name for error messages to point at the
        // right field.
        target.prtdonhomeVoice = Utils.findRequiredViewAsType(source, R.id.prtdonhome_voice, "field 'prtdonhomeVoice'", LinearLayout.class);
        target.giveALike = Utils.findRequiredViewAsType(source, R.id.give_a_like, "field 'giveALike'", ImageView.class);
        // Only the giveALikeClick container gets a listener; the giveALike image and giveALikeTxt
        // text are bound without one.
        view = Utils.findRequiredView(source, R.id.give_a_like_click, "field 'giveALikeClick' and method 'onViewClicked'");
        target.giveALikeClick = Utils.castView(view, R.id.give_a_like_click, "field 'giveALikeClick'", LinearLayout.class);
        giveALikeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.giveALikeTxt = Utils.findRequiredViewAsType(source, R.id.give_a_like_txt, "field 'giveALikeTxt'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Copies the target to a local and clears the field before any other step, so a second
        // call throws "Bindings already cleared." instead of clearing again.
        PersonHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all forty fields that the constructor assigned, in the same set, so the activity
        // no longer holds views once unbinding is done.
        target.personhomeScrollview = null;
        target.personhomeBanner = null;
        target.personhomeName = null;
        target.personhomeLevel = null;
        target.personhomeInfo = null;
        target.personhomeChatprice = null;
        target.personhomeAttention = null;
        target.personhomeRemark = null;
        target.personhomeAlbum = null;
        target.personhomeAlbumEmpty = null;
        target.personhomeLable = null;
        target.personhomeLableEmpty = null;
        target.personhomeGift = null;
        target.personhomeCharm = null;
        target.personhomeTreasure = null;
        target.personhomeGiftView = null;
        target.personhomeGiftEmpty = null;
        target.personhomeMoment = null;
        target.personhomeMomentEmpty = null;
        target.personhomeBack = null;
        target.personhomeUserid = null;
        target.personhomeOnline = null;
        target.personhomeMore = null;
        target.personhomeSinglechat = null;
        target.personhomeSendgift = null;
        target.personhomeHiTv = null;
        target.personhomeHi = null;
        target.personhomeVoice = null;
        target.personhomeGiftTv = null;
        target.personhomeGiftFl = null;
        target.personhomeVoiceEnable = null;
        target.personhomeVideoEnable = null;
        target.personhomeLevelHint = null;
        target.audioPlayback = null;
        target.audioWaveView = null;
        target.theRecordingASecond = null;
        target.prtdonhomeVoice = null;
        target.giveALike = null;
        target.giveALikeClick = null;
        target.giveALikeTxt = null;

        // Removes each of the twelve listeners because every one captures target. Leaving them
        // attached would keep the activity reachable from the view tree. The saved references are
        // then nulled as well.
        personhomeAttentionView.setOnClickListener(null);
        personhomeAttentionView = null;
        personhomeRemarkView.setOnClickListener(null);
        personhomeRemarkView = null;
        personhomeGiftEmptyView.setOnClickListener(null);
        personhomeGiftEmptyView = null;
        personhomeBackView.setOnClickListener(null);
        personhomeBackView = null;
        personhomeMoreView.setOnClickListener(null);
        personhomeMoreView = null;
        personhomeSinglechatView.setOnClickListener(null);
        personhomeSinglechatView = null;
        personhomeSendgiftView.setOnClickListener(null);
        personhomeSendgiftView = null;
        personhomeHiView.setOnClickListener(null);
        personhomeHiView = null;
        personhomeVoiceView.setOnClickListener(null);
        personhomeVoiceView = null;
        audioPlaybackView.setOnClickListener(null);
        audioPlaybackView = null;
        audioWaveViewView.setOnClickListener(null);
        audioWaveViewView = null;
        giveALikeClickView.setOnClickListener(null);
        giveALikeClickView = null;
    }
}
