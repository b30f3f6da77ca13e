/*
 * Binds the views of the one-key registration layout into fields of V2RegisterOnekeyActivity and
 * sends clicks on eight of them to the activity's single onClick(View) handler. The constructor
 * looks up each view by resource id under a root view and casts it to the field's declared type.
 * For each clickable view it also keeps the found View in a field of its own, so that unbind() can
 * detach that view's listener later. unbind() clears the target, nulls every bound field and then
 * removes the eight listeners. It may run only once, because a second call throws.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Butterknife's Unbinder so that whoever holds this object can release all the view
 * references with one unbind() call.
 */
public class V2RegisterOnekeyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; it stays non-null from construction until unbind(),
     * and null afterwards marks the binding as already cleared.
     */
    private V2RegisterOnekeyActivity target;
    // Views with click listeners, kept so unbind() can detach them
    private View viewNicknameRefresh;
    private View viewBirthday;
    private View viewConfirm;
    private View viewHead;
    private View viewMale;
    private View viewFemale;
    private View viewAgreementService;
    private View viewUserPrivacy;

    /**
     * Every id is looked up under v, the root view; the required-view helpers throw if an id is
     * absent or the view has the wrong type, and the quoted description appears in that error, so
     * a layout lacking any of these views fails here instead of leaving a null field.
     */
    public V2RegisterOnekeyActivity_ViewBinding(final V2RegisterOnekeyActivity v2RegisterOnekeyActivity, View v) {
        this.target = v2RegisterOnekeyActivity;
        // Views that only need a field and no listener are found and cast in one step.
        v2RegisterOnekeyActivity.registerMale = Utils.findRequiredViewAsType(v, R.id.register_male, "field 'registerMale'", RadioButton.class);
        v2RegisterOnekeyActivity.registerFemale = Utils.findRequiredViewAsType(v, R.id.register_female, "field 'registerFemale'", RadioButton.class);
        v2RegisterOnekeyActivity.registerNickname = Utils.findRequiredViewAsType(v, R.id.register_onekey_nickname, "field 'registerNickname'", EditText.class);
        // Views that also take a listener are first found as a plain View, so the same reference
        // can be both cast into the activity's field and stored for unbind(); their description
        // names both the field and the method.
        View refreshView = Utils.findRequiredView(v, R.id.register_nickname_refresh, "field 'registerNicknameRefresh' and method 'onClick'");
        v2RegisterOnekeyActivity.registerNicknameRefresh = Utils.castView(refreshView, R.id.register_nickname_refresh, "field 'registerNicknameRefresh'", ImageView.class);
        this.viewNicknameRefresh = refreshView;
        // Butterknife's debouncing listener drops a click that arrives before the main thread
        // re-enables clicks after the previous one, which stops a fast double tap from running
        // onClick twice.
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All eight listeners call the same onClick, so the activity must tell the source
                // apart by the view passed in, for example by its id.
                v2RegisterOnekeyActivity.onClick(view);
            }
        });
        // The birthday field is a TextView but still clickable, so it is wired through the same
        // find, cast, store and listen steps.
        View birthdayView = Utils.findRequiredView(v, R.id.register_birthday, "field 'registerBirthday' and method 'onClick'");
        v2RegisterOnekeyActivity.registerBirthday = Utils.castView(birthdayView, R.id.register_birthday, "field 'registerBirthday'", TextView.class);
        this.viewBirthday = birthdayView;
        birthdayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                v2RegisterOnekeyActivity.onClick(view);
            }
        });
        View confirmView = Utils.findRequiredView(v, R.id.register_confirm, "field 'registerConfirm' and method 'onClick'");
        v2RegisterOnekeyActivity.registerConfirm = Utils.castView(confirmView, R.id.register_confirm, "field 'registerConfirm'", Button.class);
        this.viewConfirm = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                v2RegisterOnekeyActivity.onClick(view);
            }
        });
        // The head picture uses CircleImageView from the hdodenhof library, so the layout view
        // must be of that type or the cast fails.
        View headView = Utils.findRequiredView(v, R.id.register_head, "field 'registerHead' and method 'onClick'");
        v2RegisterOnekeyActivity.registerHead = Utils.castView(headView, R.id.register_head, "field 'registerHead'", CircleImageView.class);
        this.viewHead = headView;
        headView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                v2RegisterOnekeyActivity.onClick(view);
            }
        });
        // The hint and the male-side head, text and check images get fields but no listeners.
        v2RegisterOnekeyActivity.registerHeadHint = Utils.findRequiredViewAsType(v, R.id.register_head_hint, "field 'registerHeadHint'", TextView.class);
        v2RegisterOnekeyActivity.maleHead = Utils.findRequiredViewAsType(v, R.id.male_head, "field 'maleHead'", ImageView.class);
        v2RegisterOnekeyActivity.maleTxt = Utils.findRequiredViewAsType(v, R.id.male_txt, "field 'maleTxt'", TextView.class);
        v2RegisterOnekeyActivity.maleCb = Utils.findRequiredViewAsType(v, R.id.male_cb, "field 'maleCb'", ImageView.class);
        // The male container, not its child images or text bound just above, is the view that
        // carries the listener.
        View maleView = Utils.findRequiredView(v, R.id.male, "field 'male' and method 'onClick'");
        v2RegisterOnekeyActivity.male = Utils.castView(maleView, R.id.male, "field 'male'", RelativeLayout.class);
        this.viewMale = maleView;
        maleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                v2RegisterOnekeyActivity.onClick(view);
            }
        });
        // The female side repeats the male layout: three plain child fields, then the clickable
        // container.
        v2RegisterOnekeyActivity.femaleHead = Utils.findRequiredViewAsType(v, R.id.female_head, "field 'femaleHead'", ImageView.class);
        v2RegisterOnekeyActivity.femaleTxt = Utils.findRequiredViewAsType(v, R.id.female_txt, "field 'femaleTxt'", TextView.class);
        v2RegisterOnekeyActivity.femaleCb = Utils.findRequiredViewAsType(v, R.id.female_cb, "field 'femaleCb'", ImageView.class);
        View femaleView = Utils.findRequiredView(v, R.id.female, "field 'female' and method 'onClick'");
        v2RegisterOnekeyActivity.female = Utils.castView(femaleView, R.id.female, "field 'female'", RelativeLayout.class);
        this.viewFemale = femaleView;
        femaleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                v2RegisterOnekeyActivity.onClick(view);
            }
        });
        // The service agreement and user privacy texts are both clickable, and each one calls
        // onClick like the others.
        View agreementServiceView = Utils.findRequiredView(v, R.id.login_agreement_service, "field 'loginAgreementService' and method 'onClick'");
        v2RegisterOnekeyActivity.loginAgreementService = Utils.castView(agreementServiceView, R.id.login_agreement_service, "field 'loginAgreementService'", TextView.class);
        this.viewAgreementService = agreementServiceView;
        agreementServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                v2RegisterOnekeyActivity.onClick(view);
            }
        });
        View userPrivacyView = Utils.findRequiredView(v, R.id.login_user_privacy, "field 'loginUserPrivacy' and method 'onClick'");
        v2RegisterOnekeyActivity.loginUserPrivacy = Utils.castView(userPrivacyView, R.id.login_user_privacy, "field 'loginUserPrivacy'", TextView.class);
        this.viewUserPrivacy = userPrivacyView;
        userPrivacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                v2RegisterOnekeyActivity.onClick(view);
            }
        });
        // The privacy checkbox and its surrounding layout get no listener here, so their state is
        // reachable only through these fields.
        v2RegisterOnekeyActivity.loginPrivacy = Utils.findRequiredViewAsType(v, R.id.login_privacy, "field 'loginPrivacy'", CheckBox.class);
        v2RegisterOnekeyActivity.loginPrivacyLl = Utils.findRequiredViewAsType(v, R.id.login_privacy_ll, "field 'loginPrivacyLl'", LinearLayout.class);
        v2RegisterOnekeyActivity.invitecode = Utils.findRequiredViewAsType(v, R.id.invitecode, "field 'invitecode'", EditText.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before it is cleared, so the fields can still be nulled
        // after this.target becomes null.
        V2RegisterOnekeyActivity v2RegisterOnekeyActivity = this.target;
        // A null target means unbind() already ran; calling it again is an error, not a no-op.
        if (v2RegisterOnekeyActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the activity's fields drops its references to the views, so activity code that
        // reaches them after unbind() gets null.
        v2RegisterOnekeyActivity.registerMale = null;
        v2RegisterOnekeyActivity.registerFemale = null;
        v2RegisterOnekeyActivity.registerNickname = null;
        v2RegisterOnekeyActivity.registerNicknameRefresh = null;
        v2RegisterOnekeyActivity.registerBirthday = null;
        v2RegisterOnekeyActivity.registerConfirm = null;
        v2RegisterOnekeyActivity.registerHead = null;
        v2RegisterOnekeyActivity.registerHeadHint = null;
        v2RegisterOnekeyActivity.maleHead = null;
        v2RegisterOnekeyActivity.maleTxt = null;
        v2RegisterOnekeyActivity.maleCb = null;
        v2RegisterOnekeyActivity.male = null;
        v2RegisterOnekeyActivity.femaleHead = null;
        v2RegisterOnekeyActivity.femaleTxt = null;
        v2RegisterOnekeyActivity.femaleCb = null;
        v2RegisterOnekeyActivity.female = null;
        v2RegisterOnekeyActivity.loginAgreementService = null;
        v2RegisterOnekeyActivity.loginUserPrivacy = null;
        v2RegisterOnekeyActivity.loginPrivacy = null;
        v2RegisterOnekeyActivity.loginPrivacyLl = null;
        v2RegisterOnekeyActivity.invitecode = null;
        // Each anonymous listener captures the activity, so removing it breaks the link from the
        // view back to the activity before the stored view reference is dropped.
        this.viewNicknameRefresh.setOnClickListener(null);
        this.viewNicknameRefresh = null;
        this.viewBirthday.setOnClickListener(null);
        this.viewBirthday = null;
        this.viewConfirm.setOnClickListener(null);
        this.viewConfirm = null;
        this.viewHead.setOnClickListener(null);
        this.viewHead = null;
        this.viewMale.setOnClickListener(null);
        this.viewMale = null;
        this.viewFemale.setOnClickListener(null);
        this.viewFemale = null;
        this.viewAgreementService.setOnClickListener(null);
        this.viewAgreementService = null;
        this.viewUserPrivacy.setOnClickListener(null);
        this.viewUserPrivacy = null;
    }
}
