/*
 * Looks up the views of MyInfoActivity's layout by id in a given root, checks each one's class and
 * stores it in the matching activity field, then releases them all in unbind. Ten of them, from
 * myinfoBack to edituserinfoSignature, also get a debounced click listener that hands the view to
 * the activity's onViewClicked. The binder keeps its own reference to each of these ten, so unbind
 * can detach the listener after the activity fields are already null. unbind works once only: it
 * clears the target first, so a second call throws IllegalStateException.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

import top.androidman.SuperButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The only state is the target and the ten clickable views; nothing else is kept after the
 * constructor returns.
 */
public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null means unbind has run; the constructor is the only place that sets it.
   */
  private MyInfoActivity target;

  /**
   * One field per clickable view, ten in all, in the order the constructor binds them and unbind
   * releases them.
   */
  private View myinfoBackView;

  private View myinfoSaveView;

  private View myinfoHeadAuthView;

  private View myinfoHeadView;

  private View myinfoVoiceGoView;

  private View myinfoVoicePlayView;

  private View myinfoInfoBirthdayView;

  private View myinfoInfoCityView;

  private View myinfoInfoChattopicView;

  private View edituserinfoSignatureView;

  /**
   * If any id is missing from source, or holds a view of another class, construction stops with an
   * IllegalStateException naming the field, so the layout and this list must change together.
   * Fields assigned before the failure stay set on the activity.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance goes to the activity field, the binder
    // field and setOnClickListener.
    View view;
    // Lookup and cast are two steps here, so the untyped View is still at hand for the listener.
    view = Utils.findRequiredView(source, R.id.myinfo_back, "field 'myinfoBack' and method 'onViewClicked'");
    // castView throws if the layout declares a class other than ImageView under this id.
    target.myinfoBack = Utils.castView(view, R.id.myinfo_back, "field 'myinfoBack'", ImageView.class);
    myinfoBackView = view;
    // The debounced listeners share one enabled flag that is reset on the main thread. A tap that
    // lands before the reset is ignored on every bound view, so two quick taps on different views
    // do not both reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All ten listeners call this one method, so the activity has to branch on the view it
        // receives.
        target.onViewClicked(clickedView);
      }
    });
    // The title is only looked up; it takes no listener and needs no binder field.
    target.myinfoTitle = Utils.findRequiredViewAsType(source, R.id.myinfo_title, "field 'myinfoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinfo_save, "field 'myinfoSave' and method 'onViewClicked'");
    // The save control is a SuperButton from an outside widget library, and the cast requires the
    // layout to use that class or a subclass of it.
    target.myinfoSave = Utils.castView(view, R.id.myinfo_save, "field 'myinfoSave'", SuperButton.class);
    myinfoSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // BTextView is the app's own widget class, and findRequiredViewAsType checks against it rather
    // than against plain TextView.
    target.myinfoHeadTv = Utils.findRequiredViewAsType(source, R.id.myinfo_head_tv, "field 'myinfoHeadTv'", BTextView.class);
    // myinfoHeadAuth and myinfoHead are separate clickable views, and each reports to
    // onViewClicked with its own view.
    view = Utils.findRequiredView(source, R.id.myinfo_head_auth, "field 'myinfoHeadAuth' and method 'onViewClicked'");
    target.myinfoHeadAuth = Utils.castView(view, R.id.myinfo_head_auth, "field 'myinfoHeadAuth'", SuperButton.class);
    myinfoHeadAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.myinfoHeadLable = Utils.findRequiredViewAsType(source, R.id.myinfo_head_lable, "field 'myinfoHeadLable'", TextView.class);
    target.myinfoArraw = Utils.findRequiredViewAsType(source, R.id.myinfo_arraw, "field 'myinfoArraw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myinfo_head, "field 'myinfoHead' and method 'onViewClicked'");
    target.myinfoHead = Utils.castView(view, R.id.myinfo_head, "field 'myinfoHead'", ImageView.class);
    myinfoHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.myinfoVoiceTv = Utils.findRequiredViewAsType(source, R.id.myinfo_voice_tv, "field 'myinfoVoiceTv'", BTextView.class);
    target.myinfoVoiceDes = Utils.findRequiredViewAsType(source, R.id.myinfo_voice_des, "field 'myinfoVoiceDes'", TextView.class);
    target.myinfoVoiceLable = Utils.findRequiredViewAsType(source, R.id.myinfo_voice_lable, "field 'myinfoVoiceLable'", TextView.class);
    target.myinfoVoiceArraw = Utils.findRequiredViewAsType(source, R.id.myinfo_voice_arraw, "field 'myinfoVoiceArraw'", ImageView.class);
    // Of the voice views, only myinfoVoiceGo and myinfoVoicePlay react to clicks; the label,
    // description, arrow, duration, auditing text and progress bar are display only.
    view = Utils.findRequiredView(source, R.id.myinfo_voice_go, "field 'myinfoVoiceGo' and method 'onViewClicked'");
    target.myinfoVoiceGo = Utils.castView(view, R.id.myinfo_voice_go, "field 'myinfoVoiceGo'", TextView.class);
    myinfoVoiceGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myinfo_voice_play, "field 'myinfoVoicePlay' and method 'onViewClicked'");
    target.myinfoVoicePlay = Utils.castView(view, R.id.myinfo_voice_play, "field 'myinfoVoicePlay'", ImageView.class);
    myinfoVoicePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.myinfoVoiceDur = Utils.findRequiredViewAsType(source, R.id.myinfo_voice_dur, "field 'myinfoVoiceDur'", TextView.class);
    target.myinfoVoiceAuditing = Utils.findRequiredViewAsType(source, R.id.myinfo_voice_auditing, "field 'myinfoVoiceAuditing'", TextView.class);
    target.myinfoVoiceProgress = Utils.findRequiredViewAsType(source, R.id.myinfo_voice_progress, "field 'myinfoVoiceProgress'", ProgressBar.class);
    target.myinfoAlbumTv = Utils.findRequiredViewAsType(source, R.id.myinfo_album_tv, "field 'myinfoAlbumTv'", BTextView.class);
    target.myinfoAlbumDes = Utils.findRequiredViewAsType(source, R.id.myinfo_album_des, "field 'myinfoAlbumDes'", TextView.class);
    target.myinfoAlbumLable = Utils.findRequiredViewAsType(source, R.id.myinfo_album_lable, "field 'myinfoAlbumLable'", TextView.class);
    // The album list is bound as a RecyclerView, and this binding sets no adapter or layout
    // manager on it.
    target.myinfoAlbumList = Utils.findRequiredViewAsType(source, R.id.myinfo_album_list, "field 'myinfoAlbumList'", RecyclerView.class);
    target.myinfoInfoLable = Utils.findRequiredViewAsType(source, R.id.myinfo_info_lable, "field 'myinfoInfoLable'", TextView.class);
    // The nickname field is an EditText with no click listener. The birthday, city, chat topic and
    // signature views below are TextViews that respond to clicks.
    target.myinfoInfoNickname = Utils.findRequiredViewAsType(source, R.id.myinfo_info_nickname, "field 'myinfoInfoNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.myinfo_info_birthday, "field 'myinfoInfoBirthday' and method 'onViewClicked'");
    target.myinfoInfoBirthday = Utils.castView(view, R.id.myinfo_info_birthday, "field 'myinfoInfoBirthday'", TextView.class);
    myinfoInfoBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myinfo_info_city, "field 'myinfoInfoCity' and method 'onViewClicked'");
    target.myinfoInfoCity = Utils.castView(view, R.id.myinfo_info_city, "field 'myinfoInfoCity'", TextView.class);
    myinfoInfoCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myinfo_info_chattopic, "field 'myinfoInfoChattopic' and method 'onViewClicked'");
    target.myinfoInfoChattopic = Utils.castView(view, R.id.myinfo_info_chattopic, "field 'myinfoInfoChattopic'", TextView.class);
    myinfoInfoChattopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This last binding uses an id outside the myinfo_ prefix, but it must still exist in the same
    // source root.
    view = Utils.findRequiredView(source, R.id.edituserinfo_signature, "field 'edituserinfoSignature' and method 'onViewClicked'");
    target.edituserinfoSignature = Utils.castView(view, R.id.edituserinfo_signature, "field 'edituserinfoSignature'", TextView.class);
    edituserinfoSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases in two passes: first the activity fields, then the listeners through the binder's own
   * references.
   */
  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second call fails here because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binder no longer holds the activity after this call.
    this.target = null;

    // Nulls all 27 fields the constructor assigned, the clickable ones included.
    target.myinfoBack = null;
    target.myinfoTitle = null;
    target.myinfoSave = null;
    target.myinfoHeadTv = null;
    target.myinfoHeadAuth = null;
    target.myinfoHeadLable = null;
    target.myinfoArraw = null;
    target.myinfoHead = null;
    target.myinfoVoiceTv = null;
    target.myinfoVoiceDes = null;
    target.myinfoVoiceLable = null;
    target.myinfoVoiceArraw = null;
    target.myinfoVoiceGo = null;
    target.myinfoVoicePlay = null;
    target.myinfoVoiceDur = null;
    target.myinfoVoiceAuditing = null;
    target.myinfoVoiceProgress = null;
    target.myinfoAlbumTv = null;
    target.myinfoAlbumDes = null;
    target.myinfoAlbumLable = null;
    target.myinfoAlbumList = null;
    target.myinfoInfoLable = null;
    target.myinfoInfoNickname = null;
    target.myinfoInfoBirthday = null;
    target.myinfoInfoCity = null;
    target.myinfoInfoChattopic = null;
    target.edituserinfoSignature = null;

    // The activity fields are null by now, so the listeners come off through the binder's ten
    // stored views, and each is nulled right after.
    myinfoBackView.setOnClickListener(null);
    myinfoBackView = null;
    myinfoSaveView.setOnClickListener(null);
    myinfoSaveView = null;
    myinfoHeadAuthView.setOnClickListener(null);
    myinfoHeadAuthView = null;
    myinfoHeadView.setOnClickListener(null);
    myinfoHeadView = null;
    myinfoVoiceGoView.setOnClickListener(null);
    myinfoVoiceGoView = null;
    myinfoVoicePlayView.setOnClickListener(null);
    myinfoVoicePlayView = null;
    myinfoInfoBirthdayView.setOnClickListener(null);
    myinfoInfoBirthdayView = null;
    myinfoInfoCityView.setOnClickListener(null);
    myinfoInfoCityView = null;
    myinfoInfoChattopicView.setOnClickListener(null);
    myinfoInfoChattopicView = null;
    edituserinfoSignatureView.setOnClickListener(null);
    edituserinfoSignatureView = null;
  }
}
