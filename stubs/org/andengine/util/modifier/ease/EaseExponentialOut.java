/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.util.modifier.ease;

public class EaseExponentialOut implements IEaseFunction {

	private static final EaseExponentialOut INSTANCE = new EaseExponentialOut();

	public static EaseExponentialOut getInstance() {
		return INSTANCE;
	}
}
