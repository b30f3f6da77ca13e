/*
 * Connects LiveEndActivity's view fields to the views with matching ids in the given layout, and
 * links the return button to onViewClicked. The constructor must run before the activity uses any
 * field. unbind clears the fields and the click listener, and it can succeed only once.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class LiveEndActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private LiveEndActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View liveendReturnView;

  public LiveEndActivity_ViewBinding(final LiveEndActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view is of another type.
    target.liveendTitle = Utils.findRequiredViewAsType(source, R.id.liveend_title, "field 'liveendTitle'", TextView.class);
    target.liveendLinkmicTime = Utils.findRequiredViewAsType(source, R.id.liveend_linkmic_time, "field 'liveendLinkmicTime'", TextView.class);
    target.liveendHead = Utils.findRequiredViewAsType(source, R.id.liveend_head, "field 'liveendHead'", ImageView.class);
    target.liveendPrivate = Utils.findRequiredViewAsType(source, R.id.liveend_private, "field 'liveendPrivate'", TextView.class);
    target.liveendNickname = Utils.findRequiredViewAsType(source, R.id.liveend_nickname, "field 'liveendNickname'", TextView.class);
    target.liveendPeopleCount = Utils.findRequiredViewAsType(source, R.id.liveend_people_count, "field 'liveendPeopleCount'", TextView.class);
    target.liveendLiveTime = Utils.findRequiredViewAsType(source, R.id.liveend_live_time, "field 'liveendLiveTime'", TextView.class);
    target.liveendIncome = Utils.findRequiredViewAsType(source, R.id.liveend_income, "field 'liveendIncome'", TextView.class);
    target.liveendData = Utils.findRequiredViewAsType(source, R.id.liveend_data, "field 'liveendData'", LinearLayout.class);
    target.liveendRecommend = Utils.findRequiredViewAsType(source, R.id.liveend_recommend, "field 'liveendRecommend'", TextView.class);
    target.liveendRecyclerview = Utils.findRequiredViewAsType(source, R.id.liveend_recyclerview, "field 'liveendRecyclerview'", RecyclerView.class);
    target.liveendRecommendLl = Utils.findRequiredViewAsType(source, R.id.liveend_recommend_ll, "field 'liveendRecommendLl'", LinearLayout.class);
    // Looked up untyped once, so the same View can be cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.liveend_return, "field 'liveendReturn' and method 'onViewClicked'");
    target.liveendReturn = Utils.castView(view, R.id.liveend_return, "field 'liveendReturn'", TextView.class);
    liveendReturnView = view;
    // The debouncing listener ignores a click that arrives before its reset runs, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.btnLookPeopleCount = Utils.findRequiredViewAsType(source, R.id.btn_look_people_count, "field 'btnLookPeopleCount'", LinearLayout.class);
    // No cast is needed because the field is a plain View.
    target.btnLookPeopleCountView = Utils.findRequiredView(source, R.id.btn_look_people_count_view, "field 'btnLookPeopleCountView'");
  }

  @Override
  public void unbind() {
    LiveEndActivity target = this.target;
    // A second unbind fails instead of clearing a released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveendTitle = null;
    target.liveendLinkmicTime = null;
    target.liveendHead = null;
    target.liveendPrivate = null;
    target.liveendNickname = null;
    target.liveendPeopleCount = null;
    target.liveendLiveTime = null;
    target.liveendIncome = null;
    target.liveendData = null;
    target.liveendRecommend = null;
    target.liveendRecyclerview = null;
    target.liveendRecommendLl = null;
    target.liveendReturn = null;
    target.btnLookPeopleCount = null;
    target.btnLookPeopleCountView = null;

    // Removing the listener drops the anonymous class, which still refers to the activity.
    liveendReturnView.setOnClickListener(null);
    liveendReturnView = null;
  }
}
