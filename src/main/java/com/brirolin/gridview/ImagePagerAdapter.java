package com.brirolin.gridview;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages are the ImageViews prebuilt by ViewImage. Each page's key object is its own view.
 */
class ImagePagerAdapter extends PagerAdapter {
	
	private List views;

	ImageView currentView;
	final ViewImage viewImage;

	public ImagePagerAdapter(ViewImage viewImage, List views) {
		this.views = views;
		this.viewImage = viewImage;
	}

	// number of pages
	@Override
	public int getCount() {
		return views.size();
	}

	// whether the page view belongs to the given key object
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	// adds the page at the given position to the container
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) viewImage.context
				.getSystemService(viewImage.context.LAYOUT_INFLATER_SERVICE);
		currentView = (ImageView) views.get(position);
		// A view can have only one parent. The pager removes a page before adding it again, so
		// reusing the same instance is allowed.
		container.addView(currentView);
		return currentView;
	}

	// removes the page at the given position from the container
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes by position from the shared list, which is the same instance returned as the
		// key.
		container.removeView((View) views.get(position));
	}

}
