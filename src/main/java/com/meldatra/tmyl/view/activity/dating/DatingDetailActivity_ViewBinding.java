/*
 * Binds the views of the DatingDetailActivity layout to the activity's fields and sends clicks on
 * the avatar, the apply button and the gift button to the activity's onClick(View). The
 * constructor looks up every view by id under source, writes it into a field of target, and keeps
 * the three clickable views in fields of its own so that unbind can remove their listeners. unbind
 * is meant to run once after construction. It clears the target reference first, then the
 * activity's view fields, then the listeners, so a second call fails at its null check.
 */
package com.meldatra.tmyl.view.activity.dating;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DatingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null and uses that null as its
   * "already cleared" marker.
   */
  private DatingDetailActivity target;

  /**
   * Kept only so unbind can detach the listener from the avatar view; datingApplyView and giftView
   * below serve the same purpose for the two buttons.
   */
  private View headView;

  private View datingApplyView;

  private View giftView;

  /**
   * source is the root view searched for every id; each required lookup throws an
   * IllegalStateException if the id is missing or the view has the wrong type, and the quoted
   * description names the field in that message.
   */
  public DatingDetailActivity_ViewBinding(final DatingDetailActivity target, View source) {
    this.target = target;

    View view;
    // The avatar is first fetched as a plain View because it is both stored in a field and given a
    // click listener; castView then checks that it really is a CircleImageView.
    view = Utils.findRequiredView(source, R.id.datingdetail_head, "field 'datingdetailHead' and method 'onClick'");
    target.datingdetailHead = Utils.castView(view, R.id.datingdetail_head, "field 'datingdetailHead'", CircleImageView.class);
    headView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        // All three clickable views call the same target.onClick(View), so the activity has to
        // tell them apart by the view it receives, for example by its id.
        target.onClick(view);
      }
    });
    // Views without click handling are found and type-checked in a single call and need no binding
    // field of their own.
    target.datingdetailNickname = Utils.findRequiredViewAsType(source, R.id.datingdetail_nickname, "field 'datingdetailNickname'", TextView.class);
    target.datingdetailAge = Utils.findRequiredViewAsType(source, R.id.datingdetail_age, "field 'datingdetailAge'", TextView.class);
    target.datingdetailAddDistance = Utils.findRequiredViewAsType(source, R.id.datingdetail_add_distance, "field 'datingdetailAddDistance'", TextView.class);
    target.datingdetailRate = Utils.findRequiredViewAsType(source, R.id.datingdetail_rate, "field 'datingdetailRate'", RatingBar.class);
    target.datingdetailImg = Utils.findRequiredViewAsType(source, R.id.datingdetail_img, "field 'datingdetailImg'", ImageView.class);
    target.datingdetailType = Utils.findRequiredViewAsType(source, R.id.datingdetail_type, "field 'datingdetailType'", TextView.class);
    target.datingdetailContent = Utils.findRequiredViewAsType(source, R.id.datingdetail_content, "field 'datingdetailContent'", TextView.class);
    target.datingdetailTimeTv = Utils.findRequiredViewAsType(source, R.id.datingdetail_time_tv, "field 'datingdetailTimeTv'", TextView.class);
    target.datingdetailTime = Utils.findRequiredViewAsType(source, R.id.datingdetail_time, "field 'datingdetailTime'", TextView.class);
    target.datingdetailAddressTv = Utils.findRequiredViewAsType(source, R.id.datingdetail_address_tv, "field 'datingdetailAddressTv'", TextView.class);
    target.datingdetailAddress = Utils.findRequiredViewAsType(source, R.id.datingdetail_address, "field 'datingdetailAddress'", TextView.class);
    target.datingdetailLookcount = Utils.findRequiredViewAsType(source, R.id.datingdetail_lookcount, "field 'datingdetailLookcount'", TextView.class);
    target.datingdetailPublishtime = Utils.findRequiredViewAsType(source, R.id.datingdetail_publishtime, "field 'datingdetailPublishtime'", TextView.class);
    target.datingdetailDatingCount = Utils.findRequiredViewAsType(source, R.id.datingdetail_dating_count, "field 'datingdetailDatingCount'", TextView.class);
    target.datingdetailDatingApplyRecyclerview = Utils.findRequiredViewAsType(source, R.id.datingdetail_dating_apply_recyclerview, "field 'datingdetailDatingApplyRecyclerview'", RecyclerView.class);
    // The local view variable is reused for the apply button; its value is copied into
    // datingApplyView before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.datingdetail_dating_apply, "field 'datingdetailDatingApply' and method 'onClick'");
    target.datingdetailDatingApply = Utils.castView(view, R.id.datingdetail_dating_apply, "field 'datingdetailDatingApply'", Button.class);
    datingApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.onClick(view);
      }
    });
    // The gift button follows the same three steps as the avatar: look up, cast into the target
    // field, remember it for unbind.
    view = Utils.findRequiredView(source, R.id.datingdetail_gift, "field 'datingdetailGift' and method 'onClick'");
    target.datingdetailGift = Utils.castView(view, R.id.datingdetail_gift, "field 'datingdetailGift'", Button.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public final void unbind() {
    DatingDetailActivity target = this.target;
    // A second unbind, or an unbind after the target has been cleared, stops here with an
    // IllegalStateException instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any field is nulled, so even if a later line fails, a repeat
    // call still hits the guard.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, so code that touches
    // them after unbind sees null rather than a detached view.
    target.datingdetailHead = null;
    target.datingdetailNickname = null;
    target.datingdetailAge = null;
    target.datingdetailAddDistance = null;
    target.datingdetailRate = null;
    target.datingdetailImg = null;
    target.datingdetailType = null;
    target.datingdetailContent = null;
    target.datingdetailTimeTv = null;
    target.datingdetailTime = null;
    target.datingdetailAddressTv = null;
    target.datingdetailAddress = null;
    target.datingdetailLookcount = null;
    target.datingdetailPublishtime = null;
    target.datingdetailDatingCount = null;
    target.datingdetailDatingApplyRecyclerview = null;
    target.datingdetailDatingApply = null;
    target.datingdetailGift = null;

    // Removing the listeners breaks the link from each view to the anonymous listener, which holds
    // the activity through target.
    headView.setOnClickListener(null);
    headView = null;
    datingApplyView.setOnClickListener(null);
    datingApplyView = null;
    giftView.setOnClickListener(null);
    giftView = null;
  }
}
