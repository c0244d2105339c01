/*
 * Writes a bitmap as a JPEG at quality 90 into a new file in the public Pictures folder.
 * createTempFile picks a name not yet used, so saves never overwrite each other, and any failure
 * is only logged.
 */
package hdimage.com.ababy;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

public class Save {

	public void SaveImage(Context context, Bitmap bitmap) {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		try {
			FileOutputStream out = new FileOutputStream(File.createTempFile("HDImage", ".jpg", dir));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
