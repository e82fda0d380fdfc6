/*
 * Scans the enabled providers and keeps the last known fix with the newest timestamp. It returns
 * that fix as a found flag followed by latitude and longitude. A provider without a fix is
 * skipped. If a SecurityException is thrown partway through the scan, any fix found so far is
 * dropped and the all-zero answer comes back instead of an exception.
 */
package com.l.adlib_android;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/*Last Known Location*/
public class locationmanager {
	private Context context;

	public locationmanager(Context context) {
		this.context = context;
	}

	/* {1, lat, lng} from the newest last known location, {0, 0, 0} when there is none */
	public double[] getLocationData() {
		try {
			LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			Location best = null;
			for (String provider : lm.getProviders(true)) {
				Location l = lm.getLastKnownLocation(provider);
				if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
			}
			if (best != null) return new double[] { 1, best.getLatitude(), best.getLongitude() };
		} catch (SecurityException e) {
			util.Log("no location permission");
		}
		return new double[] { 0, 0, 0 };
	}
}
