package com.brirolin.gridview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.manager.RequestManagerRetriever;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import jr.neymar.jrwallpapers.R;

@RunWith(RobolectricTestRunner.class)
public class DesignActivity1Test {

	/** Centre colours of assets/walls/wall1.png to wall3.png. */
	static final int[] WALL_COLOURS = { 0xFFD32F2F, 0xFF388E3C, 0xFF1976D2 };

	/**
	 * Glide keeps its engine in statics, and a load still running when a test ends is never
	 * delivered, since Robolectric empties the main looper between tests. Later loads of the same
	 * image would wait on it, so each test starts with a new Glide.
	 */
	@Before
	public void newGlide() throws Exception {
		Field glide = Glide.class.getDeclaredField("glide");
		glide.setAccessible(true);
		glide.set(null, null);
		Field manager = RequestManagerRetriever.class.getDeclaredField("applicationManager");
		manager.setAccessible(true);
		manager.set(RequestManagerRetriever.get(), null);
	}

	/** Lets the main looper and Glide's threads run until the view shows a loaded bitmap. */
	static Bitmap loaded(ImageView view) throws InterruptedException {
		for (int i = 0; i < 500 && !(view.getDrawable() instanceof GlideBitmapDrawable); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(10);
		}
		return ((GlideBitmapDrawable) view.getDrawable()).getBitmap();
	}

	/** Glide decodes to RGB 565, so each channel of the view's centre may be off by a little. */
	static void assertShows(int colour, ImageView view) throws InterruptedException {
		Bitmap bitmap = loaded(view);
		int shown = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		for (int shift = 0; shift < 24; shift += 8) {
			assertEquals(colour >> shift & 0xFF, shown >> shift & 0xFF, 8);
		}
	}

	@Test
	public void launcherShowsEveryWallpaperInTheGrid() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(DesignActivity1.class.getName(), launch.getComponent().getClassName());

		DesignActivity1 activity = Robolectric.buildActivity(DesignActivity1.class, launch).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals(3, grid.getChildCount());
		// Robolectric's canvas draws no pixels, so the centre-cropped cells show blank bitmaps: the
		// test asks only that each cell holds a loaded bitmap, not the placeholder or error image.
		for (int i = 0; i < 3; i++) {
			assertNotNull(loaded((ImageView) grid.getChildAt(i).findViewById(R.id.grid_item)));
		}
		TextView title = (TextView) activity.findViewById(R.id.textView11);
		assertNotNull(activity.typeface);
		assertSame(activity.typeface, title.getTypeface());
	}

	@Test
	public void adDialogIsUpUntilTheInterstitialAnswers() {
		Robolectric.buildActivity(DesignActivity1.class).create();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void dialogAdListenerDismissesOnEveryCallbackButDisplay() {
		DesignActivity1 activity = Robolectric.buildActivity(DesignActivity1.class).setup().get();
		for (int callback = 0; callback < 6; callback++) {
			ProgressDialog dialog = new ProgressDialog(activity);
			dialog.show();
			DialogAdListener listener = new DialogAdListener(activity, dialog);
			switch (callback) {
			case 0: listener.onError(activity.interstitialAd, null); break;
			case 1: listener.onAdLoaded(activity.interstitialAd); break;
			case 2: listener.onAdClicked(activity.interstitialAd); break;
			case 3: listener.onLoggingImpression(activity.interstitialAd); break;
			case 4: listener.onInterstitialDismissed(activity.interstitialAd); break;
			default: listener.onInterstitialDisplayed(activity.interstitialAd);
			}
			assertEquals("callback " + callback, callback == 5, dialog.isShowing());
		}
	}

	@Test
	public void backClosesTheGrid() {
		DesignActivity1 activity = Robolectric.buildActivity(DesignActivity1.class).setup().get();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
