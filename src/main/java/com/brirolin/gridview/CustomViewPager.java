/*
 * A ViewPager that declares only the constructor layouts inflate with, so activity_view_image can
 * name it; it adds no behaviour of its own.
 */
package com.brirolin.gridview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of activity_view_image.
 */
public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
