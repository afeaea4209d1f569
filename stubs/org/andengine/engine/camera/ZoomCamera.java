/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.engine.camera;

/**
 * A camera that can zoom about its centre and be moved by its centre.
 */
public class ZoomCamera extends Camera {

	private float mZoomFactor = 1;

	public ZoomCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public float getZoomFactor() {
		return mZoomFactor;
	}

	public void setZoomFactor(final float pZoomFactor) {
		mZoomFactor = pZoomFactor;
	}

	public void offsetCenter(final float pX, final float pY) {
		mXMin += pX;
		mXMax += pX;
		mYMin += pY;
		mYMax += pY;
	}

	@Override
	public float getShownWidth() {
		return getWidth() / mZoomFactor;
	}

	@Override
	public float getShownHeight() {
		return getHeight() / mZoomFactor;
	}
}
