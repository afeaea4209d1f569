/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
