/*
 * Three tests follow the launch on the main looper's clock. One steps to just before and at the 1
 * s mark when the splash activity starts Game. One checks Game's window, camera, audio options,
 * music, splash sprites and ad views right after creation. One checks the switch from the splash
 * scene to the menu just before and after the 4 s mark, and then that the Play button's scale
 * changes.
 */
package com.dordaren.linecrash2dgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;

import com.dordaren.linecrash2dgame.com.example.manager.SceneManager;
import com.dordaren.linecrash2dgame.com.example.scene.MenuScene;
import com.dordaren.linecrash2dgame.com.example.scene.SplashScene;
import com.dordaren.linecrash2dgame.com.example.spritetouch.GameSprite;
import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.Game;
import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.StartAppSplashActivity;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import java.time.Duration;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.AudioOptions;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

/**
 * The launcher opens Game after 1 s; Game starts with its engine options, music,
 * ad views and the splash scene; at 4 s the splash gives way to the menu with its pulsing Play button.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensGameAfterOneSecond() {
		// Read before setup(), so the 1 s is counted from activity creation.
		long created = SystemClock.uptimeMillis();
		StartAppSplashActivity splash = Robolectric.buildActivity(StartAppSplashActivity.class).setup().get();
		assertNotNull(splash.findViewById(R.id.splash_title));
		ShadowActivity shadow = shadowOf(splash);
		// setup() itself runs a frame, so the clock is counted from onCreate
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 999 - SystemClock.uptimeMillis()));
		assertNull(shadow.getNextStartedActivity());
		assertFalse(splash.isFinishing());
		// The last millisecond reaches 1000 ms, and only then are the Game intent and the splash's
		// finishing seen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(Game.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void gameStartsOnTheSplashScene() {
		Game game = GamePlay.launch().game;
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());
		int flags = FLAG_KEEP_SCREEN_ON | FLAG_FULLSCREEN;
		// Only these two flags are compared, so other window flags do not matter.
		assertEquals(flags, game.getWindow().getAttributes().flags & flags);
		Camera camera = game.getEngine().getCamera();
		// A 320 × 470 camera at the origin; the touch percentages in the other tests map onto
		// these sizes.
		assertArrayEquals(new float[] { 0, 0, 320, 470 },
				new float[] { camera.getXMin(), camera.getYMin(), camera.getWidth(), camera.getHeight() }, 0);
		AudioOptions audio = game.getEngine().getEngineOptions().getAudioOptions();
		assertTrue(audio.needsMusic() && audio.needsSound());
		// All four music slots load.
		assertEquals(4, game.getMusic().length);
		for (Object music : game.getMusic()) {
			assertNotNull(music);
		}
		List<Entity> sprites = game.getEngine().getScene().getChildren();
		assertTrue(game.getEngine().getScene() instanceof SplashScene);
		assertEquals(2, sprites.size());
		// splashscreen.xml: region 1 (240x400) fills the screen, region 0 (256x64) is the loading image
		assertSprite(sprites.get(0), 240, 0, 0, 320, 470);
		// The loading image is drawn at (64, 141) as 224 × 141, not at its 256 × 64 region size.
		assertSprite(sprites.get(1), 256, 64, 141, 224, 141);
		RelativeLayout main = game.findViewById(R.id.mainlayout);
		// The banner is the layout's last child, pinned to the parent's top, while the AdView is
		// found by its id.
		View banner = main.getChildAt(main.getChildCount() - 1);
		assertTrue(banner instanceof Banner);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
		assertTrue(main.findViewById(R.id.adViewbanner) instanceof AdView);
	}

	/**
	 * The region width must match exactly; position and size are matched within 0.01.
	 */
	private static void assertSprite(Entity entity, float regionWidth, float x, float y, float w, float h) {
		assertEquals(regionWidth, ((Sprite) entity).getTextureRegion().getWidth(), 0);
		assertArrayEquals(new float[] { x, y, w, h },
				new float[] { entity.getX(), entity.getY(), entity.getWidth(), entity.getHeight() }, 0.01f);
	}

	@Test
	public void menuShowsAtFourSeconds() {
		GamePlay play = GamePlay.launch();
		// With the 1 s idle in launch(), this is 4.9 s after start, and the splash still shows
		// with no menu built.
		play.idle(3.9);
		assertTrue(play.scene() instanceof SplashScene);
		assertEquals(2, play.scene().getChildren().size());
		assertNull(play.game.getMenuScene());
		// The 0.3 s crosses the switch: the menu, level and game scenes now exist and the splash
		// scene is emptied.
		play.idle(0.3);
		MenuScene menu = play.game.getMenuScene();
		assertNotNull(play.game.getLevelScene());
		assertNotNull(play.game.getGameScene());
		assertTrue(play.game.getSplashScene().getChildren().isEmpty());
		// SceneManager and the engine both hold the same menu.
		assertSame(menu, SceneManager.getInstance().getCurrentScene());
		assertSame(menu, play.scene());
		assertEquals(2, menu.getChildren().size());
		assertSprite(menu.getChildren().get(0), 240, 0, 0, 320, 470);
		GameSprite playButton = (GameSprite) menu.getChildren().get(1);
		assertEquals("playButton", playButton.getCurrentObject());
		assertTrue(menu.getTouchAreas().contains(playButton));
		// After 1.5 s the button's x scale has changed, and x and y differ at that moment, so the
		// two axes do not scale together.
		float scaleX = playButton.getScaleX();
		play.idle(1.5);
		assertNotEquals(scaleX, playButton.getScaleX(), 0.01f);
		assertNotEquals(playButton.getScaleX(), playButton.getScaleY(), 0.001f);
	}
}
