/*
 * Five tests, each starting from GamePlay.toMenu() (a fresh launch run 4.2 s past the splash) and
 * driven by taps, drags, pinches and Back at screen percentages. They check which scene shows, the
 * menu's children and touch areas, music play counts, toasts, the positions of the level-select
 * pages, the lock sprites on tiles, and the camera's pan, zoom and bounds.
 */
package com.dordaren.linecrash2dgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dordaren.linecrash2dgame.com.example.scene.GameScene;
import com.dordaren.linecrash2dgame.com.example.scene.LevelScene;
import com.dordaren.linecrash2dgame.com.example.scene.MenuScene;
import com.dordaren.linecrash2dgame.com.example.spritetouch.GameSprite;

import org.andengine.audio.music.Music;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The menu and the level select, played from the launcher by touches and keys.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuAndLevelSelectTest {

	@Test
	public void playClearsTheMenuAndShowsTheLevelSelectWithMusic() {
		GamePlay play = GamePlay.toMenu();
		Scene menu = play.scene();
		Music[] music = play.game.getMusic();
		// The click count is read just before the tap, so the last assert proves exactly one more
		// play.
		int clicks = music[1].getPlayCount();
		play.tap(50, 50);
		assertTrue(play.scene() instanceof LevelScene);
		assertTrue(menu.getChildren().isEmpty() && menu.getTouchAreas().isEmpty());
		assertTrue(music[2].isPlaying() && music[2].isLooping());
		assertEquals(clicks + 1, music[1].getPlayCount());
	}

	@Test
	public void backShowsTheFeedbackDialogOnceAndLikeClosesIt() {
		GamePlay play = GamePlay.toMenu();
		Scene menu = play.scene();
		int shown = menu.getChildren().size();
		play.back();
		// The first Back adds three entities after the menu's own: the full-width layer at index
		// shown, then two more at shown+1 and shown+2.
		assertEquals(shown + 3, menu.getChildren().size());
		Entity layer = menu.getChildren().get(shown);
		assertEquals(play.game.getSize("w", 100), layer.getWidth(), 0.5);
		// After 3.2 s the two later entities have come to rest at the heights game.getSize gives
		// for 70 and 75 percent.
		play.idle(3.2);
		assertEquals(play.game.getSize("h", 70), menu.getChildren().get(shown + 1).getY(), 0.5);
		assertEquals(play.game.getSize("h", 75), menu.getChildren().get(shown + 2).getY(), 0.5);
		// A second Back while the dialog shows adds nothing; the count stays at shown+3.
		play.back();
		assertEquals(shown + 3, menu.getChildren().size());
		// With the dialog up, a tap on Play neither leaves the menu nor starts the level music.
		play.tap(50, 50);
		assertSame(menu, play.scene());
		assertFalse(play.game.getMusic()[2].isPlaying());
		// The tap at 81% height removes all three dialog entities and leaves one touch area.
		play.tap(50, 81);
		assertEquals(shown, menu.getChildren().size());
		assertEquals(1, menu.getTouchAreas().size());
		play.tap(30, 76);
		assertSame(menu, play.scene());
		play.tap(50, 50);
		assertTrue(play.scene() instanceof LevelScene);
		// From the level select, the first Back returns to the menu and the second opens the
		// dialog there again.
		play.back();
		play.back();
		assertEquals(shown + 3, play.scene().getChildren().size());
	}

	@Test
	public void pagesShowTheLevelsAndTurnByButtonsAndFling() {
		GamePlay play = GamePlay.toMenu();
		// Stored before the level select is first built, so its tiles read it. The value 1 under
		// key "2" leaves tile 2 unlocked, along with tile 0.
		play.game.getSharedPreferences("LockUnlockFile", 0).edit().putInt("2", 1).commit();
		play.tap(50, 50);
		assertEquals("Unity Ads Not in Ready Form", ShadowToast.getTextOfLatestToast());
		Scene levels = play.scene();
		int areas = levels.getTouchAreas().size();
		// The pages are children 0 and 1 of the scene's first child. Tiles 0 to 15 sit on page 1
		// and 16 to 31 on page 2.
		Entity page1 = levels.getChildren().get(0).getChildren().get(0);
		Entity page2 = levels.getChildren().get(0).getChildren().get(1);
		for (int i = 0; i < 32; i++) {
			assertEquals("lock on tile " + i, i != 0 && i != 2, locked(i < 16 ? page1 : page2, i));
		}
		// Children 5 and 6 swap visibility once page 2 shows.
		assertTrue(levels.getChildren().get(5).isVisible() && !levels.getChildren().get(6).isVisible());
		play.tap(95, 70);
		play.idle(0.5);
		// Halfway through the slide, at 0.5 s, page 2 sits between its two rest positions.
		assertTrue(page2.getX() > play.game.getSize("w", 30) && page2.getX() < play.game.getSize("w", 190));
		play.idle(0.6);
		assertPages(play, page1, page2, -160, 20);
		assertTrue(!levels.getChildren().get(5).isVisible() && levels.getChildren().get(6).isVisible());
		// The same tap with page 2 already showing only moves it below 0 for a moment; after 1.1 s
		// in all it rests back at 20.
		play.tap(95, 70);
		play.idle(0.4);
		assertTrue(page2.getX() < 0);
		play.idle(0.7);
		assertPages(play, page1, page2, -160, 20);
		play.back();
		assertTrue(play.scene() instanceof MenuScene);
		// a second visit, after page 2 showed: one set of pages, and Next shows page 2 (level 17)
		play.tap(50, 50);
		// An equal touch-area count on the second visit means no second set of tiles was
		// registered.
		assertEquals(areas, levels.getTouchAreas().size());
		// Read again because the scene's children may have been rebuilt on the second visit.
		page1 = levels.getChildren().get(0).getChildren().get(0);
		page2 = levels.getChildren().get(0).getChildren().get(1);
		play.tap(95, 70);
		play.idle(1.1);
		assertPages(play, page1, page2, -160, 20);
		// With page 2 showing, this is the spot of level 1's tile on page 1. The tap gives the
		// toast and does not open a game.
		play.tap(18.75f, 21.5f);
		assertEquals("Enough  Score", ShadowToast.getTextOfLatestToast());
		// The left-edge tap returns: page 1 rests at 20 and page 2 at 200, always 180 apart.
		play.tap(5, 70);
		play.idle(1.1);
		assertPages(play, page1, page2, 20, 200);
		// A leftward drag along the bottom, 20 ms a step, turns to page 2 as the right-edge tap
		// does.
		play.drag(90, 95, 60, 95, 30, 95, 5, 95);
		play.idle(1.1);
		assertPages(play, page1, page2, -160, 20);
		// the drag panned the camera; Back puts it back, so Play shows where it was
		play.back();
		play.tap(50, 50);
		assertSame(levels, play.scene());
	}

	@Test
	public void levelOneOpensTheGame() {
		GamePlay play = GamePlay.toMenu();
		play.tap(50, 50);
		int clicks = play.game.getMusic()[1].getPlayCount();
		// Tile 0's centre. Opening it plays one click and stores level 1 under both preference
		// files.
		play.tap(18.75f, 21.5f);
		assertTrue(play.scene() instanceof GameScene);
		assertEquals(clicks + 1, play.game.getMusic()[1].getPlayCount());
		assertEquals(1, play.game.getSharedPreferences("NextlevelNumber", 0).getInt("NextlevelNumber", 0));
		assertEquals(1, play.game.getSharedPreferences("levelnumbers", 0).getInt("levelnumbers", 0));
	}

	@Test
	public void dragPansPinchZoomsTapClicksAndALevelResetsTheCamera() {
		GamePlay play = GamePlay.toMenu();
		play.tap(50, 50);
		ZoomCamera camera = play.game.getCamera();
		play.tap(50, 95);
		assertEquals("click", ShadowToast.getTextOfLatestToast());
		// The finger moves 30% of the 320-wide screen, which is 96 px. The camera centre moves the
		// other way, from 160 to 64, and y stays at 470/2 = 235.
		play.drag(20, 95, 35, 95, 50, 95);
		assertEquals(160 - 96, camera.getCenterX(), 0.5);
		assertEquals(235, camera.getCenterY(), 0.5);
		// The gap between the fingers shrinks from 60% to 20% of the width, a third, and the zoom
		// factor follows to 1/3.
		play.pinch(new float[] { 20, 80 }, new float[] { 95, 95 }, new float[] { 40, 60 }, new float[] { 95, 95 });
		float zoom = camera.getZoomFactor();
		assertEquals(1 / 3f, zoom, 0.01);
		// the middle of tile 0, (60, 101) in the scene, where the moved and zoomed camera shows it
		play.tap(50 + 100 * (60 - camera.getCenterX()) * zoom / 320, 50 + 100 * (101 - camera.getCenterY()) * zoom / 470);
		assertTrue(play.scene() instanceof GameScene);
		// Opening a level puts the camera's bounds back at the origin.
		assertEquals(0, camera.getXMin(), 0);
		assertEquals(0, camera.getYMin(), 0);
	}

	/**
	 * Page positions are given in the game's width percentages and matched within half a pixel.
	 */
	private static void assertPages(GamePlay play, Entity page1, Entity page2, float x1, float x2) {
		assertEquals(play.game.getSize("w", x1), page1.getX(), 0.5);
		assertEquals(play.game.getSize("w", x2), page2.getX(), 0.5);
	}

	/** Whether a nameless sprite sits on tile i, where the level select puts its lock. */
	private static boolean locked(Entity page, int i) {
		// The tile is the child named i + "Level"; if more than one matches, the last is kept.
		GameSprite tile = null;
		for (Entity child : page.getChildren()) {
			if ((i + "Level").equals(((GameSprite) child).getCurrentObject())) {
				tile = (GameSprite) child;
			}
		}
		// A lock is a nameless child within 1 px of the tile's position plus (3.2, 9.4).
		for (Entity child : page.getChildren()) {
			if (((GameSprite) child).getCurrentObject() == null && Math.abs(child.getX() - tile.getX() - 3.2f) < 1
					&& Math.abs(child.getY() - tile.getY() - 9.4f) < 1) {
				return true;
			}
		}
		return false;
	}
}
