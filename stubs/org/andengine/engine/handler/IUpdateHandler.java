/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.engine.handler;

/**
 * Called once a frame with the seconds since the last frame.
 */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);
}
