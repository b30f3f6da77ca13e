/*
 * Connects FamilyDetailActivity to its inflated layout. The constructor looks up each required
 * view by resource id and stores it in the activity's fields. For eleven of those views it also
 * installs a click listener that forwards to the activity's single onClick. Those clickable views
 * are kept in this object's own fields so that unbind can detach their listeners later. unbind
 * reverses the constructor, clearing every activity field and listener, and is valid once per
 * instance; a second call throws.
 */
package com.meldatra.tmyl.view.activity.family;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.meldatra.tmyl.R;

import io.rong.callkit.view.RoundAngleImageView;
import io.rong.imkit.widget.DrawableTextView;

import top.androidman.SuperButton;

public class FamilyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; it is set to null by unbind, and that null is what
     * marks the bindings as cleared.
     */
    private FamilyDetailActivity target;

    /**
     * This and the other View fields below keep only the views that got click listeners; views
     * without listeners are held only by the activity's fields, since unbind has nothing to detach
     * from them.
     */
    private View btnCopyView;

    private View tvDescView;

    private View ivBackHideView;

    private View ivSettingHideView;

    private View sbEditHideView;

    private View ivBackView;

    private View ivSettingView;

    private View sbEditView;

    private View familydetailSiginView;

    private View familydetailInviteView;

    private View familydetailApplyView;

    /**
     * Must run after the layout behind source is in place, because every lookup is required: a
     * missing id or a view of the wrong class throws at once, with the quoted field text in the
     * message, rather than leaving a null field for later.
     */
    public FamilyDetailActivity_ViewBinding(final FamilyDetailActivity target, View source) {
        this.target = target;

        // Reused as a scratch variable for each clickable view, so that one lookup serves the
        // field, the saved reference and the listener.
        View view;
        // Views without a click handler are found and cast in a single call; clickable views below
        // use findRequiredView plus castView so that the uncast View can also be kept and given a
        // listener.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", RoundAngleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
        // The description string names both the field and the method because this view serves both
        // of them, which makes a lookup failure point at both uses.
        view = Utils.findRequiredView(source, R.id.btnCopy, "field 'btnCopy' and method 'onClick'");
        target.btnCopy = Utils.castView(view, R.id.btnCopy, "field 'btnCopy'", SuperButton.class);
        btnCopyView = view;
        // The debouncing listener drops repeated clicks that arrive before the previous one has
        // finished dispatching, so a double tap on copy reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every clickable view in this binding calls this same onClick with the clicked
                // view, so onClick has to tell them apart by that view argument.
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDesc, "field 'tvDesc' and method 'onClick'");
        target.tvDesc = Utils.castView(view, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        tvDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The hide-bar controls (ivBackHide, ivSettingHide, sbEditHide) and the default-bar
        // controls (ivBack, ivSetting, sbEdit) are separate views with separate listeners, even
        // though both sets end up in the same handler.
        view = Utils.findRequiredView(source, R.id.ivBackHide, "field 'ivBackHide' and method 'onClick'");
        target.ivBackHide = Utils.castView(view, R.id.ivBackHide, "field 'ivBackHide'", ImageView.class);
        ivBackHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Plain lookups are interleaved with the clickable ones; the order has no effect on the
        // result, because each lookup depends only on source and the id.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivSettingHide, "field 'ivSettingHide' and method 'onClick'");
        target.ivSettingHide = Utils.castView(view, R.id.ivSettingHide, "field 'ivSettingHide'", ImageView.class);
        ivSettingHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.sbEditHide, "field 'sbEditHide' and method 'onClick'");
        target.sbEditHide = Utils.castView(view, R.id.sbEditHide, "field 'sbEditHide'", SuperButton.class);
        sbEditHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.rlHideShowBar = Utils.findRequiredViewAsType(source, R.id.rlHideShowBar, "field 'rlHideShowBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onClick'");
        target.ivSetting = Utils.castView(view, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.sbEdit, "field 'sbEdit' and method 'onClick'");
        target.sbEdit = Utils.castView(view, R.id.sbEdit, "field 'sbEdit'", SuperButton.class);
        sbEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Container views such as the bars, toolbar, app bar and list are bound without listeners
        // and are left for the activity to configure.
        target.rlDefaultShowBar = Utils.findRequiredViewAsType(source, R.id.rlDefaultShowBar, "field 'rlDefaultShowBar'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        // The field name familydetailSigin differs from the id familydetail_sigin, so a change to
        // either one must keep the id argument and the field assignment in step.
        view = Utils.findRequiredView(source, R.id.familydetail_sigin, "field 'familydetailSigin' and method 'onClick'");
        target.familydetailSigin = Utils.castView(view, R.id.familydetail_sigin, "field 'familydetailSigin'", DrawableTextView.class);
        familydetailSiginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.familydetail_invite, "field 'familydetailInvite' and method 'onClick'");
        target.familydetailInvite = Utils.castView(view, R.id.familydetail_invite, "field 'familydetailInvite'", DrawableTextView.class);
        familydetailInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.familydetail_apply, "field 'familydetailApply' and method 'onClick'");
        target.familydetailApply = Utils.castView(view, R.id.familydetail_apply, "field 'familydetailApply'", TextView.class);
        familydetailApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The last two lookups take the root layouts; as with every lookup here, a missing id
        // throws before the constructor returns.
        target.clBottomRoot = Utils.findRequiredViewAsType(source, R.id.clBottomRoot, "field 'clBottomRoot'", ConstraintLayout.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    }

    /**
     * Must be called at most once; after it returns, the activity's bound fields are null, so code
     * that touches them later would hit a NullPointerException.
     */
    @Override
    public void unbind() {
        FamilyDetailActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly here instead of
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields are touched, so this binding stops holding
        // the activity even if a later line throws.
        this.target = null;

        // Nulls every view field of the activity so the view tree can be freed while the activity
        // object itself is still alive.
        target.ivAvatar = null;
        target.tvName = null;
        target.tvId = null;
        target.btnCopy = null;
        target.tvDesc = null;
        target.ivBackHide = null;
        target.tvTitle = null;
        target.ivSettingHide = null;
        target.sbEditHide = null;
        target.rlHideShowBar = null;
        target.ivBack = null;
        target.ivSetting = null;
        target.sbEdit = null;
        target.rlDefaultShowBar = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.rvData = null;
        target.familydetailSigin = null;
        target.familydetailInvite = null;
        target.familydetailApply = null;
        target.clBottomRoot = null;
        target.clRoot = null;

        // Each listener captures the activity, so it is removed before the saved view is dropped;
        // otherwise a view still on screen would keep calling onClick on a torn-down activity.
        btnCopyView.setOnClickListener(null);
        btnCopyView = null;
        tvDescView.setOnClickListener(null);
        tvDescView = null;
        ivBackHideView.setOnClickListener(null);
        ivBackHideView = null;
        ivSettingHideView.setOnClickListener(null);
        ivSettingHideView = null;
        sbEditHideView.setOnClickListener(null);
        sbEditHideView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        sbEditView.setOnClickListener(null);
        sbEditView = null;
        familydetailSiginView.setOnClickListener(null);
        familydetailSiginView = null;
        familydetailInviteView.setOnClickListener(null);
        familydetailInviteView = null;
        familydetailApplyView.setOnClickListener(null);
        familydetailApplyView = null;
    }
}
