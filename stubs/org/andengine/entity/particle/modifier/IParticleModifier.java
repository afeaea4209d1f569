/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

/**
 * Changes each particle of a system over its life.
 */
public interface IParticleModifier<T> extends IParticleInitializer<T> {
}
