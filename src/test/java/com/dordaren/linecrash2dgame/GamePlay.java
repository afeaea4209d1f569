package com.dordaren.linecrash2dgame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dordaren.linecrash2dgame.com.example.manager.SceneManager;
import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.Game;
import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.StartAppSplashActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game as Android does, from its launcher activity, and plays it as a person would: by
 * touches and keys sent to the game's own views, with the main looper run for the time between.
 * Points are given in percent of the screen's width and height.
 */
public class GamePlay {

	public final StartAppSplashActivity splash;
	public final Game game;
	private long downTime;

	private GamePlay(StartAppSplashActivity splash, Game game) {
		this.splash = splash;
		this.game = game;
	}

	/**
	 * The splash activity, 1 s of it, and the Game that it starts, just created.
	 */
	public static GamePlay launch() {
		resetStatic(SceneManager.class, "INSTANCE");
		ActivityController<StartAppSplashActivity> splash = Robolectric.buildActivity(StartAppSplashActivity.class).setup();
		idleMain(1);
		Intent started = shadowOf(splash.get()).getNextStartedActivity();
		Game game = Robolectric.buildActivity(Game.class, started).setup().get();
		return new GamePlay(splash.get(), game);
	}

	/**
	 * Launched and run past the splash to the menu.
	 */
	public static GamePlay toMenu() {
		GamePlay play = launch();
		play.idle(4.2);
		return play;
	}

	/**
	 * The static instance that SceneManager keeps holds the engine of the first Game it saw.
	 */
	private static void resetStatic(Class<?> owner, String name) {
		try {
			Field field = owner.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static void idleMain(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	public void idle(double seconds) {
		idleMain(seconds);
	}

	public Scene scene() {
		return game.getEngine().getScene();
	}

	private View screen() {
		return game.getWindow().getDecorView();
	}

	private MotionEvent event(int action, float[] xPercent, float[] yPercent) {
		int count = xPercent.length;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = screen().getWidth() * xPercent[i] / 100;
			coords[i].y = screen().getHeight() * yPercent[i] / 100;
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private void send(int action, float[] xPercent, float[] yPercent) {
		MotionEvent event = event(action, xPercent, yPercent);
		screen().dispatchTouchEvent(event);
		event.recycle();
	}

	public void down(float xPercent, float yPercent) {
		downTime = SystemClock.uptimeMillis();
		send(MotionEvent.ACTION_DOWN, new float[] { xPercent }, new float[] { yPercent });
	}

	public void move(float xPercent, float yPercent) {
		send(MotionEvent.ACTION_MOVE, new float[] { xPercent }, new float[] { yPercent });
	}

	public void up(float xPercent, float yPercent) {
		send(MotionEvent.ACTION_UP, new float[] { xPercent }, new float[] { yPercent });
	}

	public void tap(float xPercent, float yPercent) {
		down(xPercent, yPercent);
		up(xPercent, yPercent);
	}

	/**
	 * Down at the first point, then, 20 ms apart, a move there (as a finger never keeps still) and
	 * to each next point, and up at the last.
	 */
	public void drag(float... points) {
		down(points[0], points[1]);
		for (int i = 0; i < points.length; i += 2) {
			idle(0.02);
			move(points[i], points[i + 1]);
		}
		up(points[points.length - 2], points[points.length - 1]);
	}

	/**
	 * A drag through board cells 0 to 48, row by row, by the centre of each: GameScene puts the
	 * candy of cell i in column i % 7 and row i / 7.
	 */
	public void link(int... cells) {
		float[] points = new float[cells.length * 2];
		for (int i = 0; i < cells.length; i++) {
			points[2 * i] = 10.2f + 13.5f * (cells[i] % 7);
			points[2 * i + 1] = 27.5f + 10 * (cells[i] / 7);
		}
		drag(points);
	}

	/**
	 * Two fingers, from the first pair of points to the second pair, in steps of 20 ms.
	 */
	public void pinch(float[] fromX, float[] fromY, float[] toX, float[] toY) {
		down(fromX[0], fromY[0]);
		send(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), fromX, fromY);
		for (int step = 1; step <= 5; step++) {
			idle(0.02);
			float[] x = new float[2], y = new float[2];
			for (int i = 0; i < 2; i++) {
				x[i] = fromX[i] + (toX[i] - fromX[i]) * step / 5;
				y[i] = fromY[i] + (toY[i] - fromY[i]) * step / 5;
			}
			send(MotionEvent.ACTION_MOVE, x, y);
		}
		send(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), toX, toY);
		up(toX[0], toY[0]);
	}

	public void back() {
		screen().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
