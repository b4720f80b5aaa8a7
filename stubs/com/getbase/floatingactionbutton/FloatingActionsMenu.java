// Stand-in for the floating action menu library: a plain column of its buttons.
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FloatingActionsMenu extends LinearLayout {

	public FloatingActionsMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/** Adds a button to the menu. */
	public void a(c button) {
		addView(button);
	}

	/** Removes a button from the menu. */
	public void b(c button) {
		removeView(button);
	}
}
