/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.entity.particle.initializer;

/**
 * Sets up each new particle of a system.
 */
public interface IParticleInitializer<T> {
}
