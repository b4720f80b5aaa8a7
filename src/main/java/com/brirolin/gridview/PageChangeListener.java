/*
 * Keeps the static SelectedItem.position in step with the page the pager selects, so the swipe and
 * the grid tap share one record of the current wallpaper. The scroll callbacks are left empty.
 */
package com.brirolin.gridview;

import android.support.v4.view.ViewPager;

/**
 * Records the page the viewer moves to.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
        final ViewImage viewImage;

        PageChangeListener(ViewImage viewImage) {
            this.viewImage = viewImage;
        }

        @Override
        public void onPageSelected(int position) {
            // This also fires when code calls setCurrentItem, not only on swipes; the viewer test
            // that moves to page 0 relies on this.
            SelectedItem.position = position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
 }
