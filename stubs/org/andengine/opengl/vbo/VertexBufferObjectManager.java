/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.opengl.vbo;

/**
 * Holds the vertex buffers of what is drawn; the stand-in draws nothing, so it holds none.
 */
public class VertexBufferObjectManager {
}
