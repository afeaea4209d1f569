/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.opengl.font;

public interface IFont {

	void load();
}
