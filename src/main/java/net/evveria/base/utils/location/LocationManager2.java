/*
 * Lazily created singleton around a Baidu LocationClient that serves one fix per request.
 * requestLocation starts the client unless a request is already pending. BaiduLocationReceiver
 * stops the client; for GPS or network fixes it copies the result into a LocationInfo, which is
 * kept in memory and persisted through a Preference, and then notifies the listeners. Other
 * failure types clear both copies and notify null. getLocationInfo checks memory first, then the
 * preference, so a stored fix is available before a new request completes. Shared state is guarded
 * by the manager's monitor.
 */
package net.evveria.base.utils.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.blankj.utilcode.util.Utils;
import com.f2prateek.rx.preferences.Preference;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.utils.preference.PreferenceStore;

/**
 * 位置锁定管理器
 *
 */
public class LocationManager2 {
	private static LocationManager2 instance;

	/**
	 * The first call builds the manager with the application context and the stored last location
	 * preference.
	 */
	public static LocationManager2 getInstance() {
		if (instance == null) {
			instance = new LocationManager2(
					Utils.getApp(),
					PreferenceStore.getInstance().getLastBestLocation());
		}
		return instance;
	}


	private final Preference<LocationInfo> infoPreference;
	
    private LocationClient locationClient;
    private GeoCoder geoCoder;
    /**
     * True from requestLocation until the callback arrives; it stops overlapping start and request
     * calls.
     */
    private boolean requesting;
    private List<LocationListener> listeners = new ArrayList<>();

    /**
     * In-memory copy of the last fix; null means it has not been loaded yet or was cleared.
     */
    private LocationInfo cachedInfo;
    
    private LocationManager2(Context context, Preference<LocationInfo> locationInfoPreference){

        infoPreference = locationInfoPreference;
    	// 定位初始化
        locationClient = new LocationClient(context.getApplicationContext());
        
        // 注册监听函数
	    locationClient.registerLocationListener(new BaiduLocationReceiver());

	    setupClient();
    }
    
    private void setupClient(){
    	LocationClientOption option = new LocationClientOption();
    	option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // 使用街道地址
        option.setIsNeedAddress(true);
        // 单次定位
        option.setScanSpan(1);
        // 高精度定位（网络和GPS）
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
	    locationClient.setLocOption(option);
    }
    
    /**
     * Updates the cached object in place when one exists, so references already handed out see the
     * new values. Then it persists the object.
     */
    private void updateLocation(BDLocation location) {
    	LocationInfo info = cachedInfo;
        if(info == null){
            info = new LocationInfo();
        }
        info.setLatitude(location.getLatitude());
        info.setLongitude(location.getLongitude());
        info.setAddressStr(location.getAddrStr());
        info.setCountry(location.getCountry());
        info.setProvince(location.getProvince());
        info.setCity(location.getCity());
        info.setDistrict(location.getDistrict());
        // Street name and number are concatenated. A null part is left out.
        info.setStreet((location.getStreet() == null ? "" : location.getStreet())
                + (location.getStreetNumber() == null ? "" : location.getStreetNumber()));

        cacheLocationInfo(info);
    }

    /**
     * Writes memory and preference together so they stay in step.
     */
    private void cacheLocationInfo(LocationInfo info) {
        cachedInfo = info;
        infoPreference.set(info);
    }

    /**
     * After this, the next getLocationInfo falls back to infoPreference.get().
     */
    private void clearSavedLocation() {
    	cachedInfo = null;
    	infoPreference.delete();
    }

    /**
     * Copies the list before iterating, so a listener that unregisters during its callback (the
     * lock is reentrant) cannot break the loop.
     */
    private synchronized void notifyListeners(LocationInfo info) {
        LocationListener[] listenerArray = new LocationListener[ listeners.size() ];
        listeners.toArray(listenerArray);
        for(LocationListener l : listenerArray) {
            l.onLocationReceived(info);
        }
	}

    private synchronized boolean isRequesting(){
        return requesting;
    }

    public interface LocationListener {
        void onLocationReceived(LocationInfo info);
    }

    public static class LocationInfo {
        private double latitude;
        private double longitude;
        
        private String addressStr;
        private String country;
        private String province;
        private String city;
        private String district;
        //街道(包含街道名和门牌号)
        private String street;

        public String getAddressStr() {
            return addressStr;
        }

        public String getCity() {
            return city;
        }

        /**
         * 国家
         */
        public String getCountry() {
            return country;
        }

        public String getDistrict() {
            return district;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getProvince() {
            return province;
        }

        /**
         * 获取街道
         */
        public String getStreet() {
            return street;
        }

        public void setAddressStr(String addressStr) {
            this.addressStr = addressStr;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setStreet(String street) {
            this.street = street;
        }

    }
    
    /**
     * Handles the callback under the manager's lock, so the requesting flag, the cache and the
     * listeners change together. Listeners are called while the lock is held.
     */
    public class BaiduLocationReceiver implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
            synchronized (LocationManager2.this) {
                requesting = false;
                // The client is stopped after each result; the next requestLocation starts it
                // again.
                locationClient.stop();
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    updateLocation(location);
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    updateLocation(location);
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                    // 离线
                } else {
                    // Any type other than GPS, network or offline is treated as a failure.
                    clearSavedLocation();
                    notifyListeners(null);
                    // Returning here skips the notify below, so each callback notifies listeners
                    // exactly once.
                    return;
                }
                // For an offline result nothing is updated, so this passes on the previous cached
                // or stored fix.
                notifyListeners(getLocationInfo());
            }
		}
    }
    
    /**
     * Clearing the reference makes a second call do nothing.
     */
    public void destroy(){
    	if (geoCoder != null) {
    		geoCoder.destroy();
    		geoCoder = null;
    	}
    }

    /**
     * If the preference yields null, cachedInfo stays null and the preference is read again on the
     * next call.
     */
    public synchronized LocationInfo getLocationInfo(){
        LocationInfo info = cachedInfo;
        if(info == null){
            info = infoPreference.get();
            cachedInfo = info;
        }
        return info;
    }

    /**
     * Duplicates are not checked; a listener added twice is notified twice.
     */
    public synchronized void registerLocationListener(final LocationListener listener){
    	listeners.add(listener);
    }

    /**
     * A call made while a request is pending does nothing; the pending result reaches every
     * registered listener.
     */
    public synchronized void requestLocation() {
        if(!isRequesting()) {
            requesting = true;

            locationClient.start();
            locationClient.requestLocation();
        }
    }
    
    /**
     * Removes only the first matching occurrence.
     */
    public synchronized void unregisterLocationListener(final LocationListener listener){
    	listeners.remove(listener);
    }

}
