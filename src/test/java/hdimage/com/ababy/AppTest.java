/*
 * Robolectric tests that drive the app end to end against the local image server: the splash
 * screen's count request, the gallery, the full-image screen with Share and Save, both caches and
 * the interstitial counter. Each test instance starts its own server in a field initializer, which
 * also points Data's URLs at it, and tearDown stops it. Robolectric only records the activities
 * the app starts, so next builds them, and until sleeps and idles the main looper so that
 * background loads can post their results.
 */
package hdimage.com.ababy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static Application app;
	/**
	 * JUnit makes one instance per test method, so every test gets a fresh server on a new port.
	 */
	HttpServer server = serve();

	/** Starts the server of stubs/ on its sample images and points the app at it. */
	static HttpServer serve() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// The stub server binds port 0, so the system picks a free port, and the base URL is read
		// back from the bound address.
		HttpServer s = hdimages.ImageServer.start(new File("stubs/server"));
		String base = "http://" + s.getAddress().getHostString() + ":" + s.getAddress().getPort() + "/";
		Data.functionURL = base + "HDImageFunctions.asmx";
		Data.imagePathIcon = base + "hdimages/l/4/";
		Data.imagePathHD = base + "hdimages/h/4/";
		return s;
	}

	/**
	 * This constructor exists because the field initializer calls serve, which throws a checked
	 * exception.
	 */
	public AppTest() throws Exception {
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	/** Runs the main looper until the app's background work meets the condition. */
	static void until(BooleanSupplier condition) throws Exception {
		// At most 250 rounds of 20 ms, about five seconds, before the final assert fails the test.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	/** The host's part: starts the activity the app asked for. */
	static Activity next() throws Exception {
		// getNextStartedActivity removes the intent it returns, so each started activity is built
		// once; an intent must be pending here.
		Intent intent = shadowOf(app).getNextStartedActivity();
		Class<?> c = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(c.asSubclass(Activity.class), intent).setup().get();
	}

	static Logo splash() {
		// ReciveCount is reset so that a test can see the splash replace it.
		Data.ReciveCount = "0";
		Logo logo = Robolectric.setupActivity(Logo.class);
		// Moves the main looper's clock on by 1.5 s, so posts delayed by up to that long run now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		return logo;
	}

	static GridView gallery() throws Exception {
		splash();
		// The gallery is started only after the count request answers on a background thread, so
		// the test polls for it.
		until(() -> shadowOf(app).peekNextStartedActivity() != null);
		return (GridView) next().findViewById(R.id.gridview);
	}

	static FullImage open(GridView grid, int position) throws Exception {
		// The id passed equals the position, as ArrayAdapter's item ids do.
		grid.performItemClick(grid.getChildAt(position), position, position);
		FullImage full = (FullImage) next();
		// FullImage gets its bitmap in the background; a width above zero means it has arrived.
		until(() -> width(full.im) > 0);
		return full;
	}

	static int width(View view) {
		BitmapDrawable d = (BitmapDrawable) ((ImageView) view).getDrawable();
		// A view with no image yet has a null drawable, counted as width 0.
		return d == null ? 0 : d.getBitmap().getWidth();
	}

	@Test
	public void splashOpensTheGalleryNewestFirst() throws Exception {
		GridView grid = gallery();
		assertEquals("3", Data.ReciveCount);
		assertEquals(Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date())), Data.TheDate);
		// The served folder holds three images, so the grid has three cells, and a 30 px width
		// marks a thumbnail.
		assertEquals(3, grid.getChildCount());
		until(() -> width(grid.getChildAt(0)) == 30);
	}

	@Test
	public void splashOpensNothingWhenTheServiceFails() throws Exception {
		// With the server stopped the count request fails; the test expects ReciveCount to become
		// "." and no activity to start.
		server.stop(0);
		splash();
		until(() -> Data.ReciveCount.equals("."));
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void splashWithoutNetworkCloses() throws Exception {
		// A null active network makes the app see no connection.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Logo logo = splash();
		assertEquals(View.GONE, logo.findViewById(R.id.pp).getVisibility());
		assertEquals("No Internet Conection", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertTrue(logo.isFinishing());
	}

	@Test
	public void imagesComeFromTheCachesUntilCleared() throws Exception {
		ImageLoader loader = new ImageLoader(app);
		String url = Data.imagePathIcon + "2.jpg";
		ImageView a = new ImageView(app), b = new ImageView(app), c = new ImageView(app);
		// A reused view ends up with the image of its last URL.
		loader.DisplayImage(Data.imagePathIcon + "0.jpg", a);
		loader.DisplayImage(url, a);
		// 0.jpg must be in memory as well, which proves the first load finished even though view a
		// ended up with the image of 2.jpg.
		until(() -> new MemoryCache().get(Data.imagePathIcon + "0.jpg") != null && width(a) == 30);
		server.stop(0);
		new MemoryCache().clear();
		// The server is down and memory is cleared, so b can only be filled from the file the
		// first load wrote.
		loader.DisplayImage(url, b);
		until(() -> width(b) == 30);
		Functions.ClearCache(app);
		// The test expects ClearCache to remove that file, so c stays empty; the sleep and idle
		// give any load time to post before the check.
		loader.DisplayImage(url, c);
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, width(c));
	}

	static void click(Activity activity, String text) {
		ArrayList<View> views = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		// findViewsWithText matches text ignoring case; get(0) throws when no view matches.
		views.get(0).performClick();
	}

	@Test
	public void fullImageShowsSharesAndSaves() throws Exception {
		FullImage full = open(gallery(), 1);
		assertEquals(200, width(full.im));
		click(full, "Share");
		// Share is expected to start a chooser, whose EXTRA_INTENT holds the ACTION_SEND intent.
		Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		File cached = new FileCache(app).getFile(Data.imagePathHD + "1.jpg");
		assertEquals(Uri.fromFile(cached), send.getParcelableExtra(Intent.EXTRA_STREAM));
		// The shared stream must be the HD file in the file cache, byte for byte the same as the
		// server's file.
		assertArrayEquals(Files.readAllBytes(new File("stubs/server/hdimages/h/4/1.jpg").toPath()),
				Files.readAllBytes(cached.toPath()));
		click(full, "Save");
		click(full, "Save");
		File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
		// Each save gets a fresh file name, so two clicks give two files; a width of 200 shows the
		// full image was saved, not the thumbnail.
		assertEquals(2, saved.length);
		assertEquals(200, BitmapFactory.decodeFile(saved[1].getPath()).getWidth());
		// Calling onStop directly, the test expects the screen to finish once it is no longer
		// visible.
		full.onStop();
		assertTrue(full.isFinishing());
	}

	@Test
	public void everyTenthFullImageShowsAnAd() throws Exception {
		// Cleared so that only an ad requested during this test can be found afterwards.
		AdMob.mInterstitialAd = null;
		GridView grid = gallery();
		// Nine openings cycle through cells 1, 2, 0, 1, 2, 0, 1, 2, 0 with no ad; the tenth loads
		// one and sets mainCounter back to 0.
		for (int i = 1; i < 10; i++)
			open(grid, i % 3);
		assertNull(AdMob.mInterstitialAd);
		open(grid, 0);
		assertEquals(0, AdMob.mainCounter);
		assertTrue(AdMob.showAdmobdone);
		assertTrue(AdMob.mInterstitialAd.isLoaded());
	}
}
