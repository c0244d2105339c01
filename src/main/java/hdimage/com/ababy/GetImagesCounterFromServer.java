/*
 * Runs the SOAP count request in the background. Afterwards it opens the main screen unless the
 * request stored the "." failure mark.
 */
package hdimage.com.ababy;

import android.os.AsyncTask;

public class GetImagesCounterFromServer extends AsyncTask<String, Void, Void> {

	@Override
	protected Void doInBackground(String... params) {
		WebDataBase.getCount();

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (!Data.ReciveCount.equals(".")) {
			ActivityNavigation.GoToMainActivity();
		}
	}

}
