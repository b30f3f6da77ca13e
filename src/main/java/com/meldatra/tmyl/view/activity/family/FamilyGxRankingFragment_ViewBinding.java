/*
 * Binds FamilyGxRankingFragment's list, refresh layout and empty-text view by resource id. Each
 * lookup throws if the view is missing or of the wrong class. unbind clears the three fields and
 * throws if it is called a second time.
 */
package com.meldatra.tmyl.view.activity.family;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class FamilyGxRankingFragment_ViewBinding implements Unbinder {
    private FamilyGxRankingFragment target;

    /**
     * Must run on the fragment's inflated view before onViewCreated, which uses all three fields
     * right away.
     */
    public FamilyGxRankingFragment_ViewBinding(FamilyGxRankingFragment target, View source) {
        this.target = target;

        target.familygxrankingList = Utils.findRequiredViewAsType(source, R.id.familygxranking_list, "field 'familygxrankingList'", RecyclerView.class);
        target.familygxrankingRefresh = Utils.findRequiredViewAsType(source, R.id.familygxranking_refresh, "field 'familygxrankingRefresh'", SmartRefreshLayout.class);
        target.familygxrankingEmpty = Utils.findRequiredViewAsType(source, R.id.familygxranking_empty, "field 'familygxrankingEmpty'", TextView.class);
    }

    /**
     * After this call the fragment's view fields are null, so a presenter callback arriving later
     * would dereference null fields.
     */
    @Override
    public void unbind() {
        FamilyGxRankingFragment target = this.target;
        // A repeated unbind is rejected here, because the target was already nulled by the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.familygxrankingList = null;
        target.familygxrankingRefresh = null;
        target.familygxrankingEmpty = null;
    }
}
