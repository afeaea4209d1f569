/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import android.content.Context;

/**
 * Makes regions of an atlas from images in assets, each the size of its image.
 */
public class BitmapTextureAtlasTextureRegionFactory {

	private static int[] readImageSize(final Context pContext, final String pAssetPath) {
		try {
			return Texture.readImageSize(pContext.getAssets(), pAssetPath);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Could not read image " + pAssetPath, e);
		}
	}

	/**
	 * The region is placed when the atlas is built.
	 */
	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath) {
		final int[] size = readImageSize(pContext, pAssetPath);
		final TextureRegion region = new TextureRegion(pAtlas, 0, 0, size[0], size[1]);
		pAtlas.addRegionToPlace(region);
		return region;
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath,
			final int pTextureX, final int pTextureY) {
		final int[] size = readImageSize(pContext, pAssetPath);
		return new TextureRegion(pAtlas, pTextureX, pTextureY, size[0], size[1]);
	}

	/**
	 * Cuts the image into pTileColumns by pTileRows equal tiles, row by row.
	 */
	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath,
			final int pTextureX, final int pTextureY, final int pTileColumns, final int pTileRows) {
		final int[] size = readImageSize(pContext, pAssetPath);
		final int tileWidth = size[0] / pTileColumns;
		final int tileHeight = size[1] / pTileRows;
		final TextureRegion[] tiles = new TextureRegion[pTileColumns * pTileRows];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = new TextureRegion(pAtlas, pTextureX + (i % pTileColumns) * tileWidth, pTextureY + (i / pTileColumns) * tileHeight,
					tileWidth, tileHeight);
		}
		return new TiledTextureRegion(pAtlas, tiles);
	}
}
