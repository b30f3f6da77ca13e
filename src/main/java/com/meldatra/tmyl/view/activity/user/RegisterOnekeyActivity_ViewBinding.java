/*
 * Binds RegisterOnekeyActivity's ten annotated view fields to views found under the source root
 * and sends taps on eight views to its single onClick, which tells them apart by view id. Each
 * clickable view is also kept in its own field so unbind can take its listener off again. unbind
 * works once and throws on a second call.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegisterOnekeyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the binding as released.
     */
    private RegisterOnekeyActivity target;

    /**
     * Kept only so unbind can remove the listeners. register_login and register_privacy_tv have no
     * activity field, so these fields are the only references the binding holds to them.
     */
    private View viewRegisterMale;
    private View viewRegisterFemale;
    private View viewRegisterNicknameRefresh;
    private View viewRegisterBirthday;
    private View viewRegisterConfirm;
    private View viewRegisterHead;
    private View viewRegisterLogin;
    private View viewRegisterPrivacyTv;

    public RegisterOnekeyActivity_ViewBinding(final RegisterOnekeyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing and castView then checks the type; the
        // quoted text names the field and method in those errors.
        view = Utils.findRequiredView(source, R.id.register_male, "field 'registerMale' and method 'onClick'");
        target.registerMale = Utils.castView(view, R.id.register_male, "field 'registerMale'", RadioButton.class);
        viewRegisterMale = view;
        // Every listener forwards the tapped view itself, because onClick picks its action from
        // that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_female, "field 'registerFemale' and method 'onClick'");
        target.registerFemale = Utils.castView(view, R.id.register_female, "field 'registerFemale'", RadioButton.class);
        viewRegisterFemale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are found and type-checked in one step.
        target.registerNickname = Utils.findRequiredViewAsType(source, R.id.register_nickname, "field 'registerNickname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.register_nickname_refresh, "field 'registerNicknameRefresh' and method 'onClick'");
        target.registerNicknameRefresh = Utils.castView(view, R.id.register_nickname_refresh, "field 'registerNicknameRefresh'", ImageView.class);
        viewRegisterNicknameRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_birthday, "field 'registerBirthday' and method 'onClick'");
        target.registerBirthday = Utils.castView(view, R.id.register_birthday, "field 'registerBirthday'", TextView.class);
        viewRegisterBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_confirm, "field 'registerConfirm' and method 'onClick'");
        target.registerConfirm = Utils.castView(view, R.id.register_confirm, "field 'registerConfirm'", Button.class);
        viewRegisterConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        // The privacy box is only read by the activity, so it gets no listener.
        target.registerPrivacy = Utils.findRequiredViewAsType(source, R.id.register_privacy, "field 'registerPrivacy'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.register_head, "field 'registerHead' and method 'onClick'");
        target.registerHead = Utils.castView(view, R.id.register_head, "field 'registerHead'", CircleImageView.class);
        viewRegisterHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        // The add icon and the hint are changed by the activity but never clicked, so they are
        // plain lookups.
        target.registerHeadAdd = Utils.findRequiredViewAsType(source, R.id.register_head_add, "field 'registerHeadAdd'", ImageView.class);
        target.registerHeadHint = Utils.findRequiredViewAsType(source, R.id.register_head_hint, "field 'registerHeadHint'", TextView.class);
        // Login and the privacy text are click targets only, with no matching field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.register_login, "method 'onClick'");
        viewRegisterLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_privacy_tv, "method 'onClick'");
        viewRegisterPrivacyTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public final void unbind() {
        RegisterOnekeyActivity target = this.target;
        // A second unbind fails loudly instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree.
        target.registerMale = null;
        target.registerFemale = null;
        target.registerNickname = null;
        target.registerNicknameRefresh = null;
        target.registerBirthday = null;
        target.registerConfirm = null;
        target.registerPrivacy = null;
        target.registerHead = null;
        target.registerHeadAdd = null;
        target.registerHeadHint = null;

        // Each listener is removed before the kept view is dropped, so the views stop calling into
        // the activity.
        viewRegisterMale.setOnClickListener(null);
        viewRegisterMale = null;
        viewRegisterFemale.setOnClickListener(null);
        viewRegisterFemale = null;
        viewRegisterNicknameRefresh.setOnClickListener(null);
        viewRegisterNicknameRefresh = null;
        viewRegisterBirthday.setOnClickListener(null);
        viewRegisterBirthday = null;
        viewRegisterConfirm.setOnClickListener(null);
        viewRegisterConfirm = null;
        viewRegisterHead.setOnClickListener(null);
        viewRegisterHead = null;
        viewRegisterLogin.setOnClickListener(null);
        viewRegisterLogin = null;
        viewRegisterPrivacyTv.setOnClickListener(null);
        viewRegisterPrivacyTv = null;
    }
}
