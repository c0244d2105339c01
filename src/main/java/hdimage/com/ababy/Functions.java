/*
 * Static helpers that read the device's Wi-Fi address, check connectivity, build numeric date and
 * time stamps, list thumbnail URLs and clear the image caches. WebService uses the address and the
 * stamps. The URL list mirrors the numbering FullImage uses for HD images.
 */
package hdimage.com.ababy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Calendar;

public class Functions {
	public static String getMAC(Context cc) {
		WifiManager manager = (WifiManager) cc
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = manager.getConnectionInfo();
		String address = info.getMacAddress();
		// A null address is replaced by a fixed placeholder, so callers always get a string.
		if (address == null) {
			address = "000000000000";
		}
		return address;
	}

	/**
	 * Any exception while querying connectivity counts as offline.
	 */
	public static boolean isInternetAvailable(Context cc) {
		boolean result = false;
		try {
			ConnectivityManager conn = (ConnectivityManager) cc
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ninfo = conn.getActiveNetworkInfo();
			if (ninfo != null && ninfo.isConnected())
				result = true;
		} catch (Exception ex) {

		}
		return result;
	}

	/**
	 * Appends the two-digit month and day to the year and parses the result. Calendar.MONTH is
	 * zero-based, so March is read as 2 and becomes "03".
	 */
	public static int GetTheDate() {
		Calendar c = Calendar.getInstance();
		int Day = c.get(Calendar.DATE);
		int Month = c.get(Calendar.MONTH) + 1;
		int Year = c.get(Calendar.YEAR);

		String TheDate = String.valueOf(Year);

		if (Month < 10) {
			TheDate += "0" + String.valueOf(Month);
		} else {
			TheDate += String.valueOf(Month);
		}

		if (Day < 10) {
			TheDate += "0" + String.valueOf(Day);
		} else {
			TheDate += String.valueOf(Day);
		}

		return Integer.valueOf(TheDate);
	}

	/**
	 * Joins the hour, minute and second digits, then parses the result as an int, so leading zeros
	 * drop. For example, 00:05:07 builds "000507" and returns 507.
	 */
	public static int GetTheTime() {
		Calendar c = Calendar.getInstance();
		int Hour = c.get(Calendar.HOUR_OF_DAY);
		int minate = c.get(Calendar.MINUTE);
		int Second = c.get(Calendar.SECOND);
		String TheTime = "";

		if (Hour == 0) {
			TheTime = "00";
		} else if (minate < 10) {
			TheTime += "0" + String.valueOf(Hour);
		} else {
			TheTime += String.valueOf(Hour);
		}

		if (minate < 10) {
			TheTime += "0" + String.valueOf(minate);
		} else {
			TheTime += String.valueOf(minate);
		}

		if (Second < 10) {
			TheTime += "0" + String.valueOf(Second);
		} else {
			TheTime += String.valueOf(Second);
		}
		return Integer.valueOf(TheTime);
	}

	/**
	 * Returns the thumbnail URLs newest first. With 3 images, index 0 holds 2.jpg and index 2
	 * holds 0.jpg. A count of zero gives an empty array.
	 */
	public static String[] GetImagesURL(int imagernumber) {
		String[] urls = new String[imagernumber];
		for (int i = 1; i <= imagernumber; i++) {
			int t = imagernumber - i;
			urls[i - 1] = Data.imagePathIcon + String.valueOf(t) + ".jpg";
		}

		return urls;
	}

	public static void ClearCache(Context cc) {
		MemoryCache memoryCache = new MemoryCache();
		FileCache fileCache = new FileCache(cc);
		memoryCache.clear();
		fileCache.clear();
	}
}
