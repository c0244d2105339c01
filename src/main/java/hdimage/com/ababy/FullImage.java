/*
 * Shows the high-resolution version of the selected image and lets the user share or save it.
 * onCreate works out the file number from the count and the position, loads the image through
 * ImageLoader, and adds 10 to the ad counter.
 */
package hdimage.com.ababy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public class FullImage extends Activity {

	ImageLoader imLoader;
	String URLOfImage;
	int imageNumber;
	ImageView im;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_full_image);

		// Images are listed newest first. With a count of 25, position 0 maps to image 24, the
		// same number GetImagesURL puts in that slot.
		imageNumber = Integer.valueOf(Data.ReciveCount) - Data.currentPosition - 1;
		im = findViewById(R.id.imgv);
		URLOfImage = Data.imagePathHD + String.valueOf(imageNumber) + ".jpg";
		imLoader = new ImageLoader(getApplicationContext());
		imLoader.DisplayImage(URLOfImage, im);

		AdMob.AdmobSystem(10);

	}

	public void shareme(View view) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		FileCache ff =new FileCache(ActivityNavigation.context);
		// Looks up the cached file under the same URL the image was loaded from.
		File f = ff.getFile(URLOfImage);
		Uri uri = Uri.fromFile(f);
		share.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(Intent.createChooser(share, "Share the image"));
	}

	public void saveme(View view) {
		im.buildDrawingCache(true);
		Bitmap b = ((BitmapDrawable) im.getDrawable()).getBitmap();
		new Save().SaveImage(this, b);

	}

	/**
	 * Leaving view finishes this screen and sets closeFlag, which GoToFullImageActivity clears on
	 * the next open.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		finish();
		Data.closeFlag = true;
	}

}
