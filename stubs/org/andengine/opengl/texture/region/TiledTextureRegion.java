/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

/**
 * A row of regions of one texture, shown one at a time; its size is that of its first tile.
 */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {

	private final ITextureRegion[] mTextureRegions;

	public TiledTextureRegion(final Texture pTexture, final TextureRegion... pTextureRegions) {
		super(pTexture, pTextureRegions[0].getTextureX(), pTextureRegions[0].getTextureY(), pTextureRegions[0].getWidth(),
				pTextureRegions[0].getHeight());
		mTextureRegions = pTextureRegions;
	}

	@Override
	public int getTileCount() {
		return mTextureRegions.length;
	}

	@Override
	public ITextureRegion getTextureRegion(final int pTileIndex) {
		return mTextureRegions[pTileIndex];
	}
}
