/*
 * Shows one location on a Tencent map: initView sets up the map at zoom 16, places a single
 * draggable marker at the lat and lng passed in the intent, and centres the map on it. The
 * MapView's lifecycle is forwarded from the activity's onPause, onResume, onStop and onDestroy.
 */
package com.meldatra.tmyl.view.activity.other;

import android.os.Bundle;

import butterknife.BindView;

import com.comm.lib.view.base.SimpleBaseActivity;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.meldatra.tmyl.R;

public class MapViewActivity extends SimpleBaseActivity {

    @BindView(R.id.mapview_mv)
    MapView mapviewMv;
    private TencentMap map;


    private void initMap() {
        // Must run before showLocation, which uses the map field set here.
        this.map = this.mapviewMv.getMap();
        this.map.fb(false);
        this.map.fc(false);
        this.map.setZoom(16);
    }

    private void showLocation(LatLng latLng) {
        // Earlier overlays are removed, so only this marker is shown.
        this.map.clearAllOverlays();
        this.map.addMarker(
                new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.defaultMarker())
                        .draggable(true)
        );
        this.map.setCenter(latLng);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mapview;
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle(R.string.location_preview);
        initMap();
        // Missing lat or lng extras default to 0.0, so the marker then sits at 0, 0.
        showLocation(new LatLng(getIntent().getDoubleExtra("lat", 0.0d), getIntent().getDoubleExtra("lng", 0.0d)));
    }

    @Override
    protected void onDestroy() {
        // The map view is told first, then the activity's own teardown runs; the other lifecycle
        // methods keep the same order.
        this.mapviewMv.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        this.mapviewMv.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        this.mapviewMv.onResume();
        super.onResume();
    }

    @Override
    protected void onStop() {
        this.mapviewMv.onStop();
        super.onStop();
    }
}
