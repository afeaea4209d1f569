/*
 * Holds a lazily created singleton that stores the engine, Game activity, camera and buffer
 * manager. It turns asset files into texture regions, tiled regions, music and a bitmap font.
 * prepareManager must run before any loader, because every loader reads the activity or engine it
 * stores. Texture-pack loads go through getTexturePack, which yields null when loading fails; the
 * calling method's next call on that pack then throws NullPointerException. The atlas-based
 * loaders create and load a new atlas on each call.
 */
package com.dordaren.linecrash2dgame.com.example.manager;

import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.Game;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/*
 * 
 * 
 * 					This class manage all object of Texture file and load texture
 * 
 * 
 * 					Order of Funtion
 * 							prepareManager() -->
 * 							
 * 							loadResource() -->
 * 							getTexturePack() -->
 * 							getAnimatedRegion() -->
 * 							
 * 							loadMusicResource() -->
 * 							
 * 							getSimpleRegion() -->
 * 							
 * 							getTiledRegion() -->
 * 							
 * 							loadFont()
 * 
 */


public class ResourcesManager 
{
	/**
	 * Created on first use in getInstance, with no locking.
	 */
	private static ResourcesManager INSTANCE;
	private Engine engine;
	private Game activity;  
	private Camera camera;
	private VertexBufferObjectManager vbom;
	
	/**
	 * Static setup that fills the singleton's fields; a later call overwrites all four.
	 */
	public static void prepareManager(Engine engine, Game activity, Camera camera, VertexBufferObjectManager vbom)
	{
		getInstance().engine = engine; 
		getInstance().activity = activity;
		getInstance().setCamera(camera);
		getInstance().setVbom(vbom);
	}
	
	public Engine getGameEngine() {
		return ResourcesManager.getInstance().engine;
	}
	
	public static ResourcesManager getInstance() {
		if (INSTANCE == null)
			INSTANCE = new ResourcesManager();
		return INSTANCE;
	}
	
	/**
	 * Builds one tiled region whose tiles are the pack entries listed in ids, in that order. For
	 * example, ids {2,0} makes tile 0 from entry 2 and tile 1 from entry 0. All entries share the
	 * pack's single texture.
	 */
	public TiledTextureRegion getAnimatedRegion(String texturePackPath, int[] ids) {
		TexturePack texturePack = getTexturePack(texturePackPath);		
		TexturePackTextureRegionLibrary library = texturePack.getTexturePackTextureRegionLibrary();
		TexturePackerTextureRegion[] regions = new TexturePackerTextureRegion[ids.length];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = library.get(ids[i]);
		}
		
		return new TiledTextureRegion(texturePack.getTexture(), regions);
	}

	/**
	 * Parses the pack descriptor from assets with image paths resolved under gfx/. It loads the
	 * pack texture before any region is handed out.
	 */
	private TexturePack getTexturePack(String texturePackPath) {
		TexturePack texturePack = null;
		try 
		{
			texturePack = new TexturePackLoader(activity.getTextureManager(), "gfx/").loadFromAsset(activity.getAssets(), texturePackPath);
			texturePack.loadTexture();
		} 
		catch (Exception e) 
		{
			// A failure is only printed, and null is returned.
			e.printStackTrace();
		}
		return texturePack;
	}
	
	/**
	 * Does the same lookup as getAnimatedRegion but returns separate regions. Callers index the
	 * result by each id's position in ids, not by the id itself. MenuScene asks for five ids and
	 * reads TITLE_ID from index 4.
	 */
	public TextureRegion[] loadResource(String texturePackPath, int[] ids) 
	{
		TexturePack texturePack = getTexturePack(texturePackPath);
		TexturePackTextureRegionLibrary library = texturePack.getTexturePackTextureRegionLibrary();
		TextureRegion[] regions = new TextureRegion[ids.length];
		for (int i = 0; i < regions.length; i++) 
		{
			regions[i] = library.get(ids[i]);
		}
		return regions;
	}
	
	/**
	 * Creates one Music per asset name, in the same order, with names resolved under mfx/.
	 */
	public Music[] loadMusicResource(String[] assets)
	{
		// This base path is static on MusicFactory, so it also applies to later asset loads made
		// through MusicFactory elsewhere.
		MusicFactory.setAssetBasePath("mfx/");
		Music[] music = new Music[assets.length];
		try 
		{
			for(int i = 0; i < music.length; i ++)
				music[i] = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, assets[i]);
		} 
		catch (IOException e) 
		{
			// An IOException ends the loop early: entries loaded before it are returned, and that
			// entry and all later ones stay null.
			e.printStackTrace();
		}
		
		return music;
	}
	
	/**
	 * Loads a whole image at 0,0 into a new atlas of width by height pixels; the image must fit
	 * inside the atlas.
	 */
	public TextureRegion getSimpleRegion(int width, int height, String assetPath)
	{
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(engine.getTextureManager(), width,
				height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Hands the atlas to the engine's texture manager so it is loaded for drawing.
		engine.getTextureManager().loadTexture(atlas);
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas,
				activity, assetPath, 0, 0);
	}
	
	/**
	 * Like getSimpleRegion, but splits the image into equal tiles, tileColumn across by tileRow
	 * down. For example, a 400 by 100 image with 4 columns and 1 row gives four 100 by 100 tiles.
	 */
	public TiledTextureRegion getTiledRegion(int width, int height, String assetPath, int tileColumn, int tileRow)
	{
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(engine.getTextureManager(), width,
				height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(atlas);
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas,
				activity, assetPath, 0, 0, tileColumn, tileRow);
	}
	
	/**
	 * Reads font/BitmapFont.fnt from assets and loads it before returning; every call builds a new
	 * font object.
	 */
	public BitmapFont loadFont() 
	{
		BitmapFont font = new BitmapFont(activity.getTextureManager(), activity.getAssets(), "font/BitmapFont.fnt");
		font.load();
		return font;
	}

	public Camera getCamera() {
		return camera;
	}

	public void setCamera(Camera camera) {
		this.camera = camera;
	}

	public VertexBufferObjectManager getVbom() {
		return vbom;
	}

	public void setVbom(VertexBufferObjectManager vbom) {
		this.vbom = vbom;
	}
}
