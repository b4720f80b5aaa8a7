package com.brirolin.gridview;

import android.widget.ImageView;

/**
 * A grid cell of ImageGridAdapter, kept in the cell's tag.
 */
class ViewHolder {
        final ImageGridAdapter adapter;
        ImageView iv1;

        ViewHolder(ImageGridAdapter adapter) {
            this.adapter = adapter;
        }
 }
