/*
 * Looks up MyTeamSubFragment's five bound views by id when constructed, failing if any is missing
 * or of the wrong type, and clears them again on unbind.
 */
package com.meldatra.tmyl.view.fragment.host;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class MyTeamSubFragment_ViewBinding implements Unbinder {

    private MyTeamSubFragment target;

    public MyTeamSubFragment_ViewBinding(MyTeamSubFragment target, View view) {
        this.target = target;

        // The layout must contain a LinearLayout with id myteam_content, because the fragment
        // later wraps it in a loading-and-retry layout.
        target.myteamContent = Utils.findRequiredViewAsType(view, R.id.myteam_content, "field 'myteamContent'", LinearLayout.class);
        target.myteamsubAward = Utils.findRequiredViewAsType(view, R.id.myteamsub_award, "field 'myteamsubAward'", TextView.class);
        target.myteamsubDes = Utils.findRequiredViewAsType(view, R.id.myteamsub_des, "field 'myteamsubDes'", TextView.class);
        target.myteamsubList = Utils.findRequiredViewAsType(view, R.id.myteamsub_list, "field 'myteamsubList'", RecyclerView.class);
        target.myteamsubListEmpty = Utils.findRequiredViewAsType(view, R.id.myteamsub_list_empty, "field 'myteamsubListEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        MyTeamSubFragment target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myteamContent = null;
        target.myteamsubAward = null;
        target.myteamsubDes = null;
        target.myteamsubList = null;
        target.myteamsubListEmpty = null;
    }
}
