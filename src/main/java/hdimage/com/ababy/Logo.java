/*
 * Splash screen that resets shared state each time it resumes. It clears the caches, stores the
 * application context for navigation and ads, and primes the ad counters. With a connection, it
 * asks WebService for the image count after 1.5 seconds. Without one, it shows a toast and closes
 * after three seconds.
 */
package hdimage.com.ababy;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

public class Logo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logo);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Functions.ClearCache(this);
		ActivityNavigation.context = getApplicationContext();
		Data.context = getApplicationContext();

		AdMob.mainCounter = 0;
		// Marks the ad as already shown, so AdmobSystem skips showing it until the counter first
		// reaches 100.
		AdMob.showAdmobdone = true;
		AdMob.firstTime = true;

		if (Functions.isInternetAvailable(this)) {
			findViewById(R.id.loadingPanel).setVisibility(View.GONE);

			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					WebService.getImageCounter(); // getImageCounter
				}
			}, 1500);
		} else {
			// Hide the progress bar and close after three seconds
			findViewById(R.id.pp).setVisibility(View.INVISIBLE);
			findViewById(R.id.pp).setVisibility(View.GONE);

			Toast.makeText(this, "No Internet Conection", Toast.LENGTH_LONG)
					.show();
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					finish();
				}
			}, 3000);

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}

}
