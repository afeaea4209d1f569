/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

/**
 * Tells its listener of a drag by one pointer, with the distance moved since the last event: it
 * starts once the pointer has moved more than 10 units, and finishes when it goes up.
 */
public class ScrollDetector {

	private static final float TRIGGER_SCROLL_MINIMUM_DISTANCE = 10;

	private final IScrollDetectorListener mScrollDetectorListener;
	private int mPointerID = -1;
	private float mLastX, mLastY;
	private boolean mTriggered;

	public ScrollDetector(final IScrollDetectorListener pScrollDetectorListener) {
		mScrollDetectorListener = pScrollDetectorListener;
	}

	protected float getX(final TouchEvent pTouchEvent) {
		return pTouchEvent.getX();
	}

	protected float getY(final TouchEvent pTouchEvent) {
		return pTouchEvent.getY();
	}

	public boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		final int pointerID = pSceneTouchEvent.getPointerID();
		final float x = getX(pSceneTouchEvent), y = getY(pSceneTouchEvent);
		if (pSceneTouchEvent.isActionDown()) {
			if (mPointerID == -1) {
				mPointerID = pointerID;
				mLastX = x;
				mLastY = y;
				mTriggered = false;
			}
			return true;
		}
		if (pointerID != mPointerID) {
			return false;
		}
		final float distanceX = x - mLastX, distanceY = y - mLastY;
		if (pSceneTouchEvent.isActionMove()) {
			if (mTriggered) {
				mScrollDetectorListener.onScroll(this, pointerID, distanceX, distanceY);
			} else if (Math.abs(distanceX) > TRIGGER_SCROLL_MINIMUM_DISTANCE || Math.abs(distanceY) > TRIGGER_SCROLL_MINIMUM_DISTANCE) {
				mTriggered = true;
				mScrollDetectorListener.onScrollStarted(this, pointerID, distanceX, distanceY);
			} else {
				return true;
			}
			mLastX = x;
			mLastY = y;
		} else {
			mPointerID = -1;
			if (mTriggered) {
				mScrollDetectorListener.onScrollFinished(this, pointerID, distanceX, distanceY);
			}
		}
		return true;
	}

	public interface IScrollDetectorListener {

		void onScrollStarted(ScrollDetector pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScroll(ScrollDetector pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScrollFinished(ScrollDetector pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}
}
