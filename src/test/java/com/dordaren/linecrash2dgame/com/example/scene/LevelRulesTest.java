package com.dordaren.linecrash2dgame.com.example.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.dordaren.linecrash2dgame.GamePlay;
import com.dordaren.linecrash2dgame.com.example.spritetouch.GameSprite;

import java.util.List;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules under choosing a level: setLevel's branches, the price of a level and
 * nextLevel's two outcomes, from taps on the level select over stored progress.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelRulesTest {

	private GamePlay play;
	private LevelScene levels;

	@Test
	public void levelOneOpensAndLeavesHigherLevelsUnlocked() {
		open(5, 0);
		tapTile(0);
		assertTrue(play.scene() instanceof GameScene);
		assertEquals(1, stored("NextlevelNumber", "NextlevelNumber"));
		assertEquals(5, stored("levelnumbers", "levelnumbers"));
	}

	@Test
	public void anUnlockedLevelOpensWithoutBuyingIt() {
		open(3, 5000);
		tapTile(2);
		assertTrue(play.scene() instanceof GameScene);
		assertEquals(3, stored("NextlevelNumber", "NextlevelNumber"));
		assertEquals(0, stored("LockUnlockFile", "2"));
		assertEquals(3, stored("levelnumbers", "levelnumbers"));
	}

	/** The spent score is not seen here: the game scene that opens writes its own 0 over it. */
	@Test
	public void theNextLevelAtItsPriceIsUnlocked() {
		open(1, 1000);
		GameSprite lock = lock(1);
		tapTile(1);
		assertTrue(play.scene() instanceof GameScene);
		assertEquals(-500, lock.getX(), 0);
		assertEquals(1, stored("LockUnlockFile", "1"));
		assertEquals(2, stored("levelnumbers", "levelnumbers"));
		assertEquals(2, stored("NextlevelNumber", "NextlevelNumber"));
	}

	@Test
	public void theNextLevelBelowItsPriceStaysLocked() {
		open(1, 999);
		tapTile(1);
		assertSame(levels, play.scene());
		assertEquals("Enough  Score", ShadowToast.getTextOfLatestToast());
		assertEquals(999, stored("ScoreFile", "score"));
		assertEquals(0, stored("LockUnlockFile", "1"));
		assertEquals(1, stored("levelnumbers", "levelnumbers"));
	}

	/** Levels past the next are not for sale at any score; the price steps up after level 5. */
	@Test
	public void levelsPastTheNextStayLockedAndPricesRiseAfterFive() {
		open(1, 100000);
		tapTile(4);
		assertSame(levels, play.scene());
		assertEquals("Enough  Score", ShadowToast.getTextOfLatestToast());
		assertEquals(4000, levels.getLevelCheckedScore());
		tapTile(5);
		assertEquals(25100, levels.getLevelCheckedScore());
		assertEquals(100000, stored("ScoreFile", "score"));
		assertEquals(1, stored("levelnumbers", "levelnumbers"));
	}

	@Test
	public void nextLevelAfterTheHighestUnlockedUnlocksTheNext() {
		open(1, 0);
		GameSprite lock = lock(1);
		tapTile(0);
		scoreOfThisGame(300);
		levels.nextLevel();
		assertEquals(2, stored("levelnumbers", "levelnumbers"));
		assertEquals(2, stored("NextlevelNumber", "NextlevelNumber"));
		assertEquals(1, stored("LockUnlockFile", "1"));
		assertEquals(0, stored("ScoreFile", "score"));
		assertEquals(-500, lock.getX(), 0);
	}

	@Test
	public void nextLevelBelowTheHighestUnlockedOnlyAdvances() {
		open(4, 0);
		tapTile(1);
		scoreOfThisGame(300);
		levels.nextLevel();
		assertEquals(3, stored("NextlevelNumber", "NextlevelNumber"));
		assertEquals(4, stored("levelnumbers", "levelnumbers"));
		assertEquals(0, stored("LockUnlockFile", "2"));
		assertEquals(300, stored("ScoreFile", "score"));
	}

	@Test
	public void nextLevelAfterTheLastLevelKeepsIt() {
		open(32, 0);
		play.tap(95, 70);
		play.idle(1.1);
		tapTile(15);
		assertTrue(play.scene() instanceof GameScene);
		levels.nextLevel();
		assertEquals(32, stored("NextlevelNumber", "NextlevelNumber"));
		assertEquals(32, stored("levelnumbers", "levelnumbers"));
	}

	@Test
	public void pageTwoStartsHiddenWithAllItsLevelsUnlocked() {
		play = GamePlay.toMenu();
		SharedPreferences.Editor locks = play.game.getSharedPreferences("LockUnlockFile", 0).edit();
		for (int i = 1; i < 32; i++) {
			locks.putInt("" + i, 1);
		}
		locks.commit();
		play.tap(50, 50);
		assertFalse(((LevelScene) play.scene()).Page2LevelBack.isVisible());
	}

	/** To the menu, stores the highest unlocked level and the score, then Play. */
	private void open(int unlocked, int score) {
		play = GamePlay.toMenu();
		play.game.getSharedPreferences("levelnumbers", 0).edit().putInt("levelnumbers", unlocked).commit();
		scoreOfThisGame(score);
		play.tap(50, 50);
		levels = (LevelScene) play.scene();
	}

	/** Taps the middle of tile i (0..15) of page 1. */
	private void tapTile(int i) {
		play.tap(18.75f + 20 * (i % 4), 21.5f + 20 * (i / 4));
	}

	/** The game scene keeps the score of the game on show under "score" (it starts it at 0). */
	private void scoreOfThisGame(int score) {
		play.game.getSharedPreferences("ScoreFile", 0).edit().putInt("score", score).commit();
	}

	private int stored(String file, String key) {
		return play.game.getSharedPreferences(file, 0).getInt(key, -1);
	}

	/** The lock of tile i: page 1 adds it right after the tile. */
	private GameSprite lock(int i) {
		List<Entity> page1 = levels.getChildren().get(0).getChildren().get(0).getChildren();
		for (int k = 0; k < page1.size(); k++) {
			if ((i + "Level").equals(((GameSprite) page1.get(k)).getCurrentObject())) {
				return (GameSprite) page1.get(k + 1);
			}
		}
		throw new AssertionError("no tile " + i);
	}
}
