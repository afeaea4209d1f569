/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import android.content.res.AssetManager;

/**
 * Reads a texture pack from assets: a &lt;texture file=...&gt; element holding
 * &lt;textureregion id= x= y= width= height=/&gt; elements, and the image it names, both under
 * the base path.
 */
public class TexturePackLoader {

	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	/**
	 * A missing or malformed pack, or a missing image, throws.
	 */
	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws Exception {
		final Element root;
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		}
		final int[] size = Texture.readImageSize(pAssetManager, mAssetBasePath + root.getAttribute("file"));
		final Texture texture = new Texture(mTextureManager, size[0], size[1]);
		final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		final NodeList regions = root.getElementsByTagName("textureregion");
		for (int i = 0; i < regions.getLength(); i++) {
			final Element region = (Element) regions.item(i);
			library.put(new TexturePackerTextureRegion(texture, Integer.parseInt(region.getAttribute("x")),
					Integer.parseInt(region.getAttribute("y")), Integer.parseInt(region.getAttribute("width")),
					Integer.parseInt(region.getAttribute("height")), Integer.parseInt(region.getAttribute("id"))));
		}
		return new TexturePack(texture, library);
	}
}
