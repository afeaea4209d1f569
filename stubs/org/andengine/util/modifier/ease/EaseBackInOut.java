/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.util.modifier.ease;

public class EaseBackInOut implements IEaseFunction {

	private static final EaseBackInOut INSTANCE = new EaseBackInOut();

	public static EaseBackInOut getInstance() {
		return INSTANCE;
	}
}
