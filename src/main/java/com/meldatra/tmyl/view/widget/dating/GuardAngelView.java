/*
 * Shows a banner saying that one user became another user's guard, with both avatars and
 * highlighted nicknames, then hides itself after a delay. showBecomeGuard makes the view visible,
 * fills it from the message, and schedules hide on a shared handler. The SVGA view is handed out
 * through its getter for callers to drive. showBecomeGuard does not touch it or the two big avatar
 * views.
 */
package com.meldatra.tmyl.view.widget.dating;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.lib.util.HandlerUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.message.content.RoomBecomeGuardMessage;

public class GuardAngelView extends FrameLayout {
  @BindView(R.id.guardangel_svga)
  SVGAImageView guardangelSvga;
  @BindView(R.id.guardangel_guarder_head)
  ImageView guardangelGuarderHead;
  @BindView(R.id.guardangel_guarder_name)
  TextView guardangelGuarderName;
  @BindView(R.id.guardangel_receiver_head)
  ImageView guardangelReceiverHead;
  @BindView(R.id.guardangel_receiver_name)
  TextView guardangelReceiverName;
  @BindView(R.id.guardangel_guarder_head_big)
  ImageView guardangelGuarderHeadBig;
  @BindView(R.id.guardangel_receiver_head_big)
  ImageView guardangelReceiverHeadBig;


  public GuardAngelView(Context context , AttributeSet attrs) {
    super(context , attrs);
    initView(context , attrs);
  }

  private void initView(Context context , AttributeSet attrs) {
    View view = LayoutInflater.from(context).inflate(R.layout.view_guardangel , this);
    ButterKnife.bind(this , view);
  }

  public SVGAImageView getGuardangelSvga() {
    return guardangelSvga;
  }

  public void showBecomeGuard(RoomBecomeGuardMessage message) {
    setVisibility(VISIBLE);

      ImageLoader.load(message.getFromUser().getAvatar(), guardangelGuarderHead);
      ImageLoader.load(message.getToUser().getAvatar() ,guardangelReceiverHead);

    // Each nickname is HTML-escaped before being wrapped in the font tag, so markup inside a name
    // shows as plain text. String.valueOf turns a null nickname into the text "null" instead of
    // failing.
    String holeName = "<font color='#FFB700'>" + TextUtils.htmlEncode(String.valueOf(message.getFromUser().getNickname())) + "</font>" + getContext().getString(R.string.become);
    String receiverName = "<font color='#FFB700'>" + TextUtils.htmlEncode(String.valueOf(message.getToUser().getNickname())) + "</font>" + getContext().getString(R.string.who_s_guard);
    guardangelGuarderName.setText(Html.fromHtml(holeName));
    guardangelReceiverName.setText(Html.fromHtml(receiverName));


    // Each call schedules its own hide and none is cancelled. For example, messages shown at 0 s
    // and 4 s share the hide fired at 5 s, so the second stays visible for about one second.
    HandlerUtils.getHandler().postDelayed(this::hide , 5000);
  }

  private void hide() {
    setVisibility(GONE);
  }
}
