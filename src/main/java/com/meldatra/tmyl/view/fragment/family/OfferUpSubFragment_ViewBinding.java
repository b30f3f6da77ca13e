/*
 * Binds OfferUpSubFragment's fields to views found under the given source view. It also sends
 * clicks on the three rank avatars to the fragment's onClick through DebouncingOnClickListener.
 * The constructor does every lookup, and a lookup fails if its id is absent or the view has
 * another type. unbind later nulls those fields and removes the avatar listeners. For that step
 * the three avatar views are kept in fields of their own, so they stay reachable after the
 * fragment's references are cleared.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class OfferUpSubFragment_ViewBinding implements Unbinder {
	/**
	 * unbind sets this to null, and a null value marks the bindings as already cleared.
	 */
	private OfferUpSubFragment target;

	/**
	 * Avatar views that carry click listeners, kept so unbind can detach them.
	 */
	private View rank2AvatarView;

	private View rank1AvatarView;

	private View rank3AvatarView;

	/**
	 * Every lookup searches under source. The description string names the field, and for the
	 * avatars also the method, in the error raised when a required view is absent.
	 */
	public OfferUpSubFragment_ViewBinding(final OfferUpSubFragment target, View source) {
		this.target = target;

		View view;
		target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
		// The avatar is found once as a plain View. That one reference is then cast for the field,
		// saved for unbind and given the click listener.
		view = Utils.findRequiredView(source, R.id.offerupsub_rank2_avatar, "field 'offerupsubRank2Avatar' and method 'onClick'");
		target.offerupsubRank2Avatar = Utils.castView(view, R.id.offerupsub_rank2_avatar, "field 'offerupsubRank2Avatar'", ImageView.class);
		rank2AvatarView = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
		// onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.offerupsubRank2Nickname = Utils.findRequiredViewAsType(source, R.id.offerupsub_rank2_nickname, "field 'offerupsubRank2Nickname'", TextView.class);
		target.offerupsubRank2Weiwang = Utils.findRequiredViewAsType(source, R.id.offerupsub_rank2_weiwang, "field 'offerupsubRank2Weiwang'", TextView.class);
		view = Utils.findRequiredView(source, R.id.offerupsub_rank1_avatar, "field 'offerupsubRank1Avatar' and method 'onClick'");
		target.offerupsubRank1Avatar = Utils.castView(view, R.id.offerupsub_rank1_avatar, "field 'offerupsubRank1Avatar'", ImageView.class);
		rank1AvatarView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.offerupsubRank1Nickname = Utils.findRequiredViewAsType(source, R.id.offerupsub_rank1_nickname, "field 'offerupsubRank1Nickname'", TextView.class);
		target.offerupsubRank1Weiwang = Utils.findRequiredViewAsType(source, R.id.offerupsub_rank1_weiwang, "field 'offerupsubRank1Weiwang'", TextView.class);
		view = Utils.findRequiredView(source, R.id.offerupsub_rank3_avatar, "field 'offerupsubRank3Avatar' and method 'onClick'");
		target.offerupsubRank3Avatar = Utils.castView(view, R.id.offerupsub_rank3_avatar, "field 'offerupsubRank3Avatar'", ImageView.class);
		rank3AvatarView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.offerupsubRank3Nickname = Utils.findRequiredViewAsType(source, R.id.offerupsub_rank3_nickname, "field 'offerupsubRank3Nickname'", TextView.class);
		target.offerupsubRank3Weiwang = Utils.findRequiredViewAsType(source, R.id.offerupsub_rank3_weiwang, "field 'offerupsubRank3Weiwang'", TextView.class);
		target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
		target.offerupsubSelfAvatar = Utils.findRequiredViewAsType(source, R.id.offerupsub_self_avatar, "field 'offerupsubSelfAvatar'", ImageView.class);
		target.offerupsubSelfNickname = Utils.findRequiredViewAsType(source, R.id.offerupsub_self_nickname, "field 'offerupsubSelfNickname'", TextView.class);
		target.offerupsubSelfWeiwang = Utils.findRequiredViewAsType(source, R.id.offerupsub_self_weiwang, "field 'offerupsubSelfWeiwang'", TextView.class);
		target.offerupsubSelfRank = Utils.findRequiredViewAsType(source, R.id.offerupsub_self_rank, "field 'offerupsubSelfRank'", TextView.class);
		target.offerupsubRefresh = Utils.findRequiredViewAsType(source, R.id.offerupsub_refresh, "field 'offerupsubRefresh'", SmartRefreshLayout.class);
		target.offerupsubList = Utils.findRequiredViewAsType(source, R.id.offerupsub_list, "field 'offerupsubList'", RecyclerView.class);
		target.offerupsubUser2 = Utils.findRequiredViewAsType(source, R.id.offerupsub_user2, "field 'offerupsubUser2'", LinearLayout.class);
		target.offerupsubUser1 = Utils.findRequiredViewAsType(source, R.id.offerupsub_user1, "field 'offerupsubUser1'", LinearLayout.class);
		target.offerupsubUser3 = Utils.findRequiredViewAsType(source, R.id.offerupsub_user3, "field 'offerupsubUser3'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		// The field is copied to a local and nulled first, so a second unbind throws
		// IllegalStateException instead of running again.
		OfferUpSubFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fragment's view fields releases the views once the fragment's view is gone.
		target.cl = null;
		target.offerupsubRank2Avatar = null;
		target.offerupsubRank2Nickname = null;
		target.offerupsubRank2Weiwang = null;
		target.offerupsubRank1Avatar = null;
		target.offerupsubRank1Nickname = null;
		target.offerupsubRank1Weiwang = null;
		target.offerupsubRank3Avatar = null;
		target.offerupsubRank3Nickname = null;
		target.offerupsubRank3Weiwang = null;
		target.appBarLayout = null;
		target.offerupsubSelfAvatar = null;
		target.offerupsubSelfNickname = null;
		target.offerupsubSelfWeiwang = null;
		target.offerupsubSelfRank = null;
		target.offerupsubRefresh = null;
		target.offerupsubList = null;
		target.offerupsubUser2 = null;
		target.offerupsubUser1 = null;
		target.offerupsubUser3 = null;

		// The anonymous listeners capture target, so they are removed from the saved avatar views
		// to stop the views from keeping the fragment reachable.
		rank2AvatarView.setOnClickListener(null);
		rank2AvatarView = null;
		rank1AvatarView.setOnClickListener(null);
		rank1AvatarView = null;
		rank3AvatarView.setOnClickListener(null);
		rank3AvatarView = null;
	}
}
