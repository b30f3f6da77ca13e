/*
 * Connects PerfectInfoActivity's layout to its fields and its single click handler. The
 * constructor looks up each required view under source, casts it to the field's declared type and
 * stores it on the target. Eight of those views also get a debouncing listener that forwards to
 * target.onViewClicked, and this object keeps its own reference to each of them. The constructor
 * runs once against an inflated hierarchy. The one unbind call then nulls every bound field and
 * detaches the listeners, leaving the target as it was before binding.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound activity until unbind; a null target marks the binding as cleared.
 */
public class PerfectInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, so it also works as the guard against a
     * second unbind.
     */
    private PerfectInfoActivity target;

    /**
     * Each of the eight views that received a listener, kept here because unbind nulls the
     * target's fields before it detaches listeners and needs another way to reach the views.
     */
    private View perfectinfoConfirmView;
    private View perfectinfoHeadView;
    private View perfectinfoBirthdayView;
    private View perfectinfoHeightView;
    private View perfectinfoPlaceOfAbodeView;
    private View perfectinfoSexView;
    private View perfectinfoMonthIncomeView;
    private View perfectinfoEducationView;

    /**
     * source is the root searched for every id. Any lookup throws IllegalStateException with the
     * quoted description if the id is absent, so a layout missing one of these ids fails during
     * binding rather than on first use.
     */
    public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView then castView rather than findRequiredViewAsType,
        // so the uncast View can be saved for unbind. A type mismatch makes castView throw with
        // the field description.
        view = Utils.findRequiredView(source, R.id.perfectinfo_head, "field 'perfectinfoHead' and method 'onViewClicked'");
        target.perfectinfoHead = Utils.castView(view, R.id.perfectinfo_head, "field 'perfectinfoHead'", CircleImageView.class);
        perfectinfoHeadView = view;
        // All eight listeners call the same onViewClicked(View), so the handler has to tell the
        // views apart by v's id. The debouncing listener ignores a click that arrives before the
        // previous click's re-enable post has run, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a handler use findRequiredViewAsType, which does the lookup and the cast
        // in one step and keeps no extra reference.
        target.perfectinfoHeadAdd = Utils.findRequiredViewAsType(source, R.id.perfectinfo_head_add, "field 'perfectinfoHeadAdd'", ImageView.class);
        target.perfectinfoNickname = Utils.findRequiredViewAsType(source, R.id.perfectinfo_nickname, "field 'perfectinfoNickname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.perfectinfo_birthday, "field 'perfectinfoBirthday' and method 'onViewClicked'");
        target.perfectinfoBirthday = Utils.castView(view, R.id.perfectinfo_birthday, "field 'perfectinfoBirthday'", TextView.class);
        perfectinfoBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.perfectinfo_place_of_abode, "field 'perfectinfoPlaceOfAbode' and method 'onViewClicked'");
        target.perfectinfoPlaceOfAbode = Utils.castView(view, R.id.perfectinfo_place_of_abode, "field 'perfectinfoPlaceOfAbode'", TextView.class);
        perfectinfoPlaceOfAbodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.perfectinfo_sex, "field 'perfectinfoSex' and method 'onViewClicked'");
        target.perfectinfoSex = Utils.castView(view, R.id.perfectinfo_sex, "field 'perfectinfoSex'", TextView.class);
        perfectinfoSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.perfectinfo_confirm, "field 'perfectinfoConfirm' and method 'onViewClicked'");
        target.perfectinfoConfirm = Utils.castView(view, R.id.perfectinfo_confirm, "field 'perfectinfoConfirm'", Button.class);
        perfectinfoConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.perfectinfo_education, "field 'perfectinfoEducation' and method 'onViewClicked'");
        target.perfectinfoEducation = Utils.castView(view, R.id.perfectinfo_education, "field 'perfectinfoEducation'", TextView.class);
        perfectinfoEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three marriage RadioButtons get no listener here, so they keep plain RadioButton
        // behaviour.
        target.perfectinfoMarriageLy = Utils.findRequiredViewAsType(source, R.id.perfectinfo_marriage_ly, "field 'perfectinfoMarriageLy'", RadioButton.class);
        target.perfectinfoMarriageYh = Utils.findRequiredViewAsType(source, R.id.perfectinfo_marriage_yh, "field 'perfectinfoMarriageYh'", RadioButton.class);
        target.perfectinfoMarriageDs = Utils.findRequiredViewAsType(source, R.id.perfectinfo_marriage_ds, "field 'perfectinfoMarriageDs'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.perfectinfo_month_income, "field 'perfectinfoMonthIncome' and method 'onViewClicked'");
        target.perfectinfoMonthIncome = Utils.castView(view, R.id.perfectinfo_month_income, "field 'perfectinfoMonthIncome'", TextView.class);
        perfectinfoMonthIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.perfectinfo_height, "field 'perfectinfoHeight' and method 'onViewClicked'");
        target.perfectinfoHeight = Utils.castView(view, R.id.perfectinfo_height, "field 'perfectinfoHeight'", TextView.class);
        perfectinfoHeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.perfectinfoV2Content = Utils.findRequiredViewAsType(source, R.id.perfectinfo_v2_content, "field 'perfectinfoV2Content'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        // Reads the target into a local and nulls the field before clearing anything, so a
        // repeated call meets the null check and throws instead of clearing twice.
        PerfectInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the target's fields stops the activity from keeping the view hierarchy
        // reachable once the binding ends.
        target.perfectinfoHead = null;
        target.perfectinfoHeadAdd = null;
        target.perfectinfoNickname = null;
        target.perfectinfoBirthday = null;
        target.perfectinfoPlaceOfAbode = null;
        target.perfectinfoSex = null;
        target.perfectinfoConfirm = null;
        target.perfectinfoEducation = null;
        target.perfectinfoMarriageLy = null;
        target.perfectinfoMarriageYh = null;
        target.perfectinfoMarriageDs = null;
        target.perfectinfoMonthIncome = null;
        target.perfectinfoHeight = null;
        target.perfectinfoV2Content = null;

        // Each anonymous listener captures target, so removing them keeps the view tree from
        // holding the activity. The saved view references are dropped after that.
        perfectinfoHeadView.setOnClickListener(null);
        perfectinfoHeadView = null;
        perfectinfoBirthdayView.setOnClickListener(null);
        perfectinfoBirthdayView = null;
        perfectinfoPlaceOfAbodeView.setOnClickListener(null);
        perfectinfoPlaceOfAbodeView = null;
        perfectinfoSexView.setOnClickListener(null);
        perfectinfoSexView = null;
        perfectinfoConfirmView.setOnClickListener(null);
        perfectinfoConfirmView = null;
        perfectinfoEducationView.setOnClickListener(null);
        perfectinfoEducationView = null;
        perfectinfoMonthIncomeView.setOnClickListener(null);
        perfectinfoMonthIncomeView = null;
        perfectinfoHeightView.setOnClickListener(null);
        perfectinfoHeightView = null;
    }
}
