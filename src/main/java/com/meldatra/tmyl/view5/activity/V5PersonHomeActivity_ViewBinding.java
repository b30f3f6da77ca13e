/*
 * Binds the person home screen's views from an inflated layout into fields of the activity and
 * wires seven clickable views to its single onViewClicked handler. The constructor looks up each
 * view by resource id and fails at once if any is absent or of the wrong type. It also stores the
 * clickable views in private fields so their listeners can be detached later. unbind reverses the
 * work: it clears every field it set on the activity, then removes each listener, and it can run
 * only once per binding.
 */
package com.meldatra.tmyl.view5.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

/**
 * Holds the activity only from construction until unbind, and a null target marks the binding as
 * already released.
 */
public class V5PersonHomeActivity_ViewBinding implements Unbinder {
    private V5PersonHomeActivity target;
    /**
     * These clickable views are kept apart from the activity fields so unbind can still remove
     * their listeners after those fields have been nulled.
     */
    private View personhomeAbBackView;
    private View personhomeAttentionView;
    private View privateChatView;
    private View chatVoiceView;
    private View personhomeAbMoreView;
    private View guardianOfTaView;
    private View strikeUpAConversationWithView;

    /**
     * Must run once the activity's layout is in place, because every lookup searches source and
     * none is optional. The string argument is used only in the exception message when an id is
     * missing or bound to another type.
     */
    public V5PersonHomeActivity_ViewBinding(V5PersonHomeActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.personhomeBannerNull = Utils.findRequiredViewAsType(source, R.id.personhome_banner_null, "field 'personhomeBannerNull'", TextView.class);
        target.personhomeBanner = Utils.findRequiredViewAsType(source, R.id.personhome_banner, "field 'personhomeBanner'", ConvenientBanner.class);
        target.personhomeNickname = Utils.findRequiredViewAsType(source, R.id.personhome_nickname, "field 'personhomeNickname'", BTextView.class);
        target.personhomeOnline = Utils.findRequiredViewAsType(source, R.id.personhome_online, "field 'personhomeOnline'", TextView.class);
        target.personhomeAgeSex = Utils.findRequiredViewAsType(source, R.id.personhome_age_sex, "field 'personhomeAgeSex'", TextView.class);
        target.icHumanHead = Utils.findRequiredViewAsType(source, R.id.ic_human_head, "field 'icHumanHead'", TextView.class);
        target.personhomeVip = Utils.findRequiredViewAsType(source, R.id.personhome_vip, "field 'personhomeVip'", ImageView.class);
        target.personhomeHighQuality = Utils.findRequiredViewAsType(source, R.id.personhome_high_quality, "field 'personhomeHighQuality'", TextView.class);
        target.personhomeAuthstatus = Utils.findRequiredViewAsType(source, R.id.personhome_authstatus, "field 'personhomeAuthstatus'", TextView.class);
        target.personhomeId = Utils.findRequiredViewAsType(source, R.id.personhome_id, "field 'personhomeId'", TextView.class);
        target.personhomeLableTv = Utils.findRequiredViewAsType(source, R.id.personhome_lable_tv, "field 'personhomeLableTv'", BTextView.class);
        target.personhomeLableLl = Utils.findRequiredViewAsType(source, R.id.personhome_lable_ll, "field 'personhomeLableLl'", LinearLayout.class);
        // For clickable views the lookup and the type cast are split, so the same raw View can be
        // stored for listener removal and given a click listener whatever type the field declares.
        View view = Utils.findRequiredView(source, R.id.personhome_ab_back, "field 'personhomeAbBack' and method 'onViewClicked'");
        target.personhomeAbBack = Utils.castView(view, R.id.personhome_ab_back, "field 'personhomeAbBack'", ImageView.class);
        personhomeAbBackView = view;
        // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
        // fast double tap does not call onViewClicked twice. The shared handler has to tell the
        // seven views apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.personhomeAppbar = Utils.findRequiredViewAsType(source, R.id.personhome_appbar, "field 'personhomeAppbar'", AppBarLayout.class);
        target.collToolbarLayout = Utils.findRequiredViewAsType(source, R.id.coll_toolbar_layout, "field 'collToolbarLayout'", CollapsingToolbarLayout.class);
        target.personhomeViewpager = Utils.findRequiredViewAsType(source, R.id.personhome_viewpager, "field 'personhomeViewpager'", ViewPager2.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout2.class);
        // Each clickable view below follows the same four steps: find it, cast it into the
        // activity field, remember it in this binding, and attach the debounced listener.
        View view2 = Utils.findRequiredView(source, R.id.personhome_attention, "field 'personhome_attention' and method 'onViewClicked'");
        target.personhome_attention = Utils.castView(view2, R.id.personhome_attention, "field 'personhome_attention'", ImageView.class);
        personhomeAttentionView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.private_chat, "field 'privateChat' and method 'onViewClicked'");
        target.privateChat = Utils.castView(view3, R.id.private_chat, "field 'privateChat'", LinearLayout.class);
        privateChatView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.chat_voice, "field 'chatVoice' and method 'onViewClicked'");
        target.chatVoice = Utils.castView(view4, R.id.chat_voice, "field 'chatVoice'", LinearLayout.class);
        chatVoiceView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.personhome_ab_more, "field 'personhome_ab_more' and method 'onViewClicked'");
        target.personhome_ab_more = Utils.castView(view5, R.id.personhome_ab_more, "field 'personhome_ab_more'", ImageView.class);
        personhomeAbMoreView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // item_recommend_city is display-only, so it gets no listener and no stored view.
        target.item_recommend_city = Utils.findRequiredViewAsType(source, R.id.item_recommend_city, "field 'item_recommend_city'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.guardianOfTa, "field 'guardianOfTa' and method 'onViewClicked'");
        target.guardianOfTa = Utils.castView(view6, R.id.guardianOfTa, "field 'guardianOfTa'", TextView.class);
        guardianOfTaView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.private_chat_text = Utils.findRequiredViewAsType(source, R.id.private_chat_text, "field 'private_chat_text'", TextView.class);
        // strikeUpAConversationWith is the last clickable view, and its stored reference is
        // released at the end of unbind like the other six.
        View view7 = Utils.findRequiredView(source, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith' and method 'onViewClicked'");
        target.strikeUpAConversationWith = Utils.castView(view7, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith'", LinearLayout.class);
        strikeUpAConversationWithView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.momentSlogan = Utils.findRequiredViewAsType(source, R.id.momentSlogan, "field 'momentSlogan'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before any release makes a second call
        // find null and throw instead of touching released views.
        V5PersonHomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing these fields drops the activity's references to its view tree after the screen
        // is torn down. Activity code that reads any of them after unbind gets null.
        target.toolbar = null;
        target.personhomeBannerNull = null;
        target.personhomeBanner = null;
        target.personhomeNickname = null;
        target.personhomeOnline = null;
        target.personhomeAgeSex = null;
        target.icHumanHead = null;
        target.personhomeVip = null;
        target.personhomeHighQuality = null;
        target.personhomeAuthstatus = null;
        target.personhomeId = null;
        target.personhomeLableTv = null;
        target.personhomeLableLl = null;
        target.personhomeAbBack = null;
        target.personhomeAppbar = null;
        target.collToolbarLayout = null;
        target.personhomeViewpager = null;
        target.tabLayout = null;
        target.personhome_attention = null;
        target.privateChat = null;
        target.chatVoice = null;
        target.personhome_ab_more = null;
        target.item_recommend_city = null;
        target.guardianOfTa = null;
        target.private_chat_text = null;
        target.strikeUpAConversationWith = null;
        target.momentSlogan = null;
        target.bottomLayout = null;
        // Listeners are removed through the views stored in this binding rather than the activity
        // fields already nulled above, which is why those views were kept. Clearing them also ends
        // each listener's hold on the activity.
        this.personhomeAbBackView.setOnClickListener(null);
        this.personhomeAbBackView = null;
        this.personhomeAttentionView.setOnClickListener(null);
        this.personhomeAttentionView = null;
        this.privateChatView.setOnClickListener(null);
        this.privateChatView = null;
        this.chatVoiceView.setOnClickListener(null);
        this.chatVoiceView = null;
        this.personhomeAbMoreView.setOnClickListener(null);
        this.personhomeAbMoreView = null;
        this.guardianOfTaView.setOnClickListener(null);
        this.guardianOfTaView = null;
        this.strikeUpAConversationWithView.setOnClickListener(null);
        this.strikeUpAConversationWithView = null;
    }
}
