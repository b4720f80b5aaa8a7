package com.brirolin.gridview;

import android.view.View;

/**
 * The viewer's back image does what the back key does.
 */
class BackClickListener implements View.OnClickListener {
        final ViewImage viewImage;

        BackClickListener(ViewImage viewImage) {
            this.viewImage = viewImage;
        }

        @Override
        public void onClick(View v) {
            viewImage.onBackPressed();
        }
 }
