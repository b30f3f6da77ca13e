/*
 * Wires RoomRankingActivity's four view fields and its two tab click handlers to the inflated
 * layout, and undoes that wiring in unbind. The constructor assigns the fields directly, which
 * works because they are package-private in the same package. Unbind may run only once, after
 * which the activity's view fields are null.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class RoomRankingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private RoomRankingActivity target;

  /**
   * The day and week views are kept here so unbind can still detach their click listeners after
   * the activity's own fields are nulled.
   */
  private View viewRoomRankingDay;

  private View viewRoomRankingWeek;

  public RoomRankingActivity_ViewBinding(final RoomRankingActivity target, View source) {
    this.target = target;

    View view;
    target.roomRankingSlideBar = Utils.findRequiredView(source, R.id.room_ranking_slide_bar, "field 'roomRankingSlideBar'");
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field and method in that error; castView then fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.room_ranking_day, "field 'roomRankingDay' and method 'onViewClicked'");
    target.roomRankingDay = Utils.castView(view, R.id.room_ranking_day, "field 'roomRankingDay'", TextView.class);
    viewRoomRankingDay = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked, which
    // picks the tab by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_ranking_week, "field 'roomRankingWeek' and method 'onViewClicked'");
    target.roomRankingWeek = Utils.castView(view, R.id.room_ranking_week, "field 'roomRankingWeek'", TextView.class);
    viewRoomRankingWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.roomRankViewpager = Utils.findRequiredViewAsType(source, R.id.room_ranking_viewpager, "field 'roomRankViewpager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    RoomRankingActivity target = this.target;
    // A second unbind fails here instead of dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomRankingSlideBar = null;
    target.roomRankingDay = null;
    target.roomRankingWeek = null;
    target.roomRankViewpager = null;

    viewRoomRankingDay.setOnClickListener(null);
    viewRoomRankingDay = null;
    viewRoomRankingWeek.setOnClickListener(null);
    viewRoomRankingWeek = null;
  }
}
