/*
 * Paired callbacks fired as a wheel begins and ends scrolling.
 */
package com.quaranex.www.cyjs.main.match.view.wheelview;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
