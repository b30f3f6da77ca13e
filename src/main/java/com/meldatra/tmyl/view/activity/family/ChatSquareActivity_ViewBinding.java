/*
 * Binds the three views in ChatSquareActivity's layout to its fields and routes clicks on the back
 * button to onClick, then undoes all of it on unbind. The constructor throws if a required view is
 * missing or has the wrong type. unbind may run only once and throws on a second call.
 */
package com.meldatra.tmyl.view.activity.family;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import top.androidman.SuperRelativeLayout;

public class ChatSquareActivity_ViewBinding implements Unbinder {
  private ChatSquareActivity target;

  private View conversationBackView;

  public ChatSquareActivity_ViewBinding(final ChatSquareActivity target, View source) {
    this.target = target;

    target.conversationActionbar = Utils.findRequiredViewAsType(source, R.id.chatsquare_actionbar, "field 'conversationActionbar'", SuperRelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.conversation_back, "field 'conversationBack' and method 'onClick'");
    target.conversationBack = Utils.castView(view, R.id.conversation_back, "field 'conversationBack'", ImageView.class);
    conversationBackView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.chatsquareTitle = Utils.findRequiredViewAsType(source, R.id.chatsquare_title, "field 'chatsquareTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatSquareActivity target = this.target;
    
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.conversationActionbar = null;
    target.conversationBack = null;
    target.chatsquareTitle = null;

    // The listener is detached so the view no longer calls into the activity after unbind.
    conversationBackView.setOnClickListener(null);
    conversationBackView = null;
  }
}
