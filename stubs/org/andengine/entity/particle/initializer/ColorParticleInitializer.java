/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.entity.particle.initializer;

/**
 * Tints each particle.
 */
public class ColorParticleInitializer<T> implements IParticleInitializer<T> {

	private final float mRed, mGreen, mBlue;

	public ColorParticleInitializer(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}
}
