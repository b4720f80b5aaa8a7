// Stand-in for the shrunk loader configuration builder: hands on to
// com.nostra13.universalimageloader's ImageLoaderConfiguration.Builder.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class i {

	private final ImageLoaderConfiguration.Builder builder;

	public i(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	/** Thread priority of the loading threads. */
	public i a(int priority) {
		builder.threadPriority(priority);
		return this;
	}

	/** Keeps one size of each image in the memory cache. */
	public i a() {
		builder.denyCacheImageMultipleSizesInMemory();
		return this;
	}

	public i a(FileNameGenerator generator) {
		builder.diskCacheFileNameGenerator(generator);
		return this;
	}

	public i a(com.b.a.b.a.b order) {
		builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
		return this;
	}

	public i a(c_2 options) {
		builder.defaultDisplayImageOptions(options.options);
		return this;
	}

	public ImageLoaderConfiguration b() {
		return builder.build();
	}
}
