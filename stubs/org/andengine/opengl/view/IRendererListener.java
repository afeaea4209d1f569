/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.opengl.view;

/**
 * Told when the render surface is ready, that is when its view gets its window.
 */
public interface IRendererListener {

	void onSurfaceCreated();
}
