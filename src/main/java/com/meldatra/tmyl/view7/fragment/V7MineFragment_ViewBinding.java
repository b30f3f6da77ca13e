package com.meldatra.tmyl.view7.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binds the views of V7MineFragment and wires its clickable ones to onViewClicked; unbind() clears them. */
public class V7MineFragment_ViewBinding implements Unbinder {
    private V7MineFragment target;
    private View viewMineWalletLayout;
    private View viewBuyDiamondLayout;
    private View viewVerifyCenterLayout;
    private View viewCustomerServiceLayout;
    private View viewIvMineFollow;
    private View viewIvMineFans;
    private View viewIvMineSee;
    private View viewSettingLayout;
    private View viewMineEditInfo;
    private View viewMineUseridCopy;
    private View viewMineRealavatar;

    public V7MineFragment_ViewBinding(final V7MineFragment target, View source) {
        this.target = target;

        View view;
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", ConstraintLayout.class);
        target.mineHead = Utils.findRequiredViewAsType(source, R.id.mine_head, "field 'mineHead'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.mine_realavatar, "field 'mineRealavatar' and method 'onViewClicked'");
        target.mineRealavatar = Utils.castView(view, R.id.mine_realavatar, "field 'mineRealavatar'", TextView.class);
        viewMineRealavatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mineInfoAudit = Utils.findRequiredViewAsType(source, R.id.mine_info_audit, "field 'mineInfoAudit'", TextView.class);
        target.mineNickname = Utils.findRequiredViewAsType(source, R.id.mine_nickname, "field 'mineNickname'", BTextView.class);
        target.mineUserid = Utils.findRequiredViewAsType(source, R.id.mine_userid, "field 'mineUserid'", TextView.class);
        target.tvDiamondCount = Utils.findRequiredViewAsType(source, R.id.tv_diamond_count, "field 'tvDiamondCount'", TextView.class);
        target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_userid_copy, "field 'mineUseridCopy' and method 'onViewClicked'");
        target.mineUseridCopy = Utils.castView(view, R.id.mine_userid_copy, "field 'mineUseridCopy'", TextView.class);
        viewMineUseridCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_wallet_layout, "method 'onViewClicked'");
        viewMineWalletLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_diamond_layout, "method 'onViewClicked'");
        viewBuyDiamondLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.verify_center_layout, "method 'onViewClicked'");
        viewVerifyCenterLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.customer_service_layout, "method 'onViewClicked'");
        viewCustomerServiceLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine_follow, "method 'onViewClicked'");
        viewIvMineFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine_fans, "method 'onViewClicked'");
        viewIvMineFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine_see, "method 'onViewClicked'");
        viewIvMineSee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_layout, "method 'onViewClicked'");
        viewSettingLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_edit_info, "method 'onViewClicked'");
        viewMineEditInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        V7MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoLayout = null;
        target.mineHead = null;
        target.mineRealavatar = null;
        target.mineInfoAudit = null;
        target.mineNickname = null;
        target.mineUserid = null;
        target.tvDiamondCount = null;
        target.tvWalletMoney = null;
        target.mineUseridCopy = null;

        viewMineWalletLayout.setOnClickListener(null);
        viewMineWalletLayout = null;
        viewBuyDiamondLayout.setOnClickListener(null);
        viewBuyDiamondLayout = null;
        viewVerifyCenterLayout.setOnClickListener(null);
        viewVerifyCenterLayout = null;
        viewCustomerServiceLayout.setOnClickListener(null);
        viewCustomerServiceLayout = null;
        viewIvMineFollow.setOnClickListener(null);
        viewIvMineFollow = null;
        viewIvMineFans.setOnClickListener(null);
        viewIvMineFans = null;
        viewIvMineSee.setOnClickListener(null);
        viewIvMineSee = null;
        viewSettingLayout.setOnClickListener(null);
        viewSettingLayout = null;
        viewMineEditInfo.setOnClickListener(null);
        viewMineEditInfo = null;
        viewMineUseridCopy.setOnClickListener(null);
        viewMineUseridCopy = null;
        viewMineRealavatar.setOnClickListener(null);
        viewMineRealavatar = null;
    }
}
