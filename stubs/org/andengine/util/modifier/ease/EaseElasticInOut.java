/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.util.modifier.ease;

public class EaseElasticInOut implements IEaseFunction {

	private static final EaseElasticInOut INSTANCE = new EaseElasticInOut();

	public static EaseElasticInOut getInstance() {
		return INSTANCE;
	}
}
