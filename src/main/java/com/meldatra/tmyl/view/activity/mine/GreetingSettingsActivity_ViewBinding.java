/*
 * Binds GreetingSettingsActivity's view fields from its layout and routes clicks on addGreeting,
 * back and addGreetingVideo to onViewClicked. Each required view is found by id and cast, and a
 * missing or mistyped view throws an error that names the quoted field. The three clickable views
 * are also kept here so that unbind can detach their listeners. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class GreetingSettingsActivity_ViewBinding implements Unbinder {
    private GreetingSettingsActivity target;
    /**
     * The click views are stored here because back and addGreetingVideo have no field on the
     * activity, and unbind needs all three to remove their listeners.
     */
    private View viewAddGreeting;
    private View viewAddGreetingVideo;
    private View viewBack;

    public GreetingSettingsActivity_ViewBinding(final GreetingSettingsActivity greetingSettingsActivity, View view) {
        this.target = greetingSettingsActivity;
        greetingSettingsActivity.icGreetingSettingsTop = Utils.findRequiredViewAsType(view, R.id.ic_greeting_settings_top, "field 'icGreetingSettingsTop'", ImageView.class);
        greetingSettingsActivity.desc = Utils.findRequiredViewAsType(view, R.id.desc, "field 'desc'", TextView.class);
        greetingSettingsActivity.greetingList = Utils.findRequiredViewAsType(view, R.id.greetingList, "field 'greetingList'", RecyclerView.class);
        // Fetched untyped once so it can serve both the addGreeting field and the onViewClicked
        // binding.
        View addGreetingView = Utils.findRequiredView(view, R.id.addGreeting, "field 'addGreeting' and method 'onViewClicked'");
        greetingSettingsActivity.addGreeting = Utils.castView(addGreetingView, R.id.addGreeting, "field 'addGreeting'", ImageView.class);
        this.viewAddGreeting = addGreetingView;
        // This listener debounces rapid taps first; onViewClicked then applies its own
        // single-click check as well.
        addGreetingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                greetingSettingsActivity.onViewClicked(view);
            }
        });
        greetingSettingsActivity.you_haven_set_up_any_greetings_yet = Utils.findRequiredViewAsType(view, R.id.you_haven_set_up_any_greetings_yet, "field 'you_haven_set_up_any_greetings_yet'", LinearLayout.class);
        greetingSettingsActivity.linear_tip = Utils.findRequiredViewAsType(view, R.id.linear_tip, "field 'linear_tip'", LinearLayout.class);
        // back and addGreetingVideo are bound for clicks only; no activity field is assigned for
        // them.
        View backView = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        this.viewBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                greetingSettingsActivity.onViewClicked(view);
            }
        });
        View addGreetingVideoView = Utils.findRequiredView(view, R.id.addGreetingVideo, "method 'onViewClicked'");
        this.viewAddGreetingVideo = addGreetingVideoView;
        addGreetingVideoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                greetingSettingsActivity.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        GreetingSettingsActivity greetingSettingsActivity = this.target;
        if (greetingSettingsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeated unbind throw above.
        this.target = null;
        greetingSettingsActivity.icGreetingSettingsTop = null;
        greetingSettingsActivity.desc = null;
        greetingSettingsActivity.greetingList = null;
        greetingSettingsActivity.addGreeting = null;
        greetingSettingsActivity.you_haven_set_up_any_greetings_yet = null;
        greetingSettingsActivity.linear_tip = null;
        // Removing each listener drops its reference to the activity before the stored view is
        // released.
        this.viewAddGreeting.setOnClickListener(null);
        this.viewAddGreeting = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewAddGreetingVideo.setOnClickListener(null);
        this.viewAddGreetingVideo = null;
    }
}
