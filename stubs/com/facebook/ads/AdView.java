// Stand-in for the ad network's banner: an empty view of the banner's height that shows no ad;
// the ad network is not rebuilt.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private final AdSize size;

	public AdView(Context context, String placementId, AdSize size) {
		super(context);
		this.size = size;
	}

	public void loadAd() {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				(int) (size.height * getResources().getDisplayMetrics().density));
	}
}
