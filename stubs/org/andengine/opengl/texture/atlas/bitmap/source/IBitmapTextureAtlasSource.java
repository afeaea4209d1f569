/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.opengl.texture.atlas.bitmap.source;

/**
 * An image placed on a bitmap texture atlas.
 */
public interface IBitmapTextureAtlasSource {
}
