/*
 * Stores the tapped position in the static SelectedItem.position and then starts ViewImage; the
 * viewer finds its first page through that shared field.
 */
package com.brirolin.gridview;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped wallpaper in ViewImage.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
        final DesignActivity1 activity;

        GridItemClickListener(DesignActivity1 activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // This must be set before startActivity, because the Intent carries no extras.
            SelectedItem.position = position;
            activity.startActivity(new Intent(activity, ViewImage.class));
        }
 }
