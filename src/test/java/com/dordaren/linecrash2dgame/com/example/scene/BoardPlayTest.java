package com.dordaren.linecrash2dgame.com.example.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dordaren.linecrash2dgame.GamePlay;
import com.dordaren.linecrash2dgame.com.example.spritetouch.GameSprite;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A level's board played by touches and keys, from opening it to its time up, pause,
 * and the buttons that go on from there.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardPlayTest {

	/** 49 candies of 4 kinds slide in, the texts show level, target and score, the bar shrinks. */
	@Test
	public void levelOneOpensToFourKindsSlidingInWithItsTextsAndTimeRunning() throws InterruptedException {
		Board b = new Board(1);
		b.play.tap(52, 50);
		b.play.idle(1);
		b.play.tap(18, 21);
		b.play.idle(0.1);
		assertTrue(b.candy(0).getX() < 0 && b.candy(6).getX() > 320);
		b.play.idle(2.4);
		assertEquals(49, b.play.game.getHud().getTouchAreas().size());
		for (int i = 0; i < 49; i++) {
			assertEquals(b.play.game.getSize("w", 5.7f + 13.5f * (i % 7)), b.candy(i).getX(), 0.5);
		}
		assertEquals(Set.of("strawbary", "watermellon", "bheer", "graphes"), new HashSet<>(Arrays.asList(kinds(b))));
		assertEquals("1 1000 0", b.text(0) + " " + b.text(24) + " " + b.text(55));
		float width = b.bar().getWidth();
		Thread.sleep(400);
		assertTrue(b.bar().getWidth() < width);
	}

	/** A 3-chain (+20 a cell at level 1) with its lines, sound, floating scores and bursts. */
	@Test
	public void aDraggedChainIsLinkedThenClearedScoredAndRefilledOnRelease() {
		Board b = new Board(1);
		b.open(1);
		GamePlay p = b.play;
		GameSprite first = b.candy(0);
		b.kind(Board.KIND, 0, 1, 2);
		int sounds = b.sounds(), lines = b.scene.getChildren().size();
		p.down(10.2f, 27.5f);
		p.idle(0.02);
		p.move(10.2f, 27.5f);
		p.move(23.7f, 27.5f);
		p.move(37.2f, 27.5f);
		assertEquals(lines + 2, b.scene.getChildren().size());
		assertEquals(sounds + 2, b.sounds());
		p.up(37.2f, 27.5f);
		p.idle(0.3);
		assertNull(b.candy(0));
		assertEquals(lines, b.scene.getChildren().size());
		assertEquals(3, count(p, c -> c instanceof GameSprite && ((GameSprite) c).getFruitType() == null));
		assertEquals(3, count(p, c -> c instanceof AnimatedSprite && ((AnimatedSprite) c).isAnimationRunning()));
		p.idle(0.7);
		assertEquals(49, kinds(b).length);
		assertNotSame(first, b.candy(0));
		assertEquals(60, b.score());
		assertEquals(60, p.game.getSharedPreferences("ScoreFile", 0).getInt("score", 0));
		assertEquals(0, count(p, c -> c instanceof GameSprite && ((GameSprite) c).getFruitType() == null));
		assertEquals(0, count(p, c -> c instanceof AnimatedSprite && c.isVisible()));
	}

	/** Time up with the score under the target, then with it met. */
	@Test
	public void timeUpUnderTheTargetIsGameOverAndAtItTheLevelCompleteDialog() throws InterruptedException {
		Board b = new Board(1);
		b.open(1);
		// the game's timer thread leaves the scene to the engine: time up shows at its next frame
		b.bar().setWidth(-1);
		Thread.sleep(400);
		assertTrue(b.scene.getTouchAreas().isEmpty());
		b.timeUp(2);
		assertSame(b.play.game.getHud(), b.scene.GameovermenuBg.getParent());
		assertEquals(3, b.scene.GameovermenuBg.getChildren().size());
		assertFalse(b.scene.DialogSprite.isVisible());
		assertFrozen(b);

		b = new Board(1);
		b.open(1);
		b.win();
		b.timeUp(3);
		assertSame(b.play.game.getHud(), b.scene.DialogSprite.getParent());
		assertTrue(b.scene.DialogSprite.isVisible());
		assertTrue(b.scene.DialogSprite.getChildren().containsAll(Set.of(b.scene.dialogNextSprite, b.scene.dialogMenuSprite, b.scene.dialogRetrySprite)));
		assertNull(b.scene.GameovermenuBg);
		assertFrozen(b);
	}

	/** Back pauses (overlay, timer and candies stopped), Resume goes on, Menu leaves. */
	@Test
	public void backPausesTheBoardResumeGoesOnAndMenuLeaves() throws InterruptedException {
		Board b = new Board(1);
		b.open(1);
		HUD hud = b.play.game.getHud();
		b.play.back();
		assertSame(hud, b.scene.menuBg.getParent());
		assertFrozen(b);
		float width = b.bar().getWidth();
		Thread.sleep(400);
		assertEquals(width, b.bar().getWidth(), 0);

		b.play.tap(50, 66);
		b.play.idle(0.1);
		assertNull(b.scene.menuBg.getParent());
		assertTrue("the pause buttons take no more touches", b.scene.getTouchAreas().isEmpty());
		Thread.sleep(400);
		assertTrue(b.bar().getWidth() < width);
		b.kind(Board.KIND, 0, 1);
		assertEquals(1, b.drag(0, 1));

		b.toMenu();
		assertSame(b.play.game.getMenuScene(), b.play.scene());
		assertEquals(0, hud.getChildren().size());
	}

	/** Retry; Next with level 2 already open (advances); Next unlocking level 3; Restart. */
	@Test
	public void retryAndRestartReplayTheLevelFromZeroAndNextGoesOn() throws InterruptedException {
		Board b = new Board(2);
		b.open(1);
		b.win();
		b.timeUp(3);
		onTheUpdateThread(() -> b.play.tap(53, 81));
		assertFresh(b, "1 1000 0");

		b.win();
		b.timeUp(3);
		onTheUpdateThread(() -> b.play.tap(53, 51));
		assertFresh(b, "2 2000 0");
		assertEquals(2, b.play.game.getSharedPreferences("levelnumbers", 0).getInt("levelnumbers", 0));

		b.win();
		b.win();
		b.timeUp(3);
		b.play.tap(53, 51);
		assertFresh(b, "3 3000 0");
		assertEquals(3, b.play.game.getSharedPreferences("levelnumbers", 0).getInt("levelnumbers", 0));

		b.timeUp(2);
		b.play.tap(50, 66);
		assertFresh(b, "3 3000 0");
	}

	/** A touch handled, as AndEngine handles touches, on a thread that is not the UI thread. */
	private static void onTheUpdateThread(Runnable touch) throws InterruptedException {
		Thread update = new Thread(touch);
		update.start();
		update.join();
	}

	/** A new board: its texts, 49 candies that link, and a full time bar. */
	private static void assertFresh(Board b, String texts) {
		b.play.idle(2.5);
		assertEquals(texts, b.text(0) + " " + b.text(24) + " " + b.text(55));
		assertEquals(0, b.play.game.getSharedPreferences("ScoreFile", 0).getInt("score", -1));
		assertTrue(b.bar().getWidth() > 0.65f * 320);
		assertEquals(49, kinds(b).length);
		b.kind(Board.KIND, 0, 1);
		assertEquals(1, b.drag(0, 1));
	}

	/** Candies that take no touch: a drag over two of a kind links nothing. */
	private static void assertFrozen(Board b) {
		b.kind(Board.KIND, 0, 1);
		assertEquals(0, b.drag(0, 1));
		assertEquals(0, b.play.game.getHud().getTouchAreas().size());
	}

	private static String[] kinds(Board b) {
		return b.play.game.getHud().getChildren().stream().filter(c -> c instanceof GameSprite && ((GameSprite) c).getFruitType() != null)
				.map(c -> ((GameSprite) c).getFruitType()).toArray(String[]::new);
	}

	private static long count(GamePlay p, Predicate<Entity> which) {
		return p.game.getHud().getChildren().stream().filter(which).count();
	}
}
