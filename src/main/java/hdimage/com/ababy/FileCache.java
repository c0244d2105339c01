package hdimage.com.ababy;

import android.content.Context;

import java.io.File;

public class FileCache {
	File cacheDir;

	public FileCache(Context context) {
		// External, so that the app Share hands a file to can read it.
		cacheDir = context.getExternalCacheDir();
	}

	public File getFile(String url) {
		return new File(cacheDir, String.valueOf(url.hashCode()));
	}

	public void clear() {
		for (File f : cacheDir.listFiles())
			f.delete();
	}
}
