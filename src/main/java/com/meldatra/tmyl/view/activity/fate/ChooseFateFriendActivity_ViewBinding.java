/*
 * Connects ChooseFateFriendActivity's two view fields to their views in the layout and clears them
 * again on unbind. The constructor looks up each id under source and fails if the view is missing
 * or of another type. unbind nulls the fields and may be called only once.
 */
package com.meldatra.tmyl.view.activity.fate;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class ChooseFateFriendActivity_ViewBinding implements Unbinder {
   private ChooseFateFriendActivity target;

   public ChooseFateFriendActivity_ViewBinding(ChooseFateFriendActivity target, View source) {
      this.target = target;
      target.chooseFriendsRecyclerview = Utils.findRequiredViewAsType(source, R.id.choose_friends_recyclerview, "field 'chooseFriendsRecyclerview'", RecyclerView.class);
      target.choosechooseFriendsRefresh = Utils.findRequiredViewAsType(source, R.id.choose_friends_refresh, "field 'choosechooseFriendsRefresh'", SmartRefreshLayout.class);
   }

   @Override
   public final void unbind() {
      ChooseFateFriendActivity target = this.target;
      if (target == null) {
         // A second unbind is rejected because target was cleared by the first.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.chooseFriendsRecyclerview = null;
         target.choosechooseFriendsRefresh = null;
      }
   }
}
