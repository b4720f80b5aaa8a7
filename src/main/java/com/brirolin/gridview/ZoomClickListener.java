package com.brirolin.gridview;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

class ZoomClickListener implements View.OnClickListener {
        final ViewImage viewImage;

        ZoomClickListener(ViewImage viewImage) {
            this.viewImage = viewImage;
        }

        @Override
        public void onClick(View v) {

            // Reuses the bitmap already shown on the current page rather than decoding the asset
            // again. The cast requires that page's drawable to be a GlideBitmapDrawable.
            Bitmap b = ((GlideBitmapDrawable) ((ImageView) viewImage.imageViews
                    .get(viewImage.viewPager.getCurrentItem())).getDrawable()).getBitmap();
            viewImage.showZoomDialog(b);
        }
 }
