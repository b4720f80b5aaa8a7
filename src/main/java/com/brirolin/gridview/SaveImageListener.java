/*
 * Handles the save button on ViewImage. It decodes the asset behind the pager's current page,
 * indexed into DesignActivity1.imagePaths, and writes it as a PNG with a random name into the save
 * folder. It then shows a success or error toast based on viewImage.saved and broadcasts a media
 * scan for the new file.
 */
package com.brirolin.gridview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import jr.neymar.jrwallpapers.R;

class SaveImageListener implements View.OnClickListener {
        final ViewImage viewImage;
        private final File saveDir;

        SaveImageListener(ViewImage viewImage, File saveDir) {
            this.viewImage = viewImage;
            this.saveDir = saveDir;
        }

        @Override
        public void onClick(View v) {
            try {
				// Cleared first so that a file that can't be opened, caught below, leads to the
				// error toast rather than a stale success.
				viewImage.saved = false;
				String name = "Image-" + new Random().nextInt(10000)
						+ ".png";

				if (!saveDir.exists()) {
					saveDir.mkdirs();
				}

				File image = new File(saveDir, name);
				BitmapFactory.Options options = new BitmapFactory.Options();
				Bitmap bm;
					InputStream asset = viewImage.getAssets().open(DesignActivity1.imagePaths
							.get(viewImage.viewPager.getCurrentItem()));
					bm = BitmapFactory.decodeStream(asset, null, options);
					asset.close();
				try (FileOutputStream trial = new FileOutputStream(image)) {
					// compress returns false when it can't encode, and that value alone decides
					// the toast. A null bm from a failed decode throws here and skips both the
					// toast and the scan.
					boolean written = bm.compress(Bitmap.CompressFormat.PNG, 100, trial);
					trial.flush();
					trial.close();
					viewImage.saved = written;

				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e1) {
					e1.printStackTrace();
				}

				if (viewImage.saved) {
					Toast.makeText(
							viewImage.getApplicationContext(),
							"Image saved with success at /sdcard/"
									+ viewImage.getResources().getString(
											R.string.save_name),
							Toast.LENGTH_LONG).show();
				} else {

					Toast.makeText(viewImage.getApplicationContext(),
							"Error during image saving", Toast.LENGTH_LONG)
							.show();
				}

				viewImage.sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image)));
				
			} catch (Exception e) {
				e.printStackTrace();
			}

        }

 }
