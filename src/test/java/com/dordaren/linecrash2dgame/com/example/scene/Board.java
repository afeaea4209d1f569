package com.dordaren.linecrash2dgame.com.example.scene;

import static org.junit.Assert.assertTrue;

import com.dordaren.linecrash2dgame.GamePlay;
import com.dordaren.linecrash2dgame.com.example.spritetouch.GameSprite;

import java.lang.reflect.Field;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;

/**
 * A game launched to the menu, whose levels are opened by taps and whose board is read from the
 * HUD's candies and the scene's texts, and played by drags through cells 0 to 48, row by row.
 */
class Board {

	static final String KIND = "bheer";
	/** All 49 cells, each next to the one before: rows left to right, then right to left. */
	static final int[] SNAKE = new int[49];
	static {
		for (int i = 0; i < 49; i++) {
			SNAKE[i] = i / 7 * 7 + (i / 7 % 2 == 0 ? i % 7 : 6 - i % 7);
		}
	}

	final GamePlay play = GamePlay.toMenu();
	final GameScene scene = play.game.getGameScene();

	/** Levels up to the given one unlocked, as stored by the level select. */
	Board(int unlocked) {
		play.game.getSharedPreferences("levelnumbers", 0).edit().putInt("levelnumbers", unlocked).commit();
	}

	/** From the menu: Play, the level's tile on page 1, and the 2 s of the candies sliding in. */
	void open(int level) {
		play.tap(52, 50);
		play.idle(1);
		play.tap(18 + 20 * ((level - 1) % 4), 21 + 20 * ((level - 1) / 4));
		play.idle(2.5);
	}

	/** Back to pause, then the overlay's Menu. */
	void toMenu() {
		play.back();
		play.tap(50, 51);
		play.idle(0.5);
	}

	GameSprite candy(int cell) {
		for (Entity child : play.game.getHud().getChildren()) {
			if (child instanceof GameSprite && ((GameSprite) child).getFruitType() != null
					&& ((GameSprite) child).getCurrentObject().equals(cell + "fruits")) {
				return (GameSprite) child;
			}
		}
		return null;
	}

	void kind(String kind, int... cells) {
		for (int cell : cells) {
			candy(cell).setFruitType(kind);
		}
	}

	/** Drags through the cells' centres, waits for any clear and for the new candies to land; gives the links drawn, by the selected sound. */
	int drag(int... cells) {
		int before = sounds();
		play.link(cells);
		play.idle(1.2);
		return sounds() - before;
	}

	/** Makes the cells one chain and clears it; gives the score it added. */
	int clear(int... cells) {
		int before = score();
		kind(KIND, cells);
		drag(cells);
		return score() - before;
	}

	/** One chain of the whole board: 1225 at levels 1 to 3. */
	void win() {
		clear(SNAKE);
	}

	int sounds() {
		return play.game.getMusic()[3].getPlayCount();
	}

	/** The scene's text at this x: level 0%, target 24%, score 55%. */
	String text(float xPercent) {
		for (Entity child : scene.getChildren()) {
			if (child instanceof Text && Math.abs(child.getX() - play.game.getSize("w", xPercent)) < 1) {
				return ((Text) child).getText().toString().trim();
			}
		}
		return null;
	}

	int score() {
		return Integer.parseInt(text(55));
	}

	GameSprite bar() {
		try {
			Field field = GameScene.class.getDeclaredField("timerLine");
			field.setAccessible(true);
			return (GameSprite) field.get(scene);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Cuts the time bar to a pixel and waits, in real time, for the game's timer to run it out and
	 * the engine's frames to register the buttons of what shows then (3 for the level-complete
	 * dialog, 2 for game over).
	 */
	void timeUp(int buttons) throws InterruptedException {
		for (int i = 0; scene.getTouchAreas().size() < buttons; i++) {
			assertTrue("time up", i < 250);
			if (bar().getWidth() > 1) {
				bar().setWidth(0.3f);
			}
			Thread.sleep(20);
			play.idle(0.02);
		}
		Thread.sleep(20);
		play.idle(0.1);
	}
}
