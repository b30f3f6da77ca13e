/*
 * Binds the one-key register screen's views into fields of the activity and sends clicks on five
 * of them to its onClick handler. Each view is looked up by id in the given source, and
 * construction fails on any missing or mistyped view. The clickable views are also stored here so
 * unbind can detach their listeners after it nulls the activity's fields. unbind can be called
 * only once.
 */
package com.meldatra.tmyl.view5.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import top.androidman.SuperLinearLayout;

public class V5RegisterOnekeyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null marks the bindings as already cleared.
     */
    private V5RegisterOnekeyActivity target;
    /**
     * These five views carry the listeners and are kept so unbind can clear them independently of
     * the activity fields.
     */
    private View registerBackView;
    private View registerNicknameRefreshView;
    private View registerBirthdayView;
    private View registerConfirmView;
    private View registerHeadView;

    public V5RegisterOnekeyActivity_ViewBinding(V5RegisterOnekeyActivity target, View source) {
        this.target = target;
        // The description string appears only in the exception raised when the id cannot be found
        // in source or has the wrong type.
        View view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onClick'");
        target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
        registerBackView = view;
        // Clicks are debounced, so rapid repeated taps lead to a single onClick call. onClick
        // receives the tapped view and must branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The gender group, nickname field, privacy checkbox and the other display views are bound
        // without listeners, so the activity itself must set up any reaction to them.
        target.registerTitle = Utils.findRequiredViewAsType(source, R.id.register_title, "field 'registerTitle'", TextView.class);
        target.registerLogin = Utils.findRequiredViewAsType(source, R.id.register_login, "field 'registerLogin'", TextView.class);
        target.registerMale = Utils.findRequiredViewAsType(source, R.id.register_male, "field 'registerMale'", RadioButton.class);
        target.registerFemale = Utils.findRequiredViewAsType(source, R.id.register_female, "field 'registerFemale'", RadioButton.class);
        target.registerGender = Utils.findRequiredViewAsType(source, R.id.register_gender, "field 'registerGender'", RadioGroup.class);
        target.registerNickname = Utils.findRequiredViewAsType(source, R.id.register_nickname, "field 'registerNickname'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.register_nickname_refresh, "field 'registerNicknameRefresh' and method 'onClick'");
        target.registerNicknameRefresh = Utils.castView(view2, R.id.register_nickname_refresh, "field 'registerNicknameRefresh'", ImageView.class);
        registerNicknameRefreshView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                target.onClick(view3);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.register_birthday, "field 'registerBirthday' and method 'onClick'");
        target.registerBirthday = Utils.castView(view3, R.id.register_birthday, "field 'registerBirthday'", TextView.class);
        registerBirthdayView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                target.onClick(view4);
            }
        });
        // registerFl is typed as SuperLinearLayout, so binding fails if the layout puts a
        // different class under that id.
        target.registerFl = Utils.findRequiredViewAsType(source, R.id.register_fl, "field 'registerFl'", SuperLinearLayout.class);
        View view4 = Utils.findRequiredView(source, R.id.register_confirm, "field 'registerConfirm' and method 'onClick'");
        target.registerConfirm = Utils.castView(view4, R.id.register_confirm, "field 'registerConfirm'", ImageView.class);
        registerConfirmView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                target.onClick(view5);
            }
        });
        target.registerPrivacyCb = Utils.findRequiredViewAsType(source, R.id.register_privacy_cb, "field 'registerPrivacyCb'", CheckBox.class);
        target.registerPrivacyTv = Utils.findRequiredViewAsType(source, R.id.register_privacy_tv, "field 'registerPrivacyTv'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.register_head, "field 'registerHead' and method 'onClick'");
        target.registerHead = Utils.castView(view5, R.id.register_head, "field 'registerHead'", ImageView.class);
        registerHeadView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view6) {
                target.onClick(view6);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field first makes a repeat call throw rather
        // than touch released views.
        V5RegisterOnekeyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.registerBack = null;
        target.registerTitle = null;
        target.registerLogin = null;
        target.registerMale = null;
        target.registerFemale = null;
        target.registerGender = null;
        target.registerNickname = null;
        target.registerNicknameRefresh = null;
        target.registerBirthday = null;
        target.registerFl = null;
        target.registerConfirm = null;
        target.registerPrivacyCb = null;
        target.registerPrivacyTv = null;
        target.registerHead = null;
        // Listeners are cleared through the stored views because the activity's fields were nulled
        // above, which also ends the listeners' reference to the activity.
        this.registerBackView.setOnClickListener(null);
        this.registerBackView = null;
        this.registerNicknameRefreshView.setOnClickListener(null);
        this.registerNicknameRefreshView = null;
        this.registerBirthdayView.setOnClickListener(null);
        this.registerBirthdayView = null;
        this.registerConfirmView.setOnClickListener(null);
        this.registerConfirmView = null;
        this.registerHeadView.setOnClickListener(null);
        this.registerHeadView = null;
    }
}
