package com.meldatra.tmyl.view.widget.dating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.MicRankUser;
import com.meldatra.tmyl.comm.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Shows up to three guard avatars and opens the guard dialog for the stored user on click.
 */
public class Guard3View extends RelativeLayout {
  @BindView(R.id.item_videoguard_index2)
  CircleImageView itemVideoguardIndex2;
  @BindView(R.id.item_videoguard_index3)
  CircleImageView itemVideoguardIndex3;
  @BindView(R.id.item_videoguard_index1)
  CircleImageView itemVideoguardIndex1;


  String userId;
  String nickName;

  public Guard3View(Context context , AttributeSet attrs) {
    super(context , attrs);
    initView(context , attrs);
  }

  private void initView(Context context , AttributeSet attrs) {
    View view = LayoutInflater.from(context).inflate(R.layout.view_guard3 , this);
    ButterKnife.bind(this , view);
    // The listener reads userId and nickName from this view when clicked, so they must be set by
    // showGuards first.
    setOnClickListener(new Guard3View$1(this));
  }

  public void showGuards(String userId , String nickName , List<MicRankUser> micRankUsers) {
    // Null or empty hides the whole view and keeps the previous userId and nickName.
    if (micRankUsers == null || micRankUsers.size() == 0) {
      setVisibility(GONE);
      return;
    } else {
      // Stored before the size checks, so even a list larger than three updates the ids used on
      // click.
      this.userId = userId;
      this.nickName = nickName;
    }
    // Sizes one and two show that many avatars; a list of three or more shows the first three.
    if (micRankUsers.size() == 1) {
      setVisibility(VISIBLE);
      itemVideoguardIndex1.setVisibility(VISIBLE);
      itemVideoguardIndex2.setVisibility(GONE);
      itemVideoguardIndex3.setVisibility(GONE);
      ImageLoader.load(micRankUsers.get(0).getAvatar() ,itemVideoguardIndex1);
    }else if (micRankUsers.size() == 2) {
      setVisibility(VISIBLE);
      itemVideoguardIndex1.setVisibility(VISIBLE);
      itemVideoguardIndex2.setVisibility(VISIBLE);
      itemVideoguardIndex3.setVisibility(GONE);
      ImageLoader.load(micRankUsers.get(0).getAvatar() ,itemVideoguardIndex1);
      ImageLoader.load(micRankUsers.get(1).getAvatar() ,itemVideoguardIndex2);
    }else if (micRankUsers.size() >= 3) {
      setVisibility(VISIBLE);
      itemVideoguardIndex1.setVisibility(VISIBLE);
      itemVideoguardIndex2.setVisibility(VISIBLE);
      itemVideoguardIndex3.setVisibility(VISIBLE);
      ImageLoader.load(micRankUsers.get(0).getAvatar() ,itemVideoguardIndex1);
      ImageLoader.load(micRankUsers.get(1).getAvatar() ,itemVideoguardIndex2);
      ImageLoader.load(micRankUsers.get(2).getAvatar() ,itemVideoguardIndex3);
    }
  }
}
