/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.engine.options;

public class RenderOptions {

	private boolean mDithering;

	public RenderOptions setDithering(final boolean pDithering) {
		mDithering = pDithering;
		return this;
	}
}
