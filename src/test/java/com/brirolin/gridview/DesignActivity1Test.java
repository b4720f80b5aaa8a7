package com.brirolin.gridview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jr.neymar.jrwallpapers.R;

@RunWith(RobolectricTestRunner.class)
public class DesignActivity1Test {

	/** Centre colours of assets/walls/wall1.png to wall3.png. */
	static final int[] WALL_COLOURS = { 0xFFD32F2F, 0xFF388E3C, 0xFF1976D2 };

	static int colourOf(ImageView view) {
		android.graphics.Bitmap bitmap = ((com.a.a.d.d.a.m) view.getDrawable()).b();
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	@Test
	public void launcherShowsEveryWallpaperInTheGrid() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(DesignActivity1.class.getName(), launch.getComponent().getClassName());

		DesignActivity1 activity = Robolectric.buildActivity(DesignActivity1.class, launch).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals(3, grid.getChildCount());
		for (int i = 0; i < 3; i++) {
			assertEquals(WALL_COLOURS[i], colourOf((ImageView) grid.getChildAt(i).findViewById(R.id.grid_item)));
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
