/*
 * Looks up the four views of the protect-level screen and stores them in ProtectLevelActivity's
 * fields; each id must exist in the inflated layout. No click listeners are set here, because item
 * taps go through the adapter's child click listener. unbind clears the fields once and throws if
 * called again.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class ProtectLevelActivity_ViewBinding
  implements Unbinder
{
  private ProtectLevelActivity target;
  
  public ProtectLevelActivity_ViewBinding(ProtectLevelActivity target, View source)
  {
    this.target = target;
    target.protectlevelTitle = Utils.findRequiredViewAsType(source, R.id.protectlevel_title, "field 'protectlevelTitle'", TextView.class);
    target.protectlevelContent = Utils.findRequiredViewAsType(source, R.id.protectlevel_content, "field 'protectlevelContent'", TextView.class);
    target.protectlevelHint = Utils.findRequiredViewAsType(source, R.id.protectlevel_hint, "field 'protectlevelHint'", TextView.class);
    target.protectlevelList = Utils.findRequiredViewAsType(source, R.id.protectlevel_list, "field 'protectlevelList'", RecyclerView.class);
  }
  
  @Override
  public void unbind()
  {
    ProtectLevelActivity target = this.target;
    if (target != null)
    {
      // Clearing this.target first makes a repeated unbind reach the exception below.
      this.target = null;
      target.protectlevelTitle = null;
      target.protectlevelContent = null;
      target.protectlevelHint = null;
      target.protectlevelList = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
