/*
 * Stand-in for the Baidu location SDK's client (not served by any registry here; a location
 * service is not rebuilt). It reports the location that one setting fixes: the system property
 * wybxs.location = "latitude,longitude,country,province,city,district,street,number". Without it a
 * request fails as the SDK reports a server error. Results arrive on the main thread, as the SDK's do.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        BDLocation location = new BDLocation();
        String setting = System.getProperty("wybxs.location");
        if (setting != null) {
            String[] parts = setting.split(",", -1);
            location.locType = BDLocation.TypeGpsLocation;
            location.latitude = Double.parseDouble(parts[0]);
            location.longitude = Double.parseDouble(parts[1]);
            location.country = part(parts, 2);
            location.province = part(parts, 3);
            location.city = part(parts, 4);
            location.district = part(parts, 5);
            location.street = part(parts, 6);
            location.streetNumber = part(parts, 7);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
        return 0;
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index] : "";
    }
}
