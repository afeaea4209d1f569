/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

import android.view.MotionEvent;

/**
 * Tells its listener of a pinch: from the moment a second pointer is down, the zoom factor is
 * the distance between the first two pointers over that distance at the start.
 */
public class PinchZoomDetector {

	private final IPinchZoomDetectorListener mPinchZoomDetectorListener;
	private float mStartDistance, mZoomFactor;
	private boolean mPinching;

	public PinchZoomDetector(final IPinchZoomDetectorListener pPinchZoomDetectorListener) {
		mPinchZoomDetectorListener = pPinchZoomDetectorListener;
	}

	private static float getDistance(final MotionEvent pMotionEvent) {
		return (float) Math.hypot(pMotionEvent.getX(0) - pMotionEvent.getX(1), pMotionEvent.getY(0) - pMotionEvent.getY(1));
	}

	public boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		final MotionEvent event = pSceneTouchEvent.getMotionEvent();
		final int action = event.getActionMasked();
		if (!mPinching) {
			if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2 && getDistance(event) > 0) {
				mPinching = true;
				mStartDistance = getDistance(event);
				mZoomFactor = 1;
				mPinchZoomDetectorListener.onPinchZoomStarted(this, pSceneTouchEvent);
			}
		} else if (action == MotionEvent.ACTION_MOVE) {
			mZoomFactor = getDistance(event) / mStartDistance;
			mPinchZoomDetectorListener.onPinchZoom(this, pSceneTouchEvent, mZoomFactor);
		} else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			mPinching = false;
			mPinchZoomDetectorListener.onPinchZoomFinished(this, pSceneTouchEvent, mZoomFactor);
		}
		return mPinching;
	}

	public interface IPinchZoomDetectorListener {

		void onPinchZoomStarted(PinchZoomDetector pPinchZoomDetector, TouchEvent pSceneTouchEvent);

		void onPinchZoom(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent, float pZoomFactor);

		void onPinchZoomFinished(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent, float pZoomFactor);
	}
}
