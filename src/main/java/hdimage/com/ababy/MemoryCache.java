/*
 * The map is synchronized because loader threads put into it while the main thread reads it;
 * entries stay until clear, which empties them for every instance.
 */
package hdimage.com.ababy;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Bitmaps by URL, one map for all instances. */
public class MemoryCache {
	static Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());

	public Bitmap get(String url) {
		return cache.get(url);
	}

	public void put(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}

	public void clear() {
		cache.clear();
	}
}
