/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.engine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Runs the game: while started, a frame every 16 ms on the main looper runs the runnables given
 * to runOnUpdateThread, the engine's update handlers, then the scene and the camera's HUD. The
 * view's touches reach the HUD first, then the scene.
 */
public class Engine {

	private static final long FRAME_MILLISECONDS = 16;

	private final EngineOptions mEngineOptions;
	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();
	private final List<Runnable> mUpdateThreadRunnables = new CopyOnWriteArrayList<Runnable>();
	/**
	 * Frames are posted to the main looper, so in this stub runnables, update handlers and touches
	 * all run on the main thread, where AndEngine runs its updates on an update thread of its own.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;
	private long mLastFrameTime;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastFrameTime) / 1000f);
			mLastFrameTime = now;
			if (mRunning) {
				mHandler.postDelayed(this, FRAME_MILLISECONDS);
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
		mCamera = pEngineOptions.getCamera();
	}

	public EngineOptions getEngineOptions() {
		return mEngineOptions;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		mUpdateThreadRunnables.add(pRunnable);
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastFrameTime = SystemClock.uptimeMillis();
			mHandler.postDelayed(mFrame, FRAME_MILLISECONDS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
	}

	public void onUpdate(final float pSecondsElapsed) {
		for (final Runnable runnable : mUpdateThreadRunnables) {
			mUpdateThreadRunnables.remove(runnable);
			runnable.run();
		}
		for (final IUpdateHandler handler : mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
		final HUD hud = mCamera.getHUD();
		if (hud != null) {
			hud.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Hands each pointer of the event to the HUD, in camera coordinates, then, if the HUD did not
	 * take it, to the scene, in scene coordinates through the camera's bounds and zoom.
	 */
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final int masked = pMotionEvent.getActionMasked();
		final boolean onePointer = masked == MotionEvent.ACTION_POINTER_DOWN || masked == MotionEvent.ACTION_POINTER_UP;
		final int action = masked == MotionEvent.ACTION_POINTER_DOWN ? TouchEvent.ACTION_DOWN
				: masked == MotionEvent.ACTION_POINTER_UP ? TouchEvent.ACTION_UP : masked;
		final float surfaceWidth = pView.getWidth() > 0 ? pView.getWidth() : mCamera.getWidth();
		final float surfaceHeight = pView.getHeight() > 0 ? pView.getHeight() : mCamera.getHeight();
		for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
			if (onePointer && i != pMotionEvent.getActionIndex()) {
				continue;
			}
			final float partX = pMotionEvent.getX(i) / surfaceWidth, partY = pMotionEvent.getY(i) / surfaceHeight;
			final int pointerID = pMotionEvent.getPointerId(i);
			final HUD hud = mCamera.getHUD();
			if (hud != null && hud.onSceneTouchEvent(new TouchEvent(partX * mCamera.getWidth(), partY * mCamera.getHeight(), action,
					pointerID, pMotionEvent))) {
				continue;
			}
			if (mScene != null) {
				final float sceneX = mCamera.getCenterX() + (partX - 0.5f) * mCamera.getShownWidth();
				final float sceneY = mCamera.getCenterY() + (partY - 0.5f) * mCamera.getShownHeight();
				mScene.onSceneTouchEvent(new TouchEvent(sceneX, sceneY, action, pointerID, pMotionEvent));
			}
		}
		return true;
	}
}
