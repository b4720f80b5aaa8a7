/*
 * Robolectric tests that drive the wallpaper viewer the way a user would. Each test opens the
 * grid, taps a cell and builds ViewImage from the Intent the grid started. The tests then check
 * paging, the back image, the floating menu's Share, Set As, Zoom, save and favourite buttons, and
 * the saved-art grid. Pixel checks compare centre colours with WALL_COLOURS from the grid tests,
 * so that table must match the wall assets. Glide is reset before every test through the grid
 * test's own hook.
 */
package com.brirolin.gridview;

import static com.brirolin.gridview.DesignActivity1Test.WALL_COLOURS;
import static com.brirolin.gridview.DesignActivity1Test.assertShows;
import static com.brirolin.gridview.DesignActivity1Test.loaded;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import jr.neymar.jrwallpapers.MySavedArtActivity;
import jr.neymar.jrwallpapers.R;

@RunWith(RobolectricTestRunner.class)
public class ViewImageTest {

	/**
	 * Uses the grid test's reset so that a Glide load left over from an earlier test cannot stall
	 * this test's images.
	 */
	@Before
	public void newGlide() throws Exception {
		new DesignActivity1Test().newGlide();
	}

	/** Taps the grid cell at position and builds the viewer from the Intent that the grid started. */
	static ViewImage openViewer(int position) {
		// setup() runs the activity through resume, so the grid has laid-out children for
		// performItemClick to pass.
		DesignActivity1 grid = Robolectric.buildActivity(DesignActivity1.class).setup().get();
		GridView gridView = (GridView) grid.findViewById(R.id.gridView1);
		gridView.performItemClick(gridView.getChildAt(position), position, position);
		// Robolectric records started activities instead of launching them, so the viewer is built
		// by hand from the recorded Intent.
		Intent intent = shadowOf(grid).getNextStartedActivity();
		assertEquals(ViewImage.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ViewImage.class, intent).setup().get();
	}

	static void click(ViewImage viewer, String title) {
		FloatingActionsMenu menu = (FloatingActionsMenu) viewer.findViewById(R.id.right_labels);
		for (int i = 0; i < menu.getChildCount(); i++) {
			View child = menu.getChildAt(i);
			// Buttons are found by title, so a changed title makes the lookup fail below instead
			// of clicking the wrong button.
			if (child instanceof FloatingActionButton && title.equals(((FloatingActionButton) child).getTitle())) {
				child.performClick();
				return;
			}
		}
		fail("no button " + title);
	}

	/** Clicks the button and returns the Intent that the chooser it started offers. */
	static Intent chosen(ViewImage viewer, String title) {
		click(viewer, title);
		// getNextStartedActivity takes the oldest recorded start, so the chooser must be the first
		// unread start of this viewer.
		Intent chooser = shadowOf(viewer).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Intent.createChooser carries the wrapped Intent in EXTRA_INTENT.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	static int pngColour(Uri png) {
		// Decodes straight from the Uri's path, which works only for file Uris such as those
		// Uri.fromFile produces.
		android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(png.getPath());
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	static File saveDir(ViewImage viewer) {
		// This is the same folder that MySavedArtActivity lists, so the save tests and the
		// saved-art grid see the same files.
		return new File(Environment.getExternalStorageDirectory(), viewer.getString(R.string.save_name));
	}

	@Test
	public void tappingTheThirdWallpaperOpensTheViewerThere() throws Exception {
		ViewImage viewer = openViewer(2);
		assertEquals(2, viewer.viewPager.getCurrentItem());
		ImageView page = (ImageView) viewer.imageViews.get(2);
		assertSame(viewer.viewPager, page.getParent());
		assertShows(WALL_COLOURS[2], page);
	}

	@Test
	public void aStreamThatFailsToReadIsReadOnce() throws Exception {
		ViewImage viewer = openViewer(0);
		final int[] reads = {0};
		InputStream failing = new InputStream() {
			@Override
			public int read() throws IOException {
				// Ends after a few failures, so that retrying shows as a count and not a hang.
				if (++reads[0] > 3) {
					return -1;
				}
				throw new IOException("Stream Closed");
			}
		};
		// An empty result with reads at 1 shows readStream stops at the first IOException. A
		// reader that retried would throw three times and then read -1, leaving reads at 4.
		assertEquals("", viewer.readStream(failing));
		assertEquals(1, reads[0]);
	}

	@Test
	public void everyWallpaperHasItsPageAndMovingShowsIt() throws Exception {
		ViewImage viewer = openViewer(2);
		assertEquals(3, viewer.viewPager.getAdapter().getCount());
		// Moving from page 2 to page 0 has to overwrite the 2 that the grid tap stored.
		viewer.viewPager.setCurrentItem(0);
		assertEquals(0, SelectedItem.position);
		assertSame(viewer.viewPager, ((View) viewer.imageViews.get(0)).getParent());
		// Checks all three pages, not only the visible one, so every page must get its bitmap.
		for (int i = 0; i < 3; i++) {
			assertShows(WALL_COLOURS[i], (ImageView) viewer.imageViews.get(i));
		}
	}

	@Test
	public void backImageClosesTheViewer() {
		ViewImage viewer = openViewer(0);
		// The back image's listener calls onBackPressed, and finishing shows that the viewer
		// closed.
		viewer.findViewById(R.id.back).performClick();
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void shareHandsAPngOfTheCurrentWallpaperToTheChooser() {
		ViewImage viewer = openViewer(1);
		Intent share = chosen(viewer, "Share");
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/png", share.getType());
		// The match is exact, unlike in assertShows, because writeCurrentPng decodes the asset
		// without Glide and writes a lossless PNG.
		assertEquals(WALL_COLOURS[1], pngColour((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)));
	}

	@Test
	public void setAsOffersAPngOfTheCurrentWallpaper() {
		ViewImage viewer = openViewer(2);
		Intent setAs = chosen(viewer, "Set As");
		assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
		assertEquals("image/png", setAs.getType());
		assertEquals("image/png", setAs.getStringExtra("mimeType"));
		assertEquals(WALL_COLOURS[2], pngColour(setAs.getData()));
	}

	@Test
	public void zoomShowsTheCurrentPagesBitmap() throws Exception {
		ViewImage viewer = openViewer(1);
		// Waits for page 1's Glide load first, so Zoom has a bitmap to take from the page.
		loaded((ImageView) viewer.imageViews.get(1));
		click(viewer, "Zoom");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ImageView zoomed = (ImageView) dialog.findViewById(R.id.iv_image);
		// assertSame requires the dialog to show the page's own Bitmap object, not a fresh decode.
		assertSame(loaded((ImageView) viewer.imageViews.get(1)),
				((BitmapDrawable) zoomed.getDrawable()).getBitmap());
	}

	@Test
	public void saveWritesAPngAndToasts() {
		ViewImage viewer = openViewer(0);
		click(viewer, "save");
		// listFiles gives null if the folder was never made, which would fail with an exception
		// rather than an assertion.
		File[] saved = saveDir(viewer).listFiles();
		assertEquals(1, saved.length);
		assertEquals(WALL_COLOURS[0], pngColour(Uri.fromFile(saved[0])));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Image saved with success"));
	}

	@Test
	public void saveToAnUnwritableFolderToastsAnError() throws Exception {
		ViewImage viewer = openViewer(0);
		// A plain file at the folder's path blocks creating the directory, so the save has to
		// fail.
		assertTrue(saveDir(viewer).createNewFile());
		click(viewer, "save");
		assertEquals("Error during image saving", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favouriteSavesAndOpensTheSavedArt() {
		ViewImage viewer = openViewer(1);
		// The count of 2 below expects favourite to write a second PNG besides this save.
		click(viewer, "save");
		click(viewer, "favourite");
		Intent intent = shadowOf(viewer).getNextStartedActivity();
		assertEquals(MySavedArtActivity.class.getName(), intent.getComponent().getClassName());
		// Built from the recorded Intent, so its onCreate lists the folder after both saves.
		MySavedArtActivity savedArt = Robolectric.buildActivity(MySavedArtActivity.class, intent).setup().get();
		GridView grid = (GridView) savedArt.findViewById(R.id.gridView1);
		assertEquals(2, grid.getAdapter().getCount());
	}

	@Test
	public void savedArtWithoutAFolderIsEmpty() {
		// No save runs in this test, so the empty grid depends on the activity's null check for a
		// missing folder.
		MySavedArtActivity savedArt = Robolectric.buildActivity(MySavedArtActivity.class).setup().get();
		assertEquals(0, ((GridView) savedArt.findViewById(R.id.gridView1)).getAdapter().getCount());
	}
}
