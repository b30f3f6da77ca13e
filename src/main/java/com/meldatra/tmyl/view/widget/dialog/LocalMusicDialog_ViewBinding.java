/*
 * Connects LocalMusicDialog's annotated fields and its click handler to views in the inflated
 * layout; ButterKnife.bind finds this class from the target's class name. The constructor looks up
 * each required view and stores it in the target. It gives the three clickable views a debouncing
 * listener that forwards to onViewClicked. unbind reverses this and may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class LocalMusicDialog_ViewBinding implements Unbinder {
  private LocalMusicDialog target;

  /**
   * The close view has no field in the dialog, so it is kept here only so unbind can remove its
   * listener.
   */
  private View closeView;

  private View playPauseView;

  private View refreshView;

  public LocalMusicDialog_ViewBinding(final LocalMusicDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.localmusicList = Utils.findRequiredViewAsType(source, R.id.localmusic_list, "field 'localmusicList'", RecyclerView.class);
    target.localmusicPb = Utils.findRequiredViewAsType(source, R.id.localmusic_pb, "field 'localmusicPb'", SeekBar.class);
    target.localmusicPbTv = Utils.findRequiredViewAsType(source, R.id.localmusic_pb_tv, "field 'localmusicPbTv'", TextView.class);
    target.localmusicName = Utils.findRequiredViewAsType(source, R.id.localmusic_name, "field 'localmusicName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.localmusic_play_pause, "field 'localmusicPlayPause' and method 'onViewClicked'");
    target.localmusicPlayPause = Utils.castView(view, R.id.localmusic_play_pause, "field 'localmusicPlayPause'", ImageView.class);
    playPauseView = view;
    // Debouncing drops clicks that come too soon after one already handled, before they reach
    // onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.localmusic_refresh, "field 'localmusicRefresh' and method 'onViewClicked'");
    target.localmusicRefresh = Utils.castView(view, R.id.localmusic_refresh, "field 'localmusicRefresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_userinfo_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocalMusicDialog target = this.target;
    // A second call throws instead of clearing again, because target is set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localmusicList = null;
    target.localmusicPb = null;
    target.localmusicPbTv = null;
    target.localmusicName = null;
    target.localmusicPlayPause = null;
    target.localmusicRefresh = null;

    // Listeners are detached so the views stop calling back into the dialog after unbinding.
    playPauseView.setOnClickListener(null);
    playPauseView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
