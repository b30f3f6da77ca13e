/*
 * Connects MyDirectApprenticeActivity to its layout in the Butter Knife style: the constructor
 * finds and casts the tab strip, the pager and the add button, and it routes clicks on the add
 * button to onViewClicked. unbind clears these fields once.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;

public class MyDirectApprenticeActivity_ViewBinding implements Unbinder {
  private MyDirectApprenticeActivity target;

  private View addTeamClickView;

  public MyDirectApprenticeActivity_ViewBinding(final MyDirectApprenticeActivity target,
      View source) {
    this.target = target;

    target.sendgiftTablayout = Utils.findRequiredViewAsType(source, R.id.sendgift_tablayout, "field 'sendgiftTablayout'", SlidingTabLayout2.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.sendgift_viewpager, "field 'viewPager'", ViewPager2.class);
    // The add button is found first and then cast, so that the uncast view can be kept for
    // removing its listener.
    View addTeam = Utils.findRequiredView(source, R.id.addTeam, "field 'addTeam' and method 'onViewClicked'");
    target.addTeam = Utils.castView(addTeam, R.id.addTeam, "field 'addTeam'", TextView.class);
    addTeamClickView = addTeam;
    // Repeated quick clicks are debounced before they reach onViewClicked.
    addTeam.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyDirectApprenticeActivity target = this.target;
    // A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendgiftTablayout = null;
    target.viewPager = null;
    target.addTeam = null;

    // Detaching the listener releases the activity held by the anonymous class.
    addTeamClickView.setOnClickListener(null);
    addTeamClickView = null;
  }
}
