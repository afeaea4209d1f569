/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.opengl.texture;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the textures that were loaded.
 */
public class TextureManager {

	private final Set<Texture> mTexturesLoaded = new CopyOnWriteArraySet<Texture>();

	public void loadTexture(final Texture pTexture) {
		mTexturesLoaded.add(pTexture);
	}

	public boolean isTextureLoaded(final Texture pTexture) {
		return mTexturesLoaded.contains(pTexture);
	}
}
