/*
 * Finds the device's position for a CompleteInfoPresenter-backed fragment. checkPermissions
 * requests any missing location permissions; the answer arrives in onRequestPermissionsResult,
 * which calls getLocation once every request is granted. getLocation picks the most accurate last
 * known fix among enabled providers and writes the coordinate, then the geocoded province, city
 * and district, into static fields of AppApplication.
 */
package com.taldatec.loan.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import com.taldatec.loan.app.AppApplication;
import com.taldatec.loan.ui.usercenter.presenter.CompleteInfoPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fragment that asks for the location permissions and stores the device's last known position
 * (coordinate, province, city, district) in AppApplication.
 */
public abstract class LocationFragment extends BaseFragment<CompleteInfoPresenter> {

    /**
     * Matched in onRequestPermissionsResult to ignore answers for other permission requests.
     */
    private static final int LOCATION_REQUEST_CODE = 0x10c;

    /**
     * Checked by getLocation and meant to be passed to checkPermissions.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * True when every permission is granted; otherwise requests the missing ones.
     */
    protected boolean checkPermissions(String[] permissions) {
        // Only the missing ones are requested; for example, with coarse granted and fine denied,
        // only the fine permission is asked for.
        List<String> missing = missingPermissions(permissions);
        if (missing.isEmpty()) {
            return true;
        }
        // Asynchronous: the answer comes later through onRequestPermissionsResult, so false means
        // pending, not denied.
        requestPermissions(missing.toArray(new String[0]), LOCATION_REQUEST_CODE);
        return false;
    }

    private List<String> missingPermissions(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    @SuppressLint("MissingPermission")
    protected void getLocation() {
        Context context = getContext();
        // Never asks for permissions itself; without them, or when detached, it silently leaves
        // the stored location unchanged.
        if (context == null || !missingPermissions(needPermissions).isEmpty()) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location location = null;
        // Only enabled providers are scanned, and each gives only a cached fix, so no new location
        // is requested.
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            // A smaller accuracy value is a tighter radius; for example a 20 m fix replaces a 50 m
            // one, and a fix of equal accuracy does not replace the one already chosen.
            if (last != null && (location == null || last.getAccuracy() < location.getAccuracy())) {
                location = last;
            }
        }
        if (location == null) {
            return;
        }
        // Longitude comes before latitude, e.g. "116.4,39.9"; it is stored even if geocoding later
        // fails.
        AppApplication.mapCoordinate = location.getLongitude() + "," + location.getLatitude();
        try {
            // Geocoder runs on the calling thread and may do a network lookup; only the first
            // match is asked for.
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                // The Address getters can return null, and such nulls are stored as they are.
                AppApplication.provinceName = address.getAdminArea();
                AppApplication.cityName = address.getLocality();
                AppApplication.cityAreaName = address.getSubLocality();
            }
        } catch (Exception e) {
            // No geocoder answer: the coordinate alone is kept.
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is cancelled, passes this loop; getLocation
        // then finds the permissions still missing and returns.
        if (requestCode == LOCATION_REQUEST_CODE) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            getLocation();
        }
    }
}
