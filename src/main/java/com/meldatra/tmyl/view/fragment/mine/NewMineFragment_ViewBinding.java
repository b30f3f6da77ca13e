/*
 * Butter Knife view binding for NewMineFragment: the constructor finds each profile, wallet,
 * invite and SVIP view in the inflated source view, assigns the ones the fragment keeps as fields,
 * and gives eight of them a debounced click listener that forwards to the fragment's single
 * onViewClicked(View). unbind reverses this, first nulling the fragment's fields, then detaching
 * each listener and dropping the views held here. A required view that is missing or of another
 * class makes the constructor fail.
 */
package com.meldatra.tmyl.view.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import top.androidman.SuperButton;

public class NewMineFragment_ViewBinding implements Unbinder {
  private NewMineFragment target;

  /**
   * The eight clickable views are kept here, not only in the fragment, because three of them have
   * no fragment field and unbind must still reach every one to remove its listener.
   */
  private View mineRealavatarView;

  private View mineUseridCopyView;

  private View mineEditInfoAwardView;

  private View mineInvitefriendView;

  private View mineSvipView;

  private View mineEditInfoView;

  private View mineAmountView;

  private View mineWalletView;

  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found first, cast into the fragment field where there is
    // one, then remembered and given a listener.
    View view;
    // Display-only views are found and typed in one step; findRequiredViewAsType fails the binding
    // if the id is absent or the view is of another class.
    target.mineInfoAudit = Utils.findRequiredViewAsType(source, R.id.mine_info_audit, "field 'mineInfoAudit'", TextView.class);
    target.mineHead = Utils.findRequiredViewAsType(source, R.id.mine_head, "field 'mineHead'", CircleImageView.class);
    // Views that are both a field and a click target are found untyped first and then cast, so one
    // lookup serves both the listener and the typed field.
    view = Utils.findRequiredView(source, R.id.mine_realavatar, "field 'mineRealavatar' and method 'onViewClicked'");
    target.mineRealavatar = Utils.castView(view, R.id.mine_realavatar, "field 'mineRealavatar'", TextView.class);
    mineRealavatarView = view;
    // The anonymous listener captures the final target, so every click calls onViewClicked with
    // the tapped view, and that method has to tell the eight views apart by id; the debouncing
    // drops further taps until the re-enable it posts after the first tap has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineNickname = Utils.findRequiredViewAsType(source, R.id.mine_nickname, "field 'mineNickname'", BTextView.class);
    target.mineAvatarVer = Utils.findRequiredViewAsType(source, R.id.mine_avatar_ver, "field 'mineAvatarVer'", TextView.class);
    target.mineFaceVer = Utils.findRequiredViewAsType(source, R.id.mine_face_ver, "field 'mineFaceVer'", TextView.class);
    target.mineSvipLable = Utils.findRequiredViewAsType(source, R.id.mine_svip_lable, "field 'mineSvipLable'", ImageView.class);
    target.mineAgeSex = Utils.findRequiredViewAsType(source, R.id.mine_age_sex, "field 'mineAgeSex'", TextView.class);
    target.mineCity = Utils.findRequiredViewAsType(source, R.id.mine_city, "field 'mineCity'", TextView.class);
    target.mineUserid = Utils.findRequiredViewAsType(source, R.id.mine_userid, "field 'mineUserid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_userid_copy, "field 'mineUseridCopy' and method 'onViewClicked'");
    target.mineUseridCopy = Utils.castView(view, R.id.mine_userid_copy, "field 'mineUseridCopy'", TextView.class);
    mineUseridCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_edit_info_award, "field 'mineEditInfoAward' and method 'onViewClicked'");
    target.mineEditInfoAward = Utils.castView(view, R.id.mine_edit_info_award, "field 'mineEditInfoAward'", TextView.class);
    mineEditInfoAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These count, withdraw, coin-wallet and menu views get fields but no listener.
    target.mineAmountCount = Utils.findRequiredViewAsType(source, R.id.mine_amount_count, "field 'mineAmountCount'", TextView.class);
    target.mineWithdrawAble = Utils.findRequiredViewAsType(source, R.id.mine_withdraw_able, "field 'mineWithdrawAble'", SuperButton.class);
    target.mineWalletCount = Utils.findRequiredViewAsType(source, R.id.mine_wallet_count, "field 'mineWalletCount'", TextView.class);
    target.mineCoinWallet = Utils.findRequiredViewAsType(source, R.id.mine_coin_wallet, "field 'mineCoinWallet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_invitefriend, "field 'mineInvitefriend' and method 'onViewClicked'");
    target.mineInvitefriend = Utils.castView(view, R.id.mine_invitefriend, "field 'mineInvitefriend'", LinearLayout.class);
    mineInvitefriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineMenuList = Utils.findRequiredViewAsType(source, R.id.mine_menu_list, "field 'mineMenuList'", RecyclerView.class);
    target.mineSvipTitle = Utils.findRequiredViewAsType(source, R.id.mine_svip_title, "field 'mineSvipTitle'", TextView.class);
    target.mineSvipContent = Utils.findRequiredViewAsType(source, R.id.mine_svip_content, "field 'mineSvipContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_svip, "field 'mineSvip' and method 'onViewClicked'");
    target.mineSvip = Utils.castView(view, R.id.mine_svip, "field 'mineSvip'", RelativeLayout.class);
    mineSvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mine_edit_info, mine_amount and mine_wallet are only click targets, so they are found
    // without a type and not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.mine_edit_info, "method 'onViewClicked'");
    mineEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_amount, "method 'onViewClicked'");
    mineAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wallet, "method 'onViewClicked'");
    mineWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before clearing, so a second unbind finds null and throws instead of
    // clearing twice.
    NewMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineInfoAudit = null;
    target.mineHead = null;
    target.mineRealavatar = null;
    target.mineNickname = null;
    target.mineAvatarVer = null;
    target.mineFaceVer = null;
    target.mineSvipLable = null;
    target.mineAgeSex = null;
    target.mineCity = null;
    target.mineUserid = null;
    target.mineUseridCopy = null;
    target.mineEditInfoAward = null;
    target.mineAmountCount = null;
    target.mineWithdrawAble = null;
    target.mineWalletCount = null;
    target.mineCoinWallet = null;
    target.mineInvitefriend = null;
    target.mineMenuList = null;
    target.mineSvipTitle = null;
    target.mineSvipContent = null;
    target.mineSvip = null;

    // Listeners are removed because each one holds the fragment through its captured target;
    // leaving them would keep the fragment reachable from these views for as long as the views
    // live.
    mineRealavatarView.setOnClickListener(null);
    mineRealavatarView = null;
    mineUseridCopyView.setOnClickListener(null);
    mineUseridCopyView = null;
    mineEditInfoAwardView.setOnClickListener(null);
    mineEditInfoAwardView = null;
    mineInvitefriendView.setOnClickListener(null);
    mineInvitefriendView = null;
    mineSvipView.setOnClickListener(null);
    mineSvipView = null;
    mineEditInfoView.setOnClickListener(null);
    mineEditInfoView = null;
    mineAmountView.setOnClickListener(null);
    mineAmountView = null;
    mineWalletView.setOnClickListener(null);
    mineWalletView = null;
  }
}
