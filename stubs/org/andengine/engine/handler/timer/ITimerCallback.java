/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {

	void onTimePassed(TimerHandler pTimerHandler);
}
