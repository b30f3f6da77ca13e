/*
 * Finds the activity's content layout and progress WebView by id and assigns them to its public
 * fields, failing if either is missing or has the wrong type. unbind clears both fields and the
 * stored target. A second unbind call throws IllegalStateException because the target is already
 * null.
 */
package com.meldatra.tmyl.hybrid;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.ProgressWebView;
import com.meldatra.tmyl.R;

public class CommBrowserActivity_ViewBinding implements Unbinder {
	private CommBrowserActivity target;

	public CommBrowserActivity_ViewBinding(CommBrowserActivity target, View source) {
		this.target = target;

		target.commbrowserContent = Utils.findRequiredViewAsType(source, R.id.commbrowser_content, "field 'commbrowserContent'", LinearLayout.class);
		target.commbrowserWebview = Utils.findRequiredViewAsType(source, R.id.commbrowser_webview, "field 'commbrowserWebview'", ProgressWebView.class);
	}

	@Override
	public void unbind() {
		CommBrowserActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.commbrowserContent = null;
		target.commbrowserWebview = null;
	}
}
