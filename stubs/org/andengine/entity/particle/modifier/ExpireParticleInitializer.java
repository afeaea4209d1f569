/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

/**
 * Gives each particle its life time in seconds.
 */
public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {

	private float mLifeTime;

	public ExpireParticleInitializer(final float pLifeTime) {
		mLifeTime = pLifeTime;
	}

	public float getLifeTime() {
		return mLifeTime;
	}

	public void setLifeTime(final float pLifeTime) {
		mLifeTime = pLifeTime;
	}
}
