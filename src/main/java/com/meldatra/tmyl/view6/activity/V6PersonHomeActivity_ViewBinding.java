/*
 * Links the activity's annotated fields to layout views and routes clicks. The constructor looks
 * up each view by id. Six of them are both assigned and kept here, with a
 * `DebouncingOnClickListener` that forwards to `onViewClicked`. `unbind` then nulls the activity's
 * fields, detaches those six listeners and marks itself cleared, so it can run only once.
 */
package com.meldatra.tmyl.view6.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.meldatra.tmyl.R;

public class V6PersonHomeActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until `unbind`. A null value is how `unbind` detects a second
     * call.
     */
    private V6PersonHomeActivity target;
    /**
     * The six clickable views are kept here because `unbind` nulls the activity's fields first and
     * still needs these references to detach the listeners.
     */
    private View viewPersonhomeAbBack;
    private View viewPersonhomeAbMore;
    private View viewGuardianOfTa;
    private View viewStrikeUpAConversationWith;
    private View viewChatVoice;
    private View viewPrivateChat;

    public V6PersonHomeActivity_ViewBinding(final V6PersonHomeActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's `findRequiredViewAsType` throws when the id is missing or the view has
        // another type. The description string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.personhomeBannerNull = Utils.findRequiredViewAsType(source, R.id.personhome_banner_null, "field 'personhomeBannerNull'", TextView.class);
        target.personhomeBanner = Utils.findRequiredViewAsType(source, R.id.personhome_banner, "field 'personhomeBanner'", ConvenientBanner.class);
        // Views that are both a field and a click source use `findRequiredView` then `castView`,
        // so the same View object can be kept for `unbind`.
        view = Utils.findRequiredView(source, R.id.personhome_ab_back, "field 'personhomeAbBack' and method 'onViewClicked'");
        target.personhomeAbBack = Utils.castView(view, R.id.personhome_ab_back, "field 'personhomeAbBack'", ImageView.class);
        viewPersonhomeAbBack = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another, so a
        // double tap runs `onViewClicked` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.private_chat, "field 'privateChat' and method 'onViewClicked'");
        target.privateChat = Utils.castView(view, R.id.private_chat, "field 'privateChat'", ConstraintLayout.class);
        viewPrivateChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.bgPrivateChat = Utils.findRequiredViewAsType(source, R.id.bg_private_chat, "field 'bgPrivateChat'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.chat_voice, "field 'chatVoice' and method 'onViewClicked'");
        target.chatVoice = Utils.castView(view, R.id.chat_voice, "field 'chatVoice'", ConstraintLayout.class);
        viewChatVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.personhome_ab_more, "field 'personhome_ab_more' and method 'onViewClicked'");
        target.personhome_ab_more = Utils.castView(view, R.id.personhome_ab_more, "field 'personhome_ab_more'", ImageView.class);
        viewPersonhomeAbMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.guardianOfTa, "field 'guardianOfTa' and method 'onViewClicked'");
        target.guardianOfTa = Utils.castView(view, R.id.guardianOfTa, "field 'guardianOfTa'", TextView.class);
        viewGuardianOfTa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.private_chat_text = Utils.findRequiredViewAsType(source, R.id.private_chat_text, "field 'private_chat_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith' and method 'onViewClicked'");
        target.strikeUpAConversationWith = Utils.castView(view, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith'", ConstraintLayout.class);
        viewStrikeUpAConversationWith = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        target.personhomeLayout = Utils.findRequiredViewAsType(source, R.id.personhome_layout, "field 'personhomeLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        V6PersonHomeActivity target = this.target;
        // A second call throws `IllegalStateException` instead of silently nulling the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references to the inflated views.
        target.toolbar = null;
        target.personhomeBannerNull = null;
        target.personhomeBanner = null;
        target.personhomeAbBack = null;
        target.privateChat = null;
        target.bgPrivateChat = null;
        target.chatVoice = null;
        target.personhome_ab_more = null;
        target.guardianOfTa = null;
        target.private_chat_text = null;
        target.strikeUpAConversationWith = null;
        target.bottomLayout = null;
        target.personhomeLayout = null;

        // Removing the listeners breaks the link from each view back to the activity through the
        // anonymous listener classes.
        viewPersonhomeAbBack.setOnClickListener(null);
        viewPersonhomeAbBack = null;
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
