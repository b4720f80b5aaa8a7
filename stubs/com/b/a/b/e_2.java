// Stand-in for the shrunk display options builder: hands on to
// com.nostra13.universalimageloader's DisplayImageOptions.Builder.
package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class e_2 {

	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** Image shown while loading. */
	public e_2 a(int image) {
		builder.showImageOnLoading(image);
		return this;
	}

	/** Image shown for an empty uri. */
	public e_2 b(int image) {
		builder.showImageForEmptyUri(image);
		return this;
	}

	/** Image shown when loading fails. */
	public e_2 c(int image) {
		builder.showImageOnFail(image);
		return this;
	}

	public e_2 a(boolean cacheInMemory) {
		builder.cacheInMemory(cacheInMemory);
		return this;
	}

	public e_2 b(boolean cacheOnDisk) {
		builder.cacheOnDisk(cacheOnDisk);
		return this;
	}

	public e_2 a(Bitmap.Config config) {
		builder.bitmapConfig(config);
		return this;
	}

	public c_2 a() {
		return new c_2(builder.build());
	}
}
