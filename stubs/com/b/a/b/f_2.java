// Stand-in for the shrunk image loader: hands on to the ImageLoader of
// com.nostra13.universalimageloader:universal-image-loader.
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class f_2 {

	private static final f_2 shared = new f_2();

	/** The shared loader. */
	public static f_2 a() {
		return shared;
	}

	/** Initialises the loader with the given configuration. */
	public void a(ImageLoaderConfiguration configuration) {
		ImageLoader.getInstance().init(configuration);
	}
}
