/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.entity.particle.initializer;

/**
 * Gives each particle an acceleration picked between the given minimum and maximum.
 */
public class AccelerationParticleInitializer<T> implements IParticleInitializer<T> {

	private final float mMinAccelerationX, mMaxAccelerationX, mMinAccelerationY, mMaxAccelerationY;

	public AccelerationParticleInitializer(final float pMinAccelerationX, final float pMaxAccelerationX, final float pMinAccelerationY,
			final float pMaxAccelerationY) {
		mMinAccelerationX = pMinAccelerationX;
		mMaxAccelerationX = pMaxAccelerationX;
		mMinAccelerationY = pMinAccelerationY;
		mMaxAccelerationY = pMaxAccelerationY;
	}
}
