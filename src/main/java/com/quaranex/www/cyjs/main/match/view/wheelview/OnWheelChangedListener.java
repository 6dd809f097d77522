/*
 * Callback reporting a wheel's value moving from oldValue to newValue.
 */
package com.quaranex.www.cyjs.main.match.view.wheelview;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
