/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

import android.view.MotionEvent;

/**
 * A scroll detector that measures in the surface's own pixels, so that moving the camera while
 * dragging does not feed back into the distances.
 */
public class SurfaceScrollDetector extends ScrollDetector {

	public SurfaceScrollDetector(final IScrollDetectorListener pScrollDetectorListener) {
		super(pScrollDetectorListener);
	}

	@Override
	protected float getX(final TouchEvent pTouchEvent) {
		final MotionEvent event = pTouchEvent.getMotionEvent();
		return event.getX(event.findPointerIndex(pTouchEvent.getPointerID()));
	}

	@Override
	protected float getY(final TouchEvent pTouchEvent) {
		final MotionEvent event = pTouchEvent.getMotionEvent();
		return event.getY(event.findPointerIndex(pTouchEvent.getPointerID()));
	}
}
