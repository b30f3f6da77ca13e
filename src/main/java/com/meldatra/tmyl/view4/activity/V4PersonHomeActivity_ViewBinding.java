/*
 * Looks up the views of a person home screen layout inside a root view, stores them in the fields
 * of a V4PersonHomeActivity, and attaches click handlers to seven of them. The constructor does
 * all lookups and wiring in one pass. Every click handler forwards to the target's single
 * onViewClicked method. The clickable views are also kept in this object's own fields, so unbind
 * can detach their listeners after it has already nulled the target's fields. The target reference
 * doubles as a flag for whether the bindings are still live.
 */
package com.meldatra.tmyl.view4.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * One instance belongs to one target; after unbind it cannot be reused, and a new instance must be
 * built to bind again.
 */
public class V4PersonHomeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind tests it to catch a second call.
     */
    private V4PersonHomeActivity target;

    /**
     * These seven fields hold the same views as the matching target fields but stay private here,
     * so listener removal does not depend on what the target has done with its own fields.
     */
    private View viewPersonhomeAbBack;
    private View viewPersonhomeAttention;
    private View viewPrivateChat;
    private View viewChatVoice;
    private View viewPersonhomeAbMore;
    private View viewGuardianOfTa;
    private View viewStrikeUpAConversationWith;

    /**
     * The source is the root searched for every id. A required lookup throws if an id is absent or
     * the view has the wrong type, so the layout must contain every id used here or construction
     * fails partway.
     */
    public V4PersonHomeActivity_ViewBinding(final V4PersonHomeActivity target, View source) {
        this.target = target;

        // The quoted description only appears in the exception message when the lookup fails.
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
        View view;
        // Clickable views take two steps: a plain lookup, then castView, so the raw View can be
        // kept for unbind while the typed one goes to the target.
        view = Utils.findRequiredView(source, R.id.personhome_ab_back, "field 'personhomeAbBack' and method 'onViewClicked'");
        target.personhomeAbBack = Utils.castView(view, R.id.personhome_ab_back, "field 'personhomeAbBack'", ImageView.class);
        viewPersonhomeAbBack = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled. The anonymous class captures the final target, so this view keeps a reference
        // to the activity until the listener is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven handlers call the same method, so onViewClicked must tell sources
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.personhomeAppbar = Utils.findRequiredViewAsType(source, R.id.personhome_appbar, "field 'personhomeAppbar'", AppBarLayout.class);
        target.collToolbarLayout = Utils.findRequiredViewAsType(source, R.id.coll_toolbar_layout, "field 'collToolbarLayout'", CollapsingToolbarLayout.class);
        target.personhomeViewpager = Utils.findRequiredViewAsType(source, R.id.personhome_viewpager, "field 'personhomeViewpager'", ViewPager2.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout2.class);
        // The field name keeps its underscore form here because it must match the target's field
        // exactly.
        view = Utils.findRequiredView(source, R.id.personhome_attention, "field 'personhome_attention' and method 'onViewClicked'");
        target.personhome_attention = Utils.castView(view, R.id.personhome_attention, "field 'personhome_attention'", ImageView.class);
        viewPersonhomeAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.private_chat, "field 'privateChat' and method 'onViewClicked'");
        target.privateChat = Utils.castView(view, R.id.private_chat, "field 'privateChat'", LinearLayout.class);
        viewPrivateChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_voice, "field 'chatVoice' and method 'onViewClicked'");
        target.chatVoice = Utils.castView(view, R.id.chat_voice, "field 'chatVoice'", LinearLayout.class);
        viewChatVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personhome_ab_more, "field 'personhome_ab_more' and method 'onViewClicked'");
        target.personhome_ab_more = Utils.castView(view, R.id.personhome_ab_more, "field 'personhome_ab_more'", ImageView.class);
        viewPersonhomeAbMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only view, so no listener and no private field here.
        target.item_recommend_city = Utils.findRequiredViewAsType(source, R.id.item_recommend_city, "field 'item_recommend_city'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guardianOfTa, "field 'guardianOfTa' and method 'onViewClicked'");
        target.guardianOfTa = Utils.castView(view, R.id.guardianOfTa, "field 'guardianOfTa'", TextView.class);
        viewGuardianOfTa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Also display-only; the clickable container for private chat is bound separately above.
        target.private_chat_text = Utils.findRequiredViewAsType(source, R.id.private_chat_text, "field 'private_chat_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith' and method 'onViewClicked'");
        target.strikeUpAConversationWith = Utils.castView(view, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith'", LinearLayout.class);
        viewStrikeUpAConversationWith = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last two lookups run only if every earlier lookup succeeded, since any failure
        // throws out of the constructor.
        target.momentSlogan = Utils.findRequiredViewAsType(source, R.id.momentSlogan, "field 'momentSlogan'", TextView.class);
        target.personhomeToplayout = Utils.findRequiredViewAsType(source, R.id.personhome_toplayout, "field 'personhomeToplayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local so it can be cleared before the target's fields are
        // nulled.
        V4PersonHomeActivity target = this.target;
        // A second unbind finds null here and throws instead of failing later on the
        // already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first marks the bindings as gone even if a later step throws.
        this.target = null;

        // Nulling these fields drops the target's references to the views. Any code in the target
        // that reads them after unbind gets null.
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
        target.personhomeToplayout = null;

        // Listeners are removed through the private copies because the target's fields are null by
        // now. This breaks the link from each view back to the target that the captured reference
        // created.
        viewPersonhomeAbBack.setOnClickListener(null);
        viewPersonhomeAbBack = null;
        viewPersonhomeAttention.setOnClickListener(null);
        viewPersonhomeAttention = null;
        viewPrivateChat.setOnClickListener(null);
        viewPrivateChat = null;
        viewChatVoice.setOnClickListener(null);
        viewChatVoice = null;
        viewPersonhomeAbMore.setOnClickListener(null);
        viewPersonhomeAbMore = null;
        viewGuardianOfTa.setOnClickListener(null);
        viewGuardianOfTa = null;
        viewStrikeUpAConversationWith.setOnClickListener(null);
        viewStrikeUpAConversationWith = null;
    }
}
