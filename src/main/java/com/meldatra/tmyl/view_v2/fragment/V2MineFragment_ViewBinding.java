/*
 * Finds the views of the "mine" screen in a source view tree and stores them in the fragment's
 * fields. It also sends clicks on the head image and on three counter rows to the fragment's
 * onViewClicked. The constructor does every lookup and listener setup at once. unbind then clears
 * the fragment's fields and detaches the four listeners. unbind can succeed only once per binding,
 * because a second call throws. The four private View fields keep the clickable views so that
 * unbind can still reach them after it has nulled the fragment's fields.
 */
package com.meldatra.tmyl.view_v2.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class V2MineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks that the bindings are already cleared.
     */
    private V2MineFragment target;
    /**
     * Kept apart from target.mineHead because unbind nulls the fragment's field first and still
     * needs this view to drop its click listener.
     */
    private View mineHeadView;
    private View mineMyFollowView;
    private View mineFollowmeView;
    private View mineVisitemeView;

    public V2MineFragment_ViewBinding(final V2MineFragment target, View source) {
        this.target = target;

        target.mineTitle = Utils.findRequiredViewAsType(source, R.id.mine_title, "field 'mineTitle'", TextView.class);
        // findRequiredView throws if R.id.mine_head is missing from source, and the description
        // string names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.mine_head, "field 'mineHead' and method 'onViewClicked'");
        // castView fails with the same kind of error if the found view is not a CircleImageView.
        target.mineHead = Utils.castView(view, R.id.mine_head, "field 'mineHead'", CircleImageView.class);
        mineHeadView = view;
        // DebouncingOnClickListener drops a click that comes right after another one, so a fast
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                // All four clickable views share this one handler, so the fragment must tell them
                // apart by the id of the view passed in.
                target.onViewClicked(p0);
            }
        });
        target.mineNickname = Utils.findRequiredViewAsType(source, R.id.mine_nickname, "field 'mineNickname'", TextView.class);
        target.mineLevel = Utils.findRequiredViewAsType(source, R.id.mine_level, "field 'mineLevel'", TextView.class);
        target.mineCharm = Utils.findRequiredViewAsType(source, R.id.mine_charm, "field 'mineCharm'", TextView.class);
        target.mineWealth = Utils.findRequiredViewAsType(source, R.id.mine_wealth, "field 'mineWealth'", TextView.class);
        target.mineLevelCharm = Utils.findRequiredViewAsType(source, R.id.mine_level_charm, "field 'mineLevelCharm'",
                LinearLayout.class);
        target.mineMyFollowCount = Utils.findRequiredViewAsType(source, R.id.mine_my_follow_count, "field 'mineMyFollowCount'",
                TextView.class);
        // Same lookup-cast-listen pattern as the head image, for the row holding the follow count.
        View view2 = Utils.findRequiredView(source, R.id.mine_my_follow, "field 'mineMyFollow' and method 'onViewClicked'");
        target.mineMyFollow = Utils.castView(view2, R.id.mine_my_follow, "field 'mineMyFollow'", LinearLayout.class);
        mineMyFollowView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mineFollowmeCount = Utils.findRequiredViewAsType(source, R.id.mine_followme_count, "field 'mineFollowmeCount'",
                TextView.class);
        // Same pattern for the row holding the followme count.
        View view3 = Utils.findRequiredView(source, R.id.mine_followme, "field 'mineFollowme' and method 'onViewClicked'");
        target.mineFollowme = Utils.castView(view3, R.id.mine_followme, "field 'mineFollowme'", LinearLayout.class);
        mineFollowmeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mineVisitemeCount = Utils.findRequiredViewAsType(source, R.id.mine_visiteme_count, "field 'mineVisitemeCount'",
                TextView.class);
        // Same pattern for the row holding the visiteme count.
        View view4 = Utils.findRequiredView(source, R.id.mine_visiteme, "field 'mineVisiteme' and method 'onViewClicked'");
        target.mineVisiteme = Utils.castView(view4, R.id.mine_visiteme, "field 'mineVisiteme'", LinearLayout.class);
        mineVisitemeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mineRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_recyclerview, "field 'mineRecyclerview'",
                RecyclerView.class);
    }

    @Override
    public final void unbind() {
        // Read into a local before clearing this.target, so the fields can still be nulled on the
        // old fragment.
        V2MineFragment target = this.target;
        // A second unbind call finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mineTitle = null;
        target.mineHead = null;
        target.mineNickname = null;
        target.mineLevel = null;
        target.mineCharm = null;
        target.mineWealth = null;
        target.mineLevelCharm = null;
        target.mineMyFollowCount = null;
        target.mineMyFollow = null;
        target.mineFollowmeCount = null;
        target.mineFollowme = null;
        target.mineVisitemeCount = null;
        target.mineVisiteme = null;
        target.mineRecyclerview = null;

        // The anonymous listeners capture the fragment, so removing them drops that reference
        // along with the stored view.
        mineHeadView.setOnClickListener(null);
        mineHeadView = null;
        mineMyFollowView.setOnClickListener(null);
        mineMyFollowView = null;
        mineFollowmeView.setOnClickListener(null);
        mineFollowmeView = null;
        mineVisitemeView.setOnClickListener(null);
        mineVisitemeView = null;
    }
}
