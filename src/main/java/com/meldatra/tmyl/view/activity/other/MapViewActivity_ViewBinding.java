/*
 * Binds the map view into MapViewActivity's mapviewMv field and clears it again on unbind; a
 * second unbind throws because target is already null.
 */
package com.meldatra.tmyl.view.activity.other;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.tencentmap.mapsdk.map.MapView;
import com.meldatra.tmyl.R;

public class MapViewActivity_ViewBinding implements Unbinder {
    private MapViewActivity target;

    public MapViewActivity_ViewBinding(MapViewActivity mapViewActivity, View view) {
        this.target = mapViewActivity;
        // Fails at bind time if the layout has no such id or the view there is not a MapView.
        mapViewActivity.mapviewMv = Utils.findRequiredViewAsType(view, R.id.mapview_mv, "field 'mapviewMv'", MapView.class);
    }

    @Override
    public void unbind() {
        MapViewActivity mapViewActivity = this.target;
        if (mapViewActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        mapViewActivity.mapviewMv = null;
    }
}
