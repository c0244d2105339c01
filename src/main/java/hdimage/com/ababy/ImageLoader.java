/*
 * Loads images by URL into ImageViews through two cache levels: first the shared in-memory map,
 * then a file in the external cache, and only then the network. DisplayImage sets memory hits at
 * once. For a miss it runs getBitmap on the thread pool, which downloads into the cache file if
 * needed, decodes it and fills the memory map. The result is then posted back on the main thread.
 */
package hdimage.com.ababy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageLoader {
	MemoryCache memoryCache = new MemoryCache();
	FileCache fileCache;

	public ImageLoader(Context context) {
		fileCache = new FileCache(context);
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		// A reused view shows only the URL it was given last.
		imageView.setTag(url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		new AsyncTask<Void, Void, Bitmap>() {
			protected Bitmap doInBackground(Void... params) {
				return getBitmap(url);
			}

			protected void onPostExecute(Bitmap b) {
				if (b != null && url.equals(imageView.getTag()))
					imageView.setImageBitmap(b);
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	Bitmap getBitmap(String url) {
		File f = fileCache.getFile(url);
		try {
			if (!f.exists()) {
				InputStream is = new URL(url).openStream();
				OutputStream os = new FileOutputStream(f);
				byte[] buffer = new byte[8192];
				for (int n; (n = is.read(buffer)) > 0;)
					os.write(buffer, 0, n);
				os.close();
				is.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The partial file is deleted so that a later call does not find it and decode a
			// truncated download as if it were cached.
			f.delete();
			return null;
		}
		Bitmap b = BitmapFactory.decodeFile(f.getPath());
		// decodeFile gives null for bytes it cannot decode; a null stored here reads back as a
		// miss, so the next call decodes again.
		memoryCache.put(url, b);
		return b;
	}
}
