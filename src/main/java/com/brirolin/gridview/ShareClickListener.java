package com.brirolin.gridview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Hands a PNG of the wallpaper behind the current page to the share chooser.
 */
class ShareClickListener implements View.OnClickListener {
        final ViewImage viewImage;

        ShareClickListener(ViewImage viewImage) {
            this.viewImage = viewImage;
        }

        /**
         * Writes the wallpaper behind the current page as a PNG into the external cache folder,
         * for the share and set as choosers.
         */
        static Uri writeCurrentPng(ViewImage viewImage) throws IOException {
            InputStream in = viewImage.getAssets().open(DesignActivity1.imagePaths
                    .get(viewImage.viewPager.getCurrentItem()));
            Bitmap bm = BitmapFactory.decodeStream(in);
            in.close();
            File image = new File(viewImage.getExternalCacheDir(), "wallpaper.png");
            FileOutputStream out = new FileOutputStream(image);
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return Uri.fromFile(image);
        }

        @Override
        public void onClick(View v) {
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_STREAM, writeCurrentPng(viewImage));
                viewImage.startActivity(Intent.createChooser(share, "Share"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
 }
