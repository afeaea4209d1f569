/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.opengl.texture;

/**
 * How a texture is sampled; the stand-in only keeps the values.
 */
public class TextureOptions {

	public static final TextureOptions BILINEAR = new TextureOptions(true, false);
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(true, true);

	private final boolean mBilinear, mPremultiplyAlpha;

	private TextureOptions(final boolean pBilinear, final boolean pPremultiplyAlpha) {
		mBilinear = pBilinear;
		mPremultiplyAlpha = pPremultiplyAlpha;
	}
}
