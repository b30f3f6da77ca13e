/*
 * Connects a MineAnchorFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view in the source tree and casts it to the declared widget
 * type. It stores the result in a field of the fragment and, for clickable views, installs a
 * debouncing listener that hands the clicked view to the fragment's onViewClicked. Views that
 * carry listeners are also kept in this binder's own fields, because unbind needs them to detach
 * the listeners after the fragment's fields are cleared. The constructor must run once the layout
 * exists, and unbind may be called only once per binder.
 */
package com.meldatra.tmyl.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds two kinds of state: the fragment being bound, and the 24 views whose click listeners it
 * installed. The fragment's widget fields are written directly from here, so the fragment must
 * declare them with at least package access and with types that accept the casts below.
 */
public class MineAnchorFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null here as its
     * already-cleared marker, which is why a second call fails.
     */
    private MineAnchorFragment target;
    /**
     * Each view field in this group is kept only to reach the view again in unbind. Twenty of them
     * are also stored on the fragment, while makemoneyView, strategyView, rankingView and
     * sentenceView are held nowhere else after construction.
     */
    private View settingView;
    private View headView;
    private View dynamicView;
    private View followView;
    private View fansView;
    private View voiceAnswerLlView;
    private View msgLlView;
    private View mychatroomView;
    private View mywalletView;
    private View myintegralView;
    private View mylevelView;
    private View taskcenterView;
    private View generalizeMoneyView;
    private View wechatGetcoinView;
    private View whoVisitemeView;
    private View myknapsackView;
    private View modifyWithdrawAccountView;
    private View ideaFeedbackView;
    private View qqView;
    private View videoAnswerLlView;
    private View makemoneyView;
    private View strategyView;
    private View rankingView;
    private View sentenceView;

    /**
     * Binding is eager: any missing id or wrong widget type throws from this constructor, so a
     * layout change shows up at once rather than as a null field later. Every lookup searches
     * source, so source must be a view tree containing every id used here. target is final so the
     * anonymous listeners can capture it.
     */
    public MineAnchorFragment_ViewBinding(final MineAnchorFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step; the quoted description
        // only feeds the exception message that names the failing field.
        target.mineanchorId = Utils.findRequiredViewAsType(source, R.id.mineanchor_id, "field 'mineanchorId'", TextView.class);
        // Reused scratch variable: for each clickable view it holds the found view through the
        // typed field assignment, the saved copy and the listener registration.
        View view;
        // The lookup stays untyped here because the same view is both cast for the fragment field
        // and kept as a plain View for unbind; the description names the method too, so a missing
        // view reports both uses.
        view = Utils.findRequiredView(source, R.id.mineanchor_setting, "field 'mineanchorSetting' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws with this description and
        // the id on a mismatch, instead of leaving a wrongly typed field.
        target.mineanchorSetting = Utils.castView(view, R.id.mineanchor_setting, "field 'mineanchorSetting'", ImageView.class);
        // Saved before the listener is set so unbind can still reach this view after the
        // fragment's field for it has been nulled.
        settingView = view;
        // DebouncingOnClickListener drops a click that arrives before its reset has been posted
        // back to the main thread, so a quick double tap reaches the fragment once. The anonymous
        // class captures target, so this view holds a strong reference to the fragment until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binder funnels into this one method with the view
                // itself as the argument, so that view is the only thing the handler receives to
                // tell the sources apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineanchor_head, "field 'mineanchorHead' and method 'onViewClicked'");
        // Typed as CircleImageView from the circleimageview library, so the fragment field must
        // accept that type, not just ImageView.
        target.mineanchorHead = Utils.castView(view, R.id.mineanchor_head, "field 'mineanchorHead'", CircleImageView.class);
        headView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are fetched and cast in one step and get no listener, so unbind nulls
        // their fields but this binder keeps no copy of them.
        target.mineanchorNickname = Utils.findRequiredViewAsType(source, R.id.mineanchor_nickname, "field 'mineanchorNickname'", TextView.class);
        target.mineanchorLevel = Utils.findRequiredViewAsType(source, R.id.mineanchor_level, "field 'mineanchorLevel'", TextView.class);
        target.mineanchorLl = Utils.findRequiredViewAsType(source, R.id.mineanchor_ll, "field 'mineanchorLl'", LinearLayout.class);
        target.mineCoinIntegral = Utils.findRequiredViewAsType(source, R.id.mine_coin_integral, "field 'mineCoinIntegral'", TextView.class);
        target.mineanchorCharm = Utils.findRequiredViewAsType(source, R.id.mineanchor_charm, "field 'mineanchorCharm'", TextView.class);
        target.mineanchorTreasure = Utils.findRequiredViewAsType(source, R.id.mineanchor_treasure, "field 'mineanchorTreasure'", TextView.class);
        target.mineanchorLl2 = Utils.findRequiredViewAsType(source, R.id.mineanchor_ll2, "field 'mineanchorLl2'", LinearLayout.class);
        target.mineanchorDynamicCount = Utils.findRequiredViewAsType(source, R.id.mineanchor_dynamic_count, "field 'mineanchorDynamicCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mineanchor_dynamic, "field 'mineanchorDynamic' and method 'onViewClicked'");
        target.mineanchorDynamic = Utils.castView(view, R.id.mineanchor_dynamic, "field 'mineanchorDynamic'", LinearLayout.class);
        dynamicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mineanchorFollowCount = Utils.findRequiredViewAsType(source, R.id.mineanchor_follow_count, "field 'mineanchorFollowCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mineanchor_follow, "field 'mineanchorFollow' and method 'onViewClicked'");
        target.mineanchorFollow = Utils.castView(view, R.id.mineanchor_follow, "field 'mineanchorFollow'", LinearLayout.class);
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mineanchorFansCount = Utils.findRequiredViewAsType(source, R.id.mineanchor_fans_count, "field 'mineanchorFansCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mineanchor_fans, "field 'mineanchorFans' and method 'onViewClicked'");
        target.mineanchorFans = Utils.castView(view, R.id.mineanchor_fans, "field 'mineanchorFans'", LinearLayout.class);
        fansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The SwitchButton is bound as a field only and this binder installs no listener on it;
        // clicks are bound on the surrounding row further down.
        target.mineanchorVoiceAnswer = Utils.findRequiredViewAsType(source, R.id.mineanchor_voice_answer, "field 'mineanchorVoiceAnswer'", SwitchButton.class);
        target.mineanchorVoiceAnswerFee = Utils.findRequiredViewAsType(source, R.id.mineanchor_voice_answer_fee, "field 'mineanchorVoiceAnswerFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mineanchor_voice_answer_ll, "field 'mineanchorVoiceAnswerLl' and method 'onViewClicked'");
        target.mineanchorVoiceAnswerLl = Utils.castView(view, R.id.mineanchor_voice_answer_ll, "field 'mineanchorVoiceAnswerLl'", LinearLayout.class);
        voiceAnswerLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The message row follows the voice-answer pattern: switch and fee label as plain fields,
        // the row as the click target.
        target.mineanchorMsg = Utils.findRequiredViewAsType(source, R.id.mineanchor_msg, "field 'mineanchorMsg'", SwitchButton.class);
        target.mineanchorMsgFee = Utils.findRequiredViewAsType(source, R.id.mineanchor_msg_fee, "field 'mineanchorMsgFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mineanchor_msg_ll, "field 'mineanchorMsgLl' and method 'onViewClicked'");
        target.mineanchorMsgLl = Utils.castView(view, R.id.mineanchor_msg_ll, "field 'mineanchorMsgLl'", LinearLayout.class);
        msgLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like the other switches this is a field only, but unlike them it has no neighbouring row
        // with a click listener in this binder.
        target.mineanchorOnlineNoti = Utils.findRequiredViewAsType(source, R.id.mineanchor_online_noti, "field 'mineanchorOnlineNoti'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.mineanchor_mychatroom, "field 'mineanchorMychatroom' and method 'onViewClicked'");
        target.mineanchorMychatroom = Utils.castView(view, R.id.mineanchor_mychatroom, "field 'mineanchorMychatroom'", TextView.class);
        mychatroomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mineanchorMywalletCount = Utils.findRequiredViewAsType(source, R.id.mineanchor_mywallet_count, "field 'mineanchorMywalletCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mineanchor_mywallet, "field 'mineanchorMywallet' and method 'onViewClicked'");
        target.mineanchorMywallet = Utils.castView(view, R.id.mineanchor_mywallet, "field 'mineanchorMywallet'", LinearLayout.class);
        mywalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mineanchorMyintegralCount = Utils.findRequiredViewAsType(source, R.id.mineanchor_myintegral_count, "field 'mineanchorMyintegralCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mineanchor_myintegral, "field 'mineanchorMyintegral' and method 'onViewClicked'");
        target.mineanchorMyintegral = Utils.castView(view, R.id.mineanchor_myintegral, "field 'mineanchorMyintegral'", LinearLayout.class);
        myintegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineanchor_mylevel, "field 'mineanchorMylevel' and method 'onViewClicked'");
        target.mineanchorMylevel = Utils.castView(view, R.id.mineanchor_mylevel, "field 'mineanchorMylevel'", TextView.class);
        mylevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineanchor_taskcenter, "field 'mineanchorTaskcenter' and method 'onViewClicked'");
        target.mineanchorTaskcenter = Utils.castView(view, R.id.mineanchor_taskcenter, "field 'mineanchorTaskcenter'", TextView.class);
        taskcenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineanchor_generalize_money, "field 'mineanchorGeneralizeMoney' and method 'onViewClicked'");
        target.mineanchorGeneralizeMoney = Utils.castView(view, R.id.mineanchor_generalize_money, "field 'mineanchorGeneralizeMoney'", TextView.class);
        generalizeMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mineanchorWechatGetcoinCount = Utils.findRequiredViewAsType(source, R.id.mineanchor_wechat_getcoin_count, "field 'mineanchorWechatGetcoinCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mineanchor_wechat_getcoin, "field 'mineanchorWechatGetcoin' and method 'onViewClicked'");
        target.mineanchorWechatGetcoin = Utils.castView(view, R.id.mineanchor_wechat_getcoin, "field 'mineanchorWechatGetcoin'", LinearLayout.class);
        wechatGetcoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineanchor_who_visiteme, "field 'mineanchorWhoVisiteme' and method 'onViewClicked'");
        target.mineanchorWhoVisiteme = Utils.castView(view, R.id.mineanchor_who_visiteme, "field 'mineanchorWhoVisiteme'", TextView.class);
        whoVisitemeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineanchor_myknapsack, "field 'mineanchorMyknapsack' and method 'onViewClicked'");
        target.mineanchorMyknapsack = Utils.castView(view, R.id.mineanchor_myknapsack, "field 'mineanchorMyknapsack'", TextView.class);
        myknapsackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineanchor_modify_withdraw_account, "field 'mineanchorModifyWithdrawAccount' and method 'onViewClicked'");
        target.mineanchorModifyWithdrawAccount = Utils.castView(view, R.id.mineanchor_modify_withdraw_account, "field 'mineanchorModifyWithdrawAccount'", TextView.class);
        modifyWithdrawAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineanchor_idea_feedback, "field 'mineanchorIdeaFeedback' and method 'onViewClicked'");
        target.mineanchorIdeaFeedback = Utils.castView(view, R.id.mineanchor_idea_feedback, "field 'mineanchorIdeaFeedback'", TextView.class);
        ideaFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name mineanchorQQ and the id mineanchor_qq differ in case; the lookup goes by
        // the id alone, so the names need not match.
        view = Utils.findRequiredView(source, R.id.mineanchor_qq, "field 'mineanchorQQ' and method 'onViewClicked'");
        target.mineanchorQQ = Utils.castView(view, R.id.mineanchor_qq, "field 'mineanchorQQ'", TextView.class);
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The video row repeats the voice-answer and message pattern: the switch and fee text are
        // plain fields and the row is the click target.
        target.mineanchorVideoAnswer = Utils.findRequiredViewAsType(source, R.id.mineanchor_video_answer, "field 'mineanchorVideoAnswer'", SwitchButton.class);
        target.mineanchorVideoAnswerFee = Utils.findRequiredViewAsType(source, R.id.mineanchor_video_answer_fee, "field 'mineanchorVideoAnswerFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mineanchor_video_answer_ll, "field 'mineanchorVideoAnswerLl' and method 'onViewClicked'");
        target.mineanchorVideoAnswerLl = Utils.castView(view, R.id.mineanchor_video_answer_ll, "field 'mineanchorVideoAnswerLl'", LinearLayout.class);
        videoAnswerLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views are required and clickable but have no fragment field, so the
        // description names only the method and no cast is done. The saved copy in makemoneyView
        // is the only reference this binder keeps for unbind.
        view = Utils.findRequiredView(source, R.id.mineanchor_makemoney, "method 'onViewClicked'");
        makemoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineanchor_strategy, "method 'onViewClicked'");
        strategyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineanchor_ranking, "method 'onViewClicked'");
        rankingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineanchor_sentence, "method 'onViewClicked'");
        sentenceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor: clears the fragment's widget fields, then detaches and forgets
     * every listener this binder installed.
     */
    @Override
    public void unbind() {
        // Read into a local first so the null check and the clearing of this.target act on the
        // same value.
        MineAnchorFragment target = this.target;
        // A second unbind ends here because the first one set this.target to null, so each binder
        // can be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field and listener cleanup, so if a later step threw, a retry would
        // report already-cleared rather than run the cleanup again.
        this.target = null;

        // All 41 widget fields set in the constructor are nulled so the fragment stops referencing
        // its views; touching any of them after unbind gives a NullPointerException.
        target.mineanchorId = null;
        target.mineanchorSetting = null;
        target.mineanchorHead = null;
        target.mineanchorNickname = null;
        target.mineanchorLevel = null;
        target.mineanchorLl = null;
        target.mineCoinIntegral = null;
        target.mineanchorCharm = null;
        target.mineanchorTreasure = null;
        target.mineanchorLl2 = null;
        target.mineanchorDynamicCount = null;
        target.mineanchorDynamic = null;
        target.mineanchorFollowCount = null;
        target.mineanchorFollow = null;
        target.mineanchorFansCount = null;
        target.mineanchorFans = null;
        target.mineanchorVoiceAnswer = null;
        target.mineanchorVoiceAnswerFee = null;
        target.mineanchorVoiceAnswerLl = null;
        target.mineanchorMsg = null;
        target.mineanchorMsgFee = null;
        target.mineanchorMsgLl = null;
        target.mineanchorOnlineNoti = null;
        target.mineanchorMychatroom = null;
        target.mineanchorMywalletCount = null;
        target.mineanchorMywallet = null;
        target.mineanchorMyintegralCount = null;
        target.mineanchorMyintegral = null;
        target.mineanchorMylevel = null;
        target.mineanchorTaskcenter = null;
        target.mineanchorGeneralizeMoney = null;
        target.mineanchorWechatGetcoinCount = null;
        target.mineanchorWechatGetcoin = null;
        target.mineanchorWhoVisiteme = null;
        target.mineanchorMyknapsack = null;
        target.mineanchorModifyWithdrawAccount = null;
        target.mineanchorIdeaFeedback = null;
        target.mineanchorQQ = null;
        target.mineanchorVideoAnswer = null;
        target.mineanchorVideoAnswerFee = null;
        target.mineanchorVideoAnswerLl = null;

        // Removing each listener drops the view's reference to the anonymous listener and, through
        // it, to the fragment; nulling the saved field then drops this binder's reference to the
        // view. None of the 24 saved views can be null here, since the constructor took each from
        // findRequiredView, which throws rather than return null.
        settingView.setOnClickListener(null);
        settingView = null;
        headView.setOnClickListener(null);
        headView = null;
        dynamicView.setOnClickListener(null);
        dynamicView = null;
        followView.setOnClickListener(null);
        followView = null;
        fansView.setOnClickListener(null);
        fansView = null;
        voiceAnswerLlView.setOnClickListener(null);
        voiceAnswerLlView = null;
        msgLlView.setOnClickListener(null);
        msgLlView = null;
        mychatroomView.setOnClickListener(null);
        mychatroomView = null;
        mywalletView.setOnClickListener(null);
        mywalletView = null;
        myintegralView.setOnClickListener(null);
        myintegralView = null;
        mylevelView.setOnClickListener(null);
        mylevelView = null;
        taskcenterView.setOnClickListener(null);
        taskcenterView = null;
        generalizeMoneyView.setOnClickListener(null);
        generalizeMoneyView = null;
        wechatGetcoinView.setOnClickListener(null);
        wechatGetcoinView = null;
        whoVisitemeView.setOnClickListener(null);
        whoVisitemeView = null;
        myknapsackView.setOnClickListener(null);
        myknapsackView = null;
        modifyWithdrawAccountView.setOnClickListener(null);
        modifyWithdrawAccountView = null;
        ideaFeedbackView.setOnClickListener(null);
        ideaFeedbackView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        videoAnswerLlView.setOnClickListener(null);
        videoAnswerLlView = null;
        // The four views without a fragment field are reachable only through these saved copies,
        // so without them their listeners could not be removed.
        makemoneyView.setOnClickListener(null);
        makemoneyView = null;
        strategyView.setOnClickListener(null);
        strategyView = null;
        rankingView.setOnClickListener(null);
        rankingView = null;
        sentenceView.setOnClickListener(null);
        sentenceView = null;
    }
}
