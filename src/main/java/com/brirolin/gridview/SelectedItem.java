package com.brirolin.gridview;

/**
 * The wallpaper that ViewImage opens at.
 */
class SelectedItem {
        static int position;
 }
