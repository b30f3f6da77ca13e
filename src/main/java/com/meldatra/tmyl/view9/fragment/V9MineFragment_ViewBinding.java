/*
 * Fills four view fields of V9MineFragment from the inflated root and routes clicks on the
 * edit-info and copy-id views to onViewClicked. Each click goes through ButterKnife's
 * DebouncingOnClickListener, which ignores rapid repeat taps. References to both click views are
 * kept so that unbind can detach their listeners.
 */
package com.meldatra.tmyl.view9.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.RoundAngleImageView;
import com.meldatra.tmyl.R;

public class V9MineFragment_ViewBinding implements Unbinder {
  private V9MineFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View editInfoView;

  private View useridCopyView;

  public V9MineFragment_ViewBinding(final V9MineFragment target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", RoundAngleImageView.class);
    target.mineNickname = Utils.findRequiredViewAsType(source, R.id.mine_nickname, "field 'mineNickname'", TextView.class);
    target.mineUserid = Utils.findRequiredViewAsType(source, R.id.mine_userid, "field 'mineUserid'", TextView.class);
    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcv_data, "field 'rcvData'", RecyclerView.class);
    editInfoView = Utils.findRequiredView(source, R.id.mine_edit_info, "method 'onViewClicked'");
    editInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    useridCopyView = Utils.findRequiredView(source, R.id.mine_userid_copy, "method 'onViewClicked'");
    useridCopyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    V9MineFragment target = this.target;
    // Only one unbind is allowed per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.mineNickname = null;
    target.mineUserid = null;
    target.rcvData = null;

    // Each anonymous listener holds the fragment, so removing it keeps the views from keeping the
    // fragment alive after unbinding.
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    useridCopyView.setOnClickListener(null);
    useridCopyView = null;
  }
}
