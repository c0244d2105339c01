package hdimage.com.ababy;

import android.content.Context;
import android.content.Intent;

/**
 * Static helpers that start screens from SpecialCase, which Logo.onResume sets before any call.
 */
public class ActivityNavigation
{
	public static Context SpecialCase;

	/**
	 * SpecialCase must be set first, or building the intent fails.
	 */
	public static void GoToMainActivity()
	{

		Intent i = new Intent(SpecialCase, MainActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		SpecialCase.startActivity(i); // Open New Activity
	}

	public static void GoToFullImageActivity()
	{ // Go To FullImage

		Intent i = new Intent(SpecialCase, FullImage.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		

		SpecialCase.startActivity(i); // Open New Activity
		// Cleared after starting so FullImage.onStop can set it again.
		Data.closeFlag = false;
	}

	
}
