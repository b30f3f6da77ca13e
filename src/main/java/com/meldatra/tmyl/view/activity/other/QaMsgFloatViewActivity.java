/*
 * Shows an incoming QaMessage as a floating banner with the sender's portrait, name and content,
 * read from the "qaMessage" intent extra. Tapping the banner body opens a chat with the sender,
 * and tapping close just dismisses it. Both taps end in finish. A post delayed by 15 seconds also
 * calls finish, so the banner closes on its own. Entry and exit use the same slide animation pair.
 */
package com.meldatra.tmyl.view.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.HandlerUtils;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.manager.CallManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.message.content.QaMessage;

public class QaMsgFloatViewActivity extends BaseActivity {
  private QaMessage qaMessage;

  @BindView(R.id.floating_msg_head)
  ImageView floatingMsgHead;
  @BindView(R.id.floating_msg_name)
  TextView floatingMsgName;
  @BindView(R.id.floating_msg_content)
  TextView floatingMsgContent;
  @BindView(R.id.floating_msg_close)
  TextView floatingMsgClose;
  @BindView(R.id.floating_msg_reply)
  TextView floatingMsgReply;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_qamsg;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The transition is set before super.onCreate so it applies to this activity's entry.
    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void initData(Bundle savedInstanceState) {
    // initData reads the extra's user info and portrait URI without null checks, so the extra must
    // be present and carry both.
    qaMessage = getIntent().getParcelableExtra("qaMessage");

    ImageLoader.load(qaMessage.getUserInfo().getPortraitUri().toString(), floatingMsgHead);
    floatingMsgName.setText(qaMessage.getUserInfo().getName());
    floatingMsgContent.setText(qaMessage.getContent());

    // Closes the floating message on its own after 15 seconds
    HandlerUtils.getMainHandler().postDelayed(this::closeSelf, 15 * 1000);
  }

  /**
   * Method-reference target for the delayed close posted in initData.
   */
  private void closeSelf() {
    finish();
  }

  @Override
  public void finish() {
    super.finish();
    // Overriding finish gives every close path the same exit animation, whether it comes from the
    // timer or a click.
    overridePendingTransition(android.R.anim.slide_in_left,
      android.R.anim.slide_out_right);
  }

  @OnClick({R.id.floating_msg_ll, R.id.floating_msg_close})
  public void onViewClicked(View view) {
    int i = view.getId();
    // Only the banner body starts a chat, and only when user info is present. A tap on close skips
    // this block.
    if (i == R.id.floating_msg_ll) {
      if (qaMessage.getUserInfo() != null) {
        CallManager.getInstance().startChat(this, qaMessage.getUserInfo().getUserId()
          , qaMessage.getUserInfo().getName()
          , qaMessage.getUserInfo().getPortraitUri().toString());
      }
    }

    // Runs for every bound click, so opening a chat also dismisses the banner.
    finish();
  }
}
