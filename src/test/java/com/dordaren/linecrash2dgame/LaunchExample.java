package com.dordaren.linecrash2dgame;

import com.dordaren.linecrash2dgame.com.example.spritetouch.GameSprite;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start: launches the game under Robolectric, from its launcher activity to the
 * menu, printing which scene shows, its texts and, on the board, the first letter of each
 * candy's kind. Steps given in -Dsteps, separated by ';', then play it:
 * "tap X Y", "drag X1 Y1 X2 Y2 ...", "link C1 C2 ..." (a drag through board cells 0 to 48, row by
 * row), "pinch X1 Y1 X2 Y2 TO_X1 TO_Y1 TO_X2 TO_Y2" (two fingers), "back", "wait S" (X and Y in
 * percent of the screen); or -Dsteps=@FILE, a step a line, read
 * as it comes (a named pipe lets a person play step by step).
 * Not named as a test, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

	@Test
	public void launch() throws IOException {
		GamePlay play = GamePlay.launch();
		System.out.println("started " + play.game.getClass().getSimpleName() + ", splash finished: " + play.splash.isFinishing());
		show(play, "at start");
		play.idle(4.2);
		show(play, "after 4 s");
		String steps = System.getProperty("steps", "");
		Iterable<String> lines = steps.startsWith("@") ? Files.lines(Paths.get(steps.substring(1)))::iterator
				: Arrays.asList(steps.split(";"));
		for (String step : lines) {
			String[] words = step.trim().split("\\s+");
			float[] numbers = new float[words.length - 1];
			for (int i = 1; i < words.length; i++) {
				numbers[i - 1] = Float.parseFloat(words[i]);
			}
			switch (words[0]) {
			case "tap": play.tap(numbers[0], numbers[1]); break;
			case "drag": play.drag(numbers); break;
			case "link": play.link(Arrays.stream(words, 1, words.length).mapToInt(Integer::parseInt).toArray()); break;
			case "pinch": play.pinch(new float[] { numbers[0], numbers[2] }, new float[] { numbers[1], numbers[3] },
					new float[] { numbers[4], numbers[6] }, new float[] { numbers[5], numbers[7] }); break;
			case "back": play.back(); break;
			case "wait": play.idle(numbers[0]); break;
			default: continue;
			}
			play.idle(0.1);
			show(play, "after " + step.trim());
		}
	}

	private static void show(GamePlay play, String when) {
		Scene scene = play.scene();
		String toast = ShadowToast.getTextOfLatestToast();
		ZoomCamera camera = play.game.getCamera();
		System.out.println(when + ": " + scene.getClass().getSimpleName() + " shows, " + scene.getChildren().size()
				+ " entities, HUD " + play.game.getHud().getChildren().size() + ", camera centre " + camera.getCenterX() + ","
				+ camera.getCenterY() + " zoom " + camera.getZoomFactor() + (toast == null ? "" : ", last toast \"" + toast + "\""));
		StringBuilder texts = new StringBuilder();
		for (Entity child : scene.getChildren()) {
			if (child instanceof Text) {
				texts.append(" [").append(((Text) child).getText().toString().trim()).append(']');
			}
		}
		char[] board = new char[49];
		for (Entity child : play.game.getHud().getChildren()) {
			if (child instanceof GameSprite && ((GameSprite) child).getFruitType() != null) {
				String cell = ((GameSprite) child).getCurrentObject();
				board[Integer.parseInt(cell.substring(0, cell.indexOf('f')))] = ((GameSprite) child).getFruitType().charAt(0);
			}
		}
		if (texts.length() > 0) {
			System.out.println("  texts:" + texts);
		}
		for (int row = 0; row < 7 && board[0] != 0; row++) {
			System.out.println("  " + new String(board, row * 7, 7).replace('\0', '.'));
		}
	}
}
