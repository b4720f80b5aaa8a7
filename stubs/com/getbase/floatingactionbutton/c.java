// Stand-in for the floating action menu library's labelled button: a plain button that shows its
// title as its text and its image beside it.
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class c extends Button {

	public c(Context context) {
		super(context);
	}

	public void setTitle(String title) {
		setText(title);
	}

	public void setImageResource(int image) {
		setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0);
	}

	/** The size means nothing to this button. */
	public void setSize(int size) {
	}
}
