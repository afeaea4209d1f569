/*
 * Each test starts a fresh Game through GamePlay.launch(), then takes the ResourcesManager
 * singleton and loads real assets through it or through Game. The tests compare texture
 * coordinates and sizes to the pixel, check what fails on a missing file, count tiles and glyphs,
 * and check that textures are loaded and particle systems are set up.
 */
package com.dordaren.linecrash2dgame;

import static org.junit.Assert.*;

import com.dordaren.linecrash2dgame.com.example.manager.ResourcesManager;
import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.Game;

import org.andengine.audio.music.Music;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ResourcesManager's loads from the assets, through a started Game: packs, music, tiles, font;
 * and Game's particle region and particle systems.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	private Game game;
	private ResourcesManager manager;

	@Before
	public void start() {
		game = GamePlay.launch().game;
		// Taken after the launch, so the manager used is the one the newly started Game set up.
		manager = ResourcesManager.getInstance();
	}

	private static void assertRegion(TextureRegion region, float... xywh) {
		// A delta of 0 means each region must match x, y, width and height exactly.
		assertArrayEquals(xywh, new float[] { region.getTextureX(), region.getTextureY(), region.getWidth(), region.getHeight() }, 0);
	}

	@Test
	public void packRegionsFollowTheIdsAndAMissingPackThrows() {
		// The regions come back in the order of the ids asked for, so id 1 fills slot 0.
		TextureRegion[] regions = manager.loadResource("splashscreen.xml", new int[] { 1, 0 });
		// gfx/splashscreen.xml: id 1 at 0,0 240x400; id 0 at 0,402 256x64
		assertRegion(regions[0], 0, 0, 240, 400);
		assertRegion(regions[1], 0, 402, 256, 64);
		// A pack that is not in the assets ends in a NullPointerException, not an empty array.
		assertThrows(NullPointerException.class, () -> manager.loadResource("nosuch.xml", new int[] { 0 }));
	}

	@Test
	public void missingMusicLeavesItsSlotAndLaterOnesNull() {
		// The slot of a file that fails stays null, and so does every slot after it, even for a
		// name that comes later in the list.
		Music[] music = manager.loadMusicResource(new String[] { "click.ogg", "nosuch.ogg", "music.ogg" });
		assertNotNull(music[0]);
		assertNull(music[1]);
		assertNull(music[2]);
	}

	@Test
	public void tilesAndFontLoad() {
		// A 1020-wide strip split into 12 columns and 1 row gives tiles 85 wide, so tile 11 starts
		// at 11 × 85 = 935.
		TiledTextureRegion tiles = manager.getTiledRegion(1020, 84, "gfx/remove_fruit_anim.png", 12, 1);
		assertEquals(12, tiles.getTileCount());
		assertRegion((TextureRegion) tiles.getTextureRegion(11), 11 * 85, 0, 85, 84);
		BitmapFont font = manager.loadFont();
		assertEquals(95, font.getCharCount());
		assertEquals(512, font.getTexture().getWidth());
		// The font is loaded into the game's texture manager, not just created.
		assertTrue(game.getTextureManager().isTextureLoaded(font.getTexture()));
	}

	@Test
	public void particleRegionAndSystems() {
		TextureRegion region = game.initializeParticleSystem("gfx/nextPre.png");
		// nextPre.png is 120x114, placed with 1 px of padding in the 512x512 atlas
		assertRegion(region, 1, 1, 120, 114);
		assertTrue(game.getTextureManager().isTextureLoaded(region.getTexture()));
		BatchedSpriteParticleSystem crush = game.particleSystemForChoclateCrush(region, -5, 5);
		BatchedSpriteParticleSystem melt = game.particleSystemForMeltChoclate(region);
		for (BatchedSpriteParticleSystem system : new BatchedSpriteParticleSystem[] { crush, melt }) {
			assertTrue(system.isParticlesSpawnEnabled());
			assertSame(region, system.getTextureRegion());
			// the life time set after construction, 2 s, is the one kept
			assertEquals(2, ((ExpireParticleInitializer<?>) system.getParticleInitializers().get(1)).getLifeTime(), 0);
			assertEquals(1, system.getParticleModifiers().size());
		}
		// The crush system ends with two initializers, while the melt system has a third, a color
		// initializer at index 2.
		assertEquals(2, crush.getParticleInitializers().size());
		assertTrue(melt.getParticleInitializers().get(2) instanceof ColorParticleInitializer);
	}
}
