/*
 * Binds the views of a RoomUserListFragment to its fields and sends clicks on the select-all row
 * and the two sex filter labels to the fragment's onViewClicked. The constructor looks up each
 * view in the given source and fails at once if an id is missing or has the wrong type. unbind
 * reverses this, and it may run only once.
 */
package com.meldatra.tmyl.view.fragment.dating;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class RoomUserListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private RoomUserListFragment target;

  /**
   * The clickable views are also kept here so that unbind can detach their listeners after the
   * fragment's fields are nulled.
   */
  private View selectAllView;

  private View onlyLookMenView;

  private View onlySeeFemaleView;

  public RoomUserListFragment_ViewBinding(final RoomUserListFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped first, stored, then cast into the
    // fragment field and given a listener.
    View view;
    target.roomuserlistCb = Utils.findRequiredViewAsType(source, R.id.roomuserlist_cb, "field 'roomuserlistCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.roomuserlist_select_all, "field 'roomuserlistSelectAll' and method 'onViewClicked'");
    target.roomuserlistSelectAll = Utils.castView(view, R.id.roomuserlist_select_all, "field 'roomuserlistSelectAll'", RelativeLayout.class);
    selectAllView = view;
    // The debouncing listener drops a click that comes too soon after the previous one. All three
    // clickable views share onViewClicked, so that method has to tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.roomuserlistRecyclerview = Utils.findRequiredViewAsType(source, R.id.roomuserlist_recyclerview, "field 'roomuserlistRecyclerview'", RecyclerView.class);
    target.roomuserlistRefresh = Utils.findRequiredViewAsType(source, R.id.roomuserlist_refresh, "field 'roomuserlistRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.only_look_men, "field 'onlyLookMen' and method 'onViewClicked'");
    target.onlyLookMen = Utils.castView(view, R.id.only_look_men, "field 'onlyLookMen'", TextView.class);
    onlyLookMenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.only_see_female, "field 'onlySeeFemale' and method 'onViewClicked'");
    target.onlySeeFemale = Utils.castView(view, R.id.only_see_female, "field 'onlySeeFemale'", TextView.class);
    onlySeeFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sexLinear = Utils.findRequiredViewAsType(source, R.id.sexLinear, "field 'sexLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomUserListFragment target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomuserlistCb = null;
    target.roomuserlistSelectAll = null;
    target.roomuserlistRecyclerview = null;
    target.roomuserlistRefresh = null;
    target.onlyLookMen = null;
    target.onlySeeFemale = null;
    target.sexLinear = null;

    // The listeners are removed so the views no longer hold the fragment through the anonymous
    // listener classes.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    onlyLookMenView.setOnClickListener(null);
    onlyLookMenView = null;
    onlySeeFemaleView.setOnClickListener(null);
    onlySeeFemaleView = null;
  }
}
