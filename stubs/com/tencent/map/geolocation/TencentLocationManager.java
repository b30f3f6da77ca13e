// Stand-in for the Tencent location SDK. No location service is reached: a request is answered
// once from the device's last known position (android.location), or with ERROR_UNKNOWN when
// there is none or location access is not granted. Province and city are not known here.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<TencentLocationListener> listeners = new HashSet<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        listeners.add(listener);
        final Location last = lastKnown();
        main.post(() -> {
            if (!listeners.contains(listener)) {
                return;
            }
            if (last == null) {
                listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location available");
            } else {
                listener.onLocationChanged(new TencentLocation() {
                    @Override
                    public double getLatitude() {
                        return last.getLatitude();
                    }

                    @Override
                    public double getLongitude() {
                        return last.getLongitude();
                    }

                    @Override
                    public String getProvince() {
                        return "";
                    }

                    @Override
                    public String getCity() {
                        return "";
                    }
                }, TencentLocation.ERROR_OK, "OK");
            }
        });
        return 0;
    }

    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return null;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }
}
