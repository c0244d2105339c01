/*
 * Walks once through the app's start and prints each stage's result: the count the splash
 * received, each cell's URL once its thumbnail shows, and the first full image with its size.
 */
package hdimage.com.ababy;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: Logo in Robolectric, the host here, against the server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		// This starts a server that no code here stops.
		AppTest.serve();
		GridView grid = AppTest.gallery();
		System.out.println("Splash got the count " + Data.ReciveCount);
		for (int i = 0; i < grid.getChildCount(); i++) {
			// A copy of i, because a lambda may capture only effectively final locals.
			int cell = i;
			AppTest.until(() -> AppTest.width(grid.getChildAt(cell)) > 0);
			System.out.println("Gallery shows " + grid.getItemAtPosition(i));
		}
		FullImage full = AppTest.open(grid, 0);
		Bitmap b = ((BitmapDrawable) full.im.getDrawable()).getBitmap();
		System.out.println("FullImage shows " + full.URLOfImage + ", " + b.getWidth() + "x" + b.getHeight());
	}
}
