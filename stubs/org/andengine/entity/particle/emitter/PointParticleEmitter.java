/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.entity.particle.emitter;

/**
 * Emits every particle from one point.
 */
public class PointParticleEmitter {

	private final float mCenterX, mCenterY;

	public PointParticleEmitter(final float pCenterX, final float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}
}
