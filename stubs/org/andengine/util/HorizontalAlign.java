/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.util;

public enum HorizontalAlign {
	LEFT, CENTER, RIGHT
}
