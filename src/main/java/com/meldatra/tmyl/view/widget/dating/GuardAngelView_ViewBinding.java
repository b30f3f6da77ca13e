/*
 * Copies the seven child views of a GuardAngelView layout into its fields, and clears them again
 * on unbind. Each view is found by resource id and cast to its field's type: one SVGAImageView,
 * four ImageViews and two TextViews. A missing view or a wrong type fails the constructor with an
 * error naming the field. The big avatar fields are bound here like the others.
 */
package com.meldatra.tmyl.view.widget.dating;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.meldatra.tmyl.R;

public class GuardAngelView_ViewBinding implements Unbinder {
  private GuardAngelView target;

  public GuardAngelView_ViewBinding(GuardAngelView target, View source) {
    this.target = target;

    // Views are looked up in source, which is the view passed in rather than the target, so they
    // are found inside the inflated layout passed to the constructor.
    target.guardangelSvga = Utils.findRequiredViewAsType(source, R.id.guardangel_svga, "field 'guardangelSvga'", SVGAImageView.class);
    target.guardangelGuarderHead = Utils.findRequiredViewAsType(source, R.id.guardangel_guarder_head, "field 'guardangelGuarderHead'", ImageView.class);
    target.guardangelGuarderName = Utils.findRequiredViewAsType(source, R.id.guardangel_guarder_name, "field 'guardangelGuarderName'", TextView.class);
    target.guardangelReceiverHead = Utils.findRequiredViewAsType(source, R.id.guardangel_receiver_head, "field 'guardangelReceiverHead'", ImageView.class);
    target.guardangelReceiverName = Utils.findRequiredViewAsType(source, R.id.guardangel_receiver_name, "field 'guardangelReceiverName'", TextView.class);
    target.guardangelGuarderHeadBig = Utils.findRequiredViewAsType(source, R.id.guardangel_guarder_head_big, "field 'guardangelGuarderHeadBig'", ImageView.class);
    target.guardangelReceiverHeadBig = Utils.findRequiredViewAsType(source, R.id.guardangel_receiver_head_big, "field 'guardangelReceiverHeadBig'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuardAngelView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first means a second unbind call throws instead of clearing again. After
    // the first call, the fields of the GuardAngelView are null, so it must not be used to show a
    // message.
    this.target = null;

    target.guardangelSvga = null;
    target.guardangelGuarderHead = null;
    target.guardangelGuarderName = null;
    target.guardangelReceiverHead = null;
    target.guardangelReceiverName = null;
    target.guardangelGuarderHeadBig = null;
    target.guardangelReceiverHeadBig = null;
  }
}
