/*
 * Shows a splash screen and, after a timer, hands control to the menu scene. createResource must
 * run first: it publishes this object as the static instance and caches the Game activity that
 * every sprite builder here reads, so calling createScene before it fails on a null activity.
 * createScene then attaches a background sprite and a loading sprite, both sized through
 * activity.getSize, and registers a one-shot timer. When the timer fires, this scene is cleared
 * through the SceneManager singleton, and the menu scene is built and shown.
 */
package com.dordaren.linecrash2dgame.com.example.scene;

import com.dordaren.linecrash2dgame.com.example.manager.SceneManager;
import com.dordaren.linecrash2dgame.com.example.spritetouch.GameSprite;
import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.Game;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.IModifier;

public class SplashScene extends Scene {

	private  GameSprite splashBg;
	private TextureRegion[] splashRegion;

	private final static int SPLASH_TIME = 3;

	private Game activity;
	
	/**
	 * Returns null until createResource has run on some instance.
	 */
	public static SplashScene getSplashSceneInstance(){
		return instance;
	}
	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}
	private static SplashScene instance;

	public void createResource() {
		instance = this;
		activity = Game.getGameInstance();
	}

	public void createScene() {
		this.setCullingEnabled(true);
		splashBg();
		loadingText();
		moveToMenuScreen();
	}

	private void moveToMenuScreen() {
		try {
			// This is a 4.0 second timer; the callback removes its own handler first, so it runs
			// once even though the scene keeps updating.
			this.registerUpdateHandler(new TimerHandler(4.0f, new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					SplashScene.this.unregisterUpdateHandler(pTimerHandler);	
					getSceneManager().clearCurrentScene(SplashScene.this);
					// The menu scene's createScene is called just before setScene, so it is built
					// each time this timer fires rather than ahead of time.
					activity.getMenuScene().createScene();
					getSceneManager().setScene(activity.getMenuScene());
				}
			}));
		} catch (Exception e) {
		}
	}

	private void splashBg() {
		splashBg = getSimpleSprite(0, 0, 100, 100,
				activity.getSplashResourceRegion()[0]);
		this.attachChild(splashBg);
	}

	/**
	 * Moves the sprite along x over 0.1 s to getSize("w", 27), then rocks it 20 degrees out and
	 * back 14 times (0.2 s per loop, 2.8 s in all) and sets rotation to 0 when the loop ends. The
	 * start rotation is captured once, when the modifiers are built.
	 */
	private void moveSprite(final GameSprite sprite) {
		sprite.registerEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.1f, sprite.getX(),
				activity.getSize("w", 27)),
				new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.1f, sprite.getRotation(),
						sprite.getRotation() + 20), new RotationModifier(0.1f, sprite.getRotation() + 20,
						sprite.getRotation())), 14, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						sprite.setRotation(0);
					}
				})));
	}

	protected void loadingText() {
		this.attachChild(new GameSprite(activity.getSize("w", 20), activity.getSize("h", 30), activity.getSize("w", 70),
				activity.getSize("h", 30), activity.getSplashResourceRegion()[1], activity.getVertexBufferObjectManager()));
	}

	/**
	 * Passes each argument through activity.getSize, with "w" for x and width and "h" for y and
	 * height; splashBg, for example, passes 0, 0, 100, 100.
	 */
	private GameSprite getSimpleSprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion) {
		return new GameSprite(activity.getSize("w", pX), activity.getSize("h", pY), activity.getSize("w", pWidth),
				activity.getSize("h", pHeight), pTextureRegion,activity.getVertexBufferObjectManager() );
	}
}
