package hdimage.com.ababy;

import android.content.Context;
import android.content.Intent;

/**
 * Static helpers that start screens from context, which Logo.onResume sets before any call.
 */
public class ActivityNavigation
{
	public static Context context;

	/**
	 * The context must be set first, or building the intent fails.
	 */
	public static void GoToMainActivity()
	{

		Intent i = new Intent(context, MainActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		context.startActivity(i); // Open New Activity
	}

	public static void GoToFullImageActivity()
	{ // Go To FullImage

		Intent i = new Intent(context, FullImage.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		

		context.startActivity(i); // Open New Activity
		// Cleared after starting so FullImage.onStop can set it again.
		Data.closeFlag = false;
	}

	
}
