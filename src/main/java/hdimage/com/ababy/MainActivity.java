/*
 * Shows a grid of thumbnails for the URLs that Functions builds from Data.ReciveCount, each cell
 * an ImageView filled by ImageLoader. A tap stores the cell's index in Data.currentPosition before
 * ActivityNavigation is asked for the full-image screen.
 */
package hdimage.com.ababy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class MainActivity extends Activity {

	ImageLoader imLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The loader only uses the context to find the cache directory, so the application context
		// is enough.
		imLoader = new ImageLoader(getApplicationContext());

		GridView grid = findViewById(R.id.gridview);
		// Integer.valueOf throws if ReciveCount does not hold a number.
		grid.setAdapter(new ArrayAdapter<String>(this, 0,
				Functions.GetImagesURL(Integer.valueOf(Data.ReciveCount))) {
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell comes back as convertView and is retagged by DisplayImage.
				ImageView iv = convertView != null ? (ImageView) convertView : new ImageView(getContext());
				imLoader.DisplayImage(getItem(position), iv);
				return iv;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Data.currentPosition = position;
				ActivityNavigation.GoToFullImageActivity();
			}
		});
	}
}
