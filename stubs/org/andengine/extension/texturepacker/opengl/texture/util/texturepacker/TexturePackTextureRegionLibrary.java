/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.util.SparseArray;

/**
 * The regions of a texture pack by id.
 */
public class TexturePackTextureRegionLibrary {

	private final SparseArray<TexturePackerTextureRegion> mRegions = new SparseArray<TexturePackerTextureRegion>();

	void put(final TexturePackerTextureRegion pRegion) {
		mRegions.put(pRegion.getID(), pRegion);
	}

	/**
	 * Null for an id the pack does not have.
	 */
	public TexturePackerTextureRegion get(final int pID) {
		return mRegions.get(pID);
	}
}
