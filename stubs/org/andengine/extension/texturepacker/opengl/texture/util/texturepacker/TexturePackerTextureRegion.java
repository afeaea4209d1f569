/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * A region of a texture pack, with the id and source image name that the pack gives it.
 */
public class TexturePackerTextureRegion extends TextureRegion {

	private final int mID;
	private final String mSource;

	public TexturePackerTextureRegion(final Texture pTexture, final int pX, final int pY, final int pWidth, final int pHeight,
			final int pID, final String pSource) {
		super(pTexture, pX, pY, pWidth, pHeight);
		mID = pID;
		mSource = pSource;
	}

	public int getID() {
		return mID;
	}

	public String getSource() {
		return mSource;
	}
}
