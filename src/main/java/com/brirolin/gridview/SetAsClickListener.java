package com.brirolin.gridview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.IOException;

/**
 * Offers a PNG of the wallpaper behind the current page to the "set as" chooser, where the user
 * picks wallpaper or contact photo.
 */
class SetAsClickListener implements View.OnClickListener {
        final ViewImage viewImage;

        SetAsClickListener(ViewImage viewImage) {
            this.viewImage = viewImage;
        }

        @Override
        public void onClick(View v) {
            try {
                Uri uri = ShareClickListener.writeCurrentPng(viewImage);
                Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);
                setAs.setDataAndType(uri, "image/png");
                setAs.putExtra("mimeType", "image/png");
                viewImage.startActivity(Intent.createChooser(setAs, "Set As"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
 }
