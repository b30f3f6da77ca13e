/*
 * Binds the views of the person-home activity to its fields and wires the clickable ones to its
 * single click handler. The constructor looks up each required view by id in the source view,
 * casts it and stores it on the target. Seven clickable views also get a debouncing listener that
 * calls target.onViewClicked. A private reference to each of those seven views is kept so that
 * unbind can detach its listener later. unbind clears the target, nulls every bound field and
 * removes those listeners. The target field doubles as the "already unbound" flag, so a second
 * unbind call throws.
 */
package com.meldatra.tmyl.view.activity.user;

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

public class V3PersonHomeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; null afterwards, which is how unbind detects that it
     * has already been called.
     */
    private V3PersonHomeActivity target;
    /**
     * The seven View fields below are kept only so that unbind can remove the click listeners it
     * attached; the activity's own fields point at the same objects.
     */
    private View personhomeLivingView;
    private View personhomeAbBackView;
    private View personhomeAttentionView;
    private View privateChatView;
    private View chatVoiceView;
    private View personhomeAbMoreView;
    private View strikeUpConversationView;

    /**
     * Every lookup is a "required" one: a missing id or a view of the wrong class makes
     * ButterKnife raise an error when the binding is built. The quoted description string is used
     * in that error's message.
     */
    public V3PersonHomeActivity_ViewBinding(final V3PersonHomeActivity target, View source) {
        this.target = target;

        target.personhomeBannerNull = Utils.findRequiredViewAsType(source, R.id.personhome_banner_null, "field 'personhomeBannerNull'", TextView.class);
        target.personhomeBanner = Utils.findRequiredViewAsType(source, R.id.personhome_banner, "field 'personhomeBanner'", ConvenientBanner.class);
        // A clickable view is looked up once as a plain View and then cast. The same object ends
        // up in the activity field, in the kept reference and as the listener's owner.
        View view = Utils.findRequiredView(source, R.id.personhome_living, "field 'personhomeLiving' and method 'onViewClicked'");
        target.personhomeLiving = Utils.castView(view, R.id.personhome_living, "field 'personhomeLiving'", FrameLayout.class);
        personhomeLivingView = view;
        // The debouncing listener drops clicks that arrive in rapid succession, so a quick double
        // tap reaches onViewClicked once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                // All seven listeners forward to the same onViewClicked method. The activity tells
                // the sources apart by the clicked view's id.
                target.onViewClicked(_view);
            }
        });
        target.personhomeNickname = Utils.findRequiredViewAsType(source, R.id.personhome_nickname, "field 'personhomeNickname'", BTextView.class);
        target.personhomeAgeSex = Utils.findRequiredViewAsType(source, R.id.personhome_age_sex, "field 'personhomeAgeSex'", TextView.class);
        target.personhomeHighQuality = Utils.findRequiredViewAsType(source, R.id.personhome_high_quality, "field 'personhomeHighQuality'", TextView.class);
        target.personhomeAuthstatus = Utils.findRequiredViewAsType(source, R.id.personhome_authstatus, "field 'personhomeAuthstatus'", TextView.class);
        target.personhomeAuthstatus2 = Utils.findRequiredViewAsType(source, R.id.personhome_authstatus2, "field 'personhomeAuthstatus2'", TextView.class);
        target.mineSvipLable = Utils.findRequiredViewAsType(source, R.id.mine_svip_lable, "field 'mineSvipLable'", ImageView.class);
        target.personhomeId = Utils.findRequiredViewAsType(source, R.id.personhome_id, "field 'personhomeId'", TextView.class);
        target.personhomeLableTv = Utils.findRequiredViewAsType(source, R.id.personhome_lable_tv, "field 'personhomeLableTv'", BTextView.class);
        target.personhomeLableLl = Utils.findRequiredViewAsType(source, R.id.personhome_lable_ll, "field 'personhomeLableLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.personhome_ab_back, "field 'personhomeAbBack' and method 'onViewClicked'");
        target.personhomeAbBack = Utils.castView(view, R.id.personhome_ab_back, "field 'personhomeAbBack'", ImageView.class);
        personhomeAbBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onViewClicked(_view);
            }
        });
        target.personhomeAppbar = Utils.findRequiredViewAsType(source, R.id.personhome_appbar, "field 'personhomeAppbar'", AppBarLayout.class);
        target.collToolbarLayout = Utils.findRequiredViewAsType(source, R.id.coll_toolbar_layout, "field 'collToolbarLayout'", CollapsingToolbarLayout.class);
        target.personhomeViewpager = Utils.findRequiredViewAsType(source, R.id.personhome_viewpager, "field 'personhomeViewpager'", ViewPager2.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout2.class);
        // The field and description keep the underscored name personhome_attention as the activity
        // declares it; the kept reference uses a camel-case name.
        view = Utils.findRequiredView(source, R.id.personhome_attention, "field 'personhome_attention' and method 'onViewClicked'");
        target.personhome_attention = Utils.castView(view, R.id.personhome_attention, "field 'personhome_attention'", ImageView.class);
        personhomeAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onViewClicked(_view);
            }
        });
        view = Utils.findRequiredView(source, R.id.private_chat, "field 'privateChat' and method 'onViewClicked'");
        target.privateChat = Utils.castView(view, R.id.private_chat, "field 'privateChat'", LinearLayout.class);
        privateChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onViewClicked(_view);
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_voice, "field 'chatVoice' and method 'onViewClicked'");
        target.chatVoice = Utils.castView(view, R.id.chat_voice, "field 'chatVoice'", LinearLayout.class);
        chatVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onViewClicked(_view);
            }
        });
        // personhome_ab_more follows the same pattern as the other clickable views: find, cast,
        // keep a reference, then attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.personhome_ab_more, "field 'personhome_ab_more' and method 'onViewClicked'");
        target.personhome_ab_more = Utils.castView(view, R.id.personhome_ab_more, "field 'personhome_ab_more'", ImageView.class);
        personhomeAbMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onViewClicked(_view);
            }
        });
        target.item_recommend_city = Utils.findRequiredViewAsType(source, R.id.item_recommend_city, "field 'item_recommend_city'", TextView.class);
        target.private_chat_text = Utils.findRequiredViewAsType(source, R.id.private_chat_text, "field 'private_chat_text'", TextView.class);
        // The id strikeUpAConversationWith is stored in the kept reference
        // strikeUpConversationView, which unbind uses to detach the listener.
        view = Utils.findRequiredView(source, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith' and method 'onViewClicked'");
        target.strikeUpAConversationWith = Utils.castView(view, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith'", LinearLayout.class);
        strikeUpConversationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onViewClicked(_view);
            }
        });
        // This is the last binding and it has no listener, so no reference to it is kept here.
        target.personhomeToplayout = Utils.findRequiredViewAsType(source, R.id.personhome_toplayout, "field 'personhomeToplayout'", FrameLayout.class);
    }

    /**
     * unbind copies and clears target first. Any later call therefore sees null and throws instead
     * of clearing the fields twice.
     */
    @Override
    public void unbind() {
        V3PersonHomeActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;

            // Nulling every bound field drops the activity's references to its views. Touching one
            // of these fields after unbind will find null.
            activity.personhomeBannerNull = null;
            activity.personhomeBanner = null;
            activity.personhomeLiving = null;
            activity.personhomeNickname = null;
            activity.personhomeAgeSex = null;
            activity.personhomeHighQuality = null;
            activity.personhomeAuthstatus = null;
            activity.personhomeAuthstatus2 = null;
            activity.mineSvipLable = null;
            activity.personhomeId = null;
            activity.personhomeLableTv = null;
            activity.personhomeLableLl = null;
            activity.personhomeAbBack = null;
            activity.personhomeAppbar = null;
            activity.collToolbarLayout = null;
            activity.personhomeViewpager = null;
            activity.tabLayout = null;
            activity.personhome_attention = null;
            activity.privateChat = null;
            activity.chatVoice = null;
            activity.personhome_ab_more = null;
            activity.item_recommend_city = null;
            activity.private_chat_text = null;
            activity.strikeUpAConversationWith = null;
            activity.personhomeToplayout = null;

            // Each listener is removed before its reference is dropped. After this, clicks on
            // these views no longer reach the activity.
            personhomeLivingView.setOnClickListener(null);
            personhomeLivingView = null;
            personhomeAbBackView.setOnClickListener(null);
            personhomeAbBackView = null;
            personhomeAttentionView.setOnClickListener(null);
            personhomeAttentionView = null;
            privateChatView.setOnClickListener(null);
            privateChatView = null;
            chatVoiceView.setOnClickListener(null);
            chatVoiceView = null;
            personhomeAbMoreView.setOnClickListener(null);
            personhomeAbMoreView = null;
            strikeUpConversationView.setOnClickListener(null);
            strikeUpConversationView = null;
        }
    }
}
