// Stand-in for the shrunk image request loader: a small replacement that shows the placeholder,
// then decodes the file:///android_asset/ asset with BitmapFactory and sets it on the view as an
// m, or the error image when that fails; at once, on the calling thread.
package com.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.a.a.d.d.a.m;

import java.io.IOException;
import java.io.InputStream;

public class f_2 {

	private static final String ASSET_PREFIX = "file:///android_asset/";

	private final Context context;
	private String uri;
	private int placeholder;
	private int error;

	private f_2(Context context) {
		this.context = context;
	}

	public static f_2 b(Context context) {
		return new f_2(context);
	}

	public f_2 a(String uri) {
		this.uri = uri;
		return this;
	}

	public f_2 a(int placeholder) {
		this.placeholder = placeholder;
		return this;
	}

	public f_2 b(int error) {
		this.error = error;
		return this;
	}

	/** An option that means nothing to this loader. */
	public f_2 a(float sizeMultiplier) {
		return this;
	}

	/** An option that means nothing to this loader. */
	public f_2 d() {
		return this;
	}

	/** An option that means nothing to this loader. */
	public f_2 a() {
		return this;
	}

	public void a(ImageView view) {
		view.setImageResource(placeholder);
		Bitmap bitmap = null;
		try (InputStream in = context.getAssets().open(uri.substring(ASSET_PREFIX.length()))) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (bitmap == null) {
			view.setImageResource(error);
		} else {
			view.setImageDrawable(new m(context.getResources(), bitmap));
		}
	}
}
