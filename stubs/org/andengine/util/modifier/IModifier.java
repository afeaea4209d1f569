/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.util.modifier;

/**
 * Something that changes an item over time, a frame at a time.
 */
public interface IModifier<T> {

	/**
	 * Runs for up to pSecondsElapsed and returns the seconds it used.
	 */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	/**
	 * Makes it ready to run again from its start.
	 */
	void reset();
}
