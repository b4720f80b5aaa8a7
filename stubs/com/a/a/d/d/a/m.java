// Stand-in for the shrunk bitmap drawable that the image request loader leaves on a view.
package com.a.a.d.d.a;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class m extends BitmapDrawable {

	public m(Resources resources, Bitmap bitmap) {
		super(resources, bitmap);
	}

	public Bitmap b() {
		return getBitmap();
	}
}
