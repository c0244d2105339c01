/*
 * Shows an interstitial ad once a running counter reaches a threshold. AdmobSystem adds to
 * mainCounter; at 100 or more it resets the counter, rebuilds and reloads the ad through Anas, and
 * clears showAdmobdone. show then displays the ad only if it has loaded, and sets showAdmobdone so
 * later calls skip it.
 */
package hdimage.com.ababy;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMob {

	public static InterstitialAd mInterstitialAd;
	public static int mainCounter = 0;
	public static boolean showAdmob;
	public static boolean showAdmobdone = false;
	public static boolean firstTime = false;

	public static void show() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			showAdmobdone = true;
		}
	}

	/**
	 * Needs ActivityNavigation.context set; each close queues the next load.
	 */
	public static void Anas() {
		mInterstitialAd = new InterstitialAd(ActivityNavigation.context);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});

		requestNewInterstitial();
	}

	public static void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
	}

	public static void AdmobSystem(int incress) {
		mainCounter += incress;
		if (mainCounter >= 100) {
			mainCounter = 0;
			Anas();
			showAdmobdone = false;
		}

		// If the ad hasn't loaded yet, show does nothing and the flag stays false, so each later
		// call tries again.
		if (!showAdmobdone) {
			show();
		}
	}

}
