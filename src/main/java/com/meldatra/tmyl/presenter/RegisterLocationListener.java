package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

/**
 * Puts the first location fix into the registration request; one fix is enough, so updates stop
 * after it.
 */
public class RegisterLocationListener implements TencentLocationListener {
    private final RegisterPresenter presenter;
    private final SaveRegRequest request;

    public RegisterLocationListener(RegisterPresenter presenter, SaveRegRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (error == TencentLocation.ERROR_OK) {
            request.setLat(location.getLatitude());
            request.setLng(location.getLongitude());
            request.setCity(location.getCity());
        }
        TencentLocationManager.getInstance((Context) presenter.getView()).removeUpdates(this);
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }
}
