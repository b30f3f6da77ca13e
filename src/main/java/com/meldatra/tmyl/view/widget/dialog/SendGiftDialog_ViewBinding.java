/*
 * Connects a SendGiftDialog to its inflated layout. The constructor looks up each view the dialog
 * uses by id and stores it in the dialog's matching field. Eleven of these views also get a
 * debounced click listener, and all of those listeners forward to the same dialog.onViewClicked
 * with the tapped view. Each clickable view is also kept in a field here so unbind can detach its
 * listener. unbind may run only once: it nulls the dialog's fields first, then clears and drops
 * the listeners.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendGiftDialog_ViewBinding implements Unbinder {

    private SendGiftDialog target;
    /**
     * One field per clickable view. They are held apart from the dialog's fields because unbind
     * nulls those before it removes listeners through these.
     */
    private View sendgiftHeadClickView;
    private View sendgiftInfoClickView;
    private View sendgiftRechargeClickView;
    private View twistedEggMachineClickView;
    private View gifTopSubstitutionsClickView;
    private View userSendgiftInfoClickView;
    private View backpackClickView;
    private View cibversionClickView;
    private View gifSendClickView;
    private View addFriendClickView;
    private View familyImgClickView;

    /**
     * Any id missing from source, or any view of the wrong class, makes its lookup throw with the
     * quoted description. Construction then fails as a whole rather than leaving some fields null.
     */
    public SendGiftDialog_ViewBinding(final SendGiftDialog dialog, View source) {
        this.target = dialog;

        // Each clickable view is found once as a plain View, then cast for the dialog's field. The
        // same instance is kept for the listener, so both refer to one object.
        View headView = Utils.findRequiredView(source, R.id.sendgift_head, "field 'sendgiftHead' and method 'onViewClicked'");
        dialog.sendgiftHead = Utils.castView(headView, R.id.sendgift_head, "field 'sendgiftHead'", ImageView.class);
        this.sendgiftHeadClickView = headView;
        // The listener filters rapid repeat taps before doClick runs. It hands the dialog the
        // tapped View so the dialog can branch on its id.
        headView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });
        dialog.sendgiftName = Utils.findRequiredViewAsType(source, R.id.sendgift_name, "field 'sendgiftName'", TextView.class);

        // sendgiftInfo is both a TextView field and a click target, handled the same way as the
        // head image above.
        View infoView = Utils.findRequiredView(source, R.id.sendgift_info, "field 'sendgiftInfo' and method 'onViewClicked'");
        dialog.sendgiftInfo = Utils.castView(infoView, R.id.sendgift_info, "field 'sendgiftInfo'", TextView.class);
        this.sendgiftInfoClickView = infoView;
        infoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });
        // Views bound without a listener, so taps on them never reach onViewClicked through this
        // binding.
        dialog.sendgiftTablayout = Utils.findRequiredViewAsType(source, R.id.sendgift_tablayout, "field 'sendgiftTablayout'", SlidingTabLayout2.class);
        dialog.sendgiftViewPager = Utils.findRequiredViewAsType(source, R.id.sendgift_viewpager, "field 'sendgiftViewPager'", ViewPager2.class);
        dialog.sendgiftAmount = Utils.findRequiredViewAsType(source, R.id.sendgift_amount, "field 'sendgiftAmount'", TextView.class);

        View rechargeView = Utils.findRequiredView(source, R.id.sendgift_recharge, "field 'sendgiftRecharge' and method 'onViewClicked'");
        dialog.sendgiftRecharge = Utils.castView(rechargeView, R.id.sendgift_recharge, "field 'sendgiftRecharge'", TextView.class);
        this.sendgiftRechargeClickView = rechargeView;
        rechargeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });
        // The three include_gif FrameLayouts, and the include_gif_dating_room_family LinearLayout
        // further down, are all required, so the layout must contain each of them.
        dialog.includeGifOnly = Utils.findRequiredViewAsType(source, R.id.include_gif_only, "field 'includeGifOnly'", FrameLayout.class);
        dialog.includeGifFriend = Utils.findRequiredViewAsType(source, R.id.include_gif_friend, "field 'includeGifFriend'", FrameLayout.class);
        dialog.includeGifDatingRoomBottom = Utils.findRequiredViewAsType(source, R.id.include_gif_dating_room_bottom, "field 'includeGifDatingRoomBottom'", FrameLayout.class);
        dialog.gifTopHead = Utils.findRequiredViewAsType(source, R.id.gif_top_head, "field 'gifTopHead'", ImageView.class);
        dialog.gifTopIdentity = Utils.findRequiredViewAsType(source, R.id.gif_top_identity, "field 'gifTopIdentity'", TextView.class);
        dialog.gifTopNickName = Utils.findRequiredViewAsType(source, R.id.gif_top_nickName, "field 'gifTopNickName'", TextView.class);
        dialog.sendGifAddFriends = Utils.findRequiredViewAsType(source, R.id.sendGifAddFriends, "field 'sendGifAddFriends'", TextView.class);
        dialog.sendGiftFriends2 = Utils.findRequiredViewAsType(source, R.id.sendGiftFriends2, "field 'sendGiftFriends2'", TextView.class);

        // The clickable container is cast to RelativeLayout. If the layout gives this id another
        // type, the cast fails here with the quoted field name.
        View eggMachineView = Utils.findRequiredView(source, R.id.twisted_egg_machine, "field 'twistedEggMachine' and method 'onViewClicked'");
        dialog.twistedEggMachine = Utils.castView(eggMachineView, R.id.twisted_egg_machine, "field 'twistedEggMachine'", RelativeLayout.class);
        this.twistedEggMachineClickView = eggMachineView;
        eggMachineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });

        // From here on, each clickable view follows the same four steps: find, cast, remember,
        // attach a listener.
        View substitutionsView = Utils.findRequiredView(source, R.id.gif_top_substitutions, "field 'gifTopSubstitutions' and method 'onViewClicked'");
        dialog.gifTopSubstitutions = Utils.castView(substitutionsView, R.id.gif_top_substitutions, "field 'gifTopSubstitutions'", TextView.class);
        this.gifTopSubstitutionsClickView = substitutionsView;
        substitutionsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });

        // user_sendgift_info and sendgift_info are separate ids with separate click fields, and
        // both end in the same onViewClicked.
        View userInfoView = Utils.findRequiredView(source, R.id.user_sendgift_info, "field 'userSendgiftInfo' and method 'onViewClicked'");
        dialog.userSendgiftInfo = Utils.castView(userInfoView, R.id.user_sendgift_info, "field 'userSendgiftInfo'", TextView.class);
        this.userSendgiftInfoClickView = userInfoView;
        userInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });

        // Cast to LinearLayout. backpackView further down is a different id and gets no listener.
        View backpackLayout = Utils.findRequiredView(source, R.id.backpack, "field 'backpack' and method 'onViewClicked'");
        dialog.backpack = Utils.castView(backpackLayout, R.id.backpack, "field 'backpack'", LinearLayout.class);
        this.backpackClickView = backpackLayout;
        backpackLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });

        View cibversionView = Utils.findRequiredView(source, R.id.cibversion, "field 'cibversion' and method 'onViewClicked'");
        dialog.cibversion = Utils.castView(cibversionView, R.id.cibversion, "field 'cibversion'", TextView.class);
        this.cibversionClickView = cibversionView;
        cibversionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });

        // Like every click field here, this one is nulled in unbind only after its listener is
        // removed.
        View sendView = Utils.findRequiredView(source, R.id.gif_send, "field 'gifSend' and method 'onViewClicked'");
        dialog.gifSend = Utils.castView(sendView, R.id.gif_send, "field 'gifSend'", TextView.class);
        this.gifSendClickView = sendView;
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });
        // Stored as a plain View with no type check, unlike its neighbours.
        dialog.backpackView = Utils.findRequiredView(source, R.id.backpackView, "field 'backpackView'");
        dialog.backpackName = Utils.findRequiredViewAsType(source, R.id.backpackName, "field 'backpackName'", TextView.class);
        dialog.backpackImg = Utils.findRequiredViewAsType(source, R.id.backpackImg, "field 'backpackImg'", ImageView.class);
        dialog.datingList = Utils.findRequiredViewAsType(source, R.id.datingList, "field 'datingList'", RecyclerView.class);
        dialog.includeGifDatingRoomFamily = Utils.findRequiredViewAsType(source, R.id.include_gif_dating_room_family, "field 'includeGifDatingRoomFamily'", LinearLayout.class);

        // addFriend is a LinearLayout that forwards taps. sendGifAddFriends above is a TextView
        // with no listener.
        View addFriendView = Utils.findRequiredView(source, R.id.addFriend, "field 'addFriend' and method 'onViewClicked'");
        dialog.addFriend = Utils.castView(addFriendView, R.id.addFriend, "field 'addFriend'", LinearLayout.class);
        this.addFriendClickView = addFriendView;
        addFriendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });

        // The last clickable view. The eleven click fields must match the listeners attached here
        // and those removed in unbind.
        View familyView = Utils.findRequiredView(source, R.id.familyImg, "field 'familyImg' and method 'onViewClicked'");
        dialog.familyImg = Utils.castView(familyView, R.id.familyImg, "field 'familyImg'", ImageView.class);
        this.familyImgClickView = familyView;
        familyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        SendGiftDialog sendGiftDialog = this.target;
        // Reached on a second unbind, because the first one sets target to null.
        if (sendGiftDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Field order follows the constructor. A field added there must also be nulled here, or
        // the dialog keeps a reference to the destroyed view.
        sendGiftDialog.sendgiftHead = null;
        sendGiftDialog.sendgiftName = null;
        sendGiftDialog.sendgiftInfo = null;
        sendGiftDialog.sendgiftTablayout = null;
        sendGiftDialog.sendgiftViewPager = null;
        sendGiftDialog.sendgiftAmount = null;
        sendGiftDialog.sendgiftRecharge = null;
        sendGiftDialog.includeGifOnly = null;
        sendGiftDialog.includeGifFriend = null;
        sendGiftDialog.includeGifDatingRoomBottom = null;
        sendGiftDialog.gifTopHead = null;
        sendGiftDialog.gifTopIdentity = null;
        sendGiftDialog.gifTopNickName = null;
        sendGiftDialog.sendGifAddFriends = null;
        sendGiftDialog.sendGiftFriends2 = null;
        sendGiftDialog.twistedEggMachine = null;
        sendGiftDialog.gifTopSubstitutions = null;
        sendGiftDialog.userSendgiftInfo = null;
        sendGiftDialog.backpack = null;
        sendGiftDialog.cibversion = null;
        sendGiftDialog.gifSend = null;
        sendGiftDialog.backpackView = null;
        sendGiftDialog.backpackName = null;
        sendGiftDialog.backpackImg = null;
        sendGiftDialog.datingList = null;
        sendGiftDialog.includeGifDatingRoomFamily = null;
        sendGiftDialog.addFriend = null;
        sendGiftDialog.familyImg = null;
        // Removing the listener detaches the anonymous class, which holds the dialog, from the
        // view; the reference itself is cleared next.
        this.sendgiftHeadClickView.setOnClickListener(null);
        this.sendgiftHeadClickView = null;
        this.sendgiftInfoClickView.setOnClickListener(null);
        this.sendgiftInfoClickView = null;
        this.sendgiftRechargeClickView.setOnClickListener(null);
        this.sendgiftRechargeClickView = null;
        this.twistedEggMachineClickView.setOnClickListener(null);
        this.twistedEggMachineClickView = null;
        this.gifTopSubstitutionsClickView.setOnClickListener(null);
        this.gifTopSubstitutionsClickView = null;
        this.userSendgiftInfoClickView.setOnClickListener(null);
        this.userSendgiftInfoClickView = null;
        this.backpackClickView.setOnClickListener(null);
        this.backpackClickView = null;
        this.cibversionClickView.setOnClickListener(null);
        this.cibversionClickView = null;
        this.gifSendClickView.setOnClickListener(null);
        this.gifSendClickView = null;
        this.addFriendClickView.setOnClickListener(null);
        this.addFriendClickView = null;
        this.familyImgClickView.setOnClickListener(null);
        this.familyImgClickView = null;
    }
}
