/*
 * Connects MomentDetailActivity to its layout. Each field is looked up by id in the source view
 * and cast to its declared type. The seven clickable views each get a DebouncingOnClickListener
 * that forwards to target.onClick. References to those seven views are kept so unbind can remove
 * their listeners. unbind nulls every field and listener and may run only once.
 */
package com.meldatra.tmyl.view.activity.moment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MomentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. unbind uses a null value here to detect a second call.
   */
  private MomentDetailActivity target;

  /**
   * Each of these view fields exists only so unbind can remove the click listener attached in the
   * constructor.
   */
  private View headView;

  private View imgView;

  private View likeView;

  private View commentView;

  private View moreView;

  private View editContentView;

  private View submitView;

  public MomentDetailActivity_ViewBinding(final MomentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method, so the error shows what failed to bind.
    view = Utils.findRequiredView(source, R.id.momentdetail_head, "field 'momentdetailHead' and method 'onClick'");
    target.momentdetailHead = Utils.castView(view, R.id.momentdetail_head, "field 'momentdetailHead'", CircleImageView.class);
    headView = view;
    // In ButterKnife this listener drops a click that arrives right after another one, which stops
    // a fast double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.momentdetailNiackname = Utils.findRequiredViewAsType(source, R.id.momentdetail_niackname, "field 'momentdetailNiackname'", TextView.class);
    target.momentdetailSexAgeAdd = Utils.findRequiredViewAsType(source, R.id.momentdetail_sex_age_add, "field 'momentdetailSexAgeAdd'", TextView.class);
    target.momentdetailDes = Utils.findRequiredViewAsType(source, R.id.momentdetail_des, "field 'momentdetailDes'", TextView.class);
    target.momentdetailNinegrid = Utils.findRequiredViewAsType(source, R.id.momentdetail_ninegrid, "field 'momentdetailNinegrid'", NineGridView.class);
    target.momentdetailImgFrame = Utils.findRequiredViewAsType(source, R.id.momentdetail_img_frame, "field 'momentdetailImgFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.momentdetail_img, "field 'momentdetailImg' and method 'onClick'");
    target.momentdetailImg = Utils.castView(view, R.id.momentdetail_img, "field 'momentdetailImg'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.momentdetailTime = Utils.findRequiredViewAsType(source, R.id.momentdetail_time, "field 'momentdetailTime'", TextView.class);
    // The divider stays a plain View, so no cast is needed.
    target.momentdetailDivider = Utils.findRequiredView(source, R.id.momentdetail_divider, "field 'momentdetailDivider'");
    view = Utils.findRequiredView(source, R.id.momentdetail_like, "field 'momentdetailLike' and method 'onClick'");
    target.momentdetailLike = Utils.castView(view, R.id.momentdetail_like, "field 'momentdetailLike'", TextView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.momentdetail_comment, "field 'momentdetailComment' and method 'onClick'");
    target.momentdetailComment = Utils.castView(view, R.id.momentdetail_comment, "field 'momentdetailComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.momentdetail_more, "field 'momentdetailMore' and method 'onClick'");
    target.momentdetailMore = Utils.castView(view, R.id.momentdetail_more, "field 'momentdetailMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.momentdetailHandle = Utils.findRequiredViewAsType(source, R.id.momentdetail_handle, "field 'momentdetailHandle'", RelativeLayout.class);
    target.monentdetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.monentdetail_recyclerview, "field 'monentdetailRecyclerview'", RecyclerView.class);
    target.monentdetailRecyclerviewEmpty = Utils.findRequiredViewAsType(source, R.id.monentdetail_recyclerview_empty, "field 'monentdetailRecyclerviewEmpty'", LinearLayout.class);
    // A listener is attached to the edit text as well, though the activity's onClick has no case
    // for this id.
    view = Utils.findRequiredView(source, R.id.momentdetail_edit_content, "field 'momentdetailEditContent' and method 'onClick'");
    target.momentdetailEditContent = Utils.castView(view, R.id.momentdetail_edit_content, "field 'momentdetailEditContent'", EditText.class);
    editContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.momentdetail_submit, "field 'momentdetailSubmit' and method 'onClick'");
    target.momentdetailSubmit = Utils.castView(view, R.id.momentdetail_submit, "field 'momentdetailSubmit'", ImageView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.momentdetailBottom = Utils.findRequiredViewAsType(source, R.id.momentdetail_bottom, "field 'momentdetailBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MomentDetailActivity target = this.target;
    // A second call fails loudly instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding keeps no reference to the activity
    // after unbinding.
    this.target = null;

    target.momentdetailHead = null;
    target.momentdetailNiackname = null;
    target.momentdetailSexAgeAdd = null;
    target.momentdetailDes = null;
    target.momentdetailNinegrid = null;
    target.momentdetailImgFrame = null;
    target.momentdetailImg = null;
    target.momentdetailTime = null;
    target.momentdetailDivider = null;
    target.momentdetailLike = null;
    target.momentdetailComment = null;
    target.momentdetailMore = null;
    target.momentdetailHandle = null;
    target.monentdetailRecyclerview = null;
    target.monentdetailRecyclerviewEmpty = null;
    target.momentdetailEditContent = null;
    target.momentdetailSubmit = null;
    target.momentdetailBottom = null;

    // Removing the listeners stops a late click from calling onClick on an activity whose fields
    // are now null.
    headView.setOnClickListener(null);
    headView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    editContentView.setOnClickListener(null);
    editContentView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
