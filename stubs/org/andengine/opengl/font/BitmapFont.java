/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.opengl.font;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;

import android.content.res.AssetManager;

/**
 * A font read from an AngelCode BMFont text file in assets and the page image that it names
 * (one page).
 */
public class BitmapFont implements IFont {

	private final TextureManager mTextureManager;
	private final Texture mTexture;
	private int mCharCount;

	public BitmapFont(final TextureManager pTextureManager, final AssetManager pAssetManager, final String pAssetPath) {
		mTextureManager = pTextureManager;
		final String folder = pAssetPath.substring(0, pAssetPath.lastIndexOf('/') + 1);
		String page = null;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(pAssetManager.open(pAssetPath), "UTF-8"))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.startsWith("page ")) {
					page = line.replaceAll(".*file=\"([^\"]*)\".*", "$1");
				} else if (line.startsWith("char ")) {
					mCharCount++;
				}
			}
			if (page == null) {
				throw new IOException("it names no page");
			}
			final int[] size = Texture.readImageSize(pAssetManager, folder + page);
			mTexture = new Texture(pTextureManager, size[0], size[1]);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Could not load font " + pAssetPath, e);
		}
	}

	public int getCharCount() {
		return mCharCount;
	}

	public Texture getTexture() {
		return mTexture;
	}

	@Override
	public void load() {
		mTextureManager.loadTexture(mTexture);
	}
}
