/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite that steps through the tiles of its region, a tile every frame duration.
 */
public class AnimatedSprite extends Sprite {

	private final int mTileCount;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning, mLoop;
	private long mFrameDuration, mAnimationMilliseconds;
	private IAnimationListener mListener;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop, final IAnimationListener pAnimationListener) {
		mFrameDuration = pFrameDurationEach;
		mLoop = pLoop;
		mListener = pAnimationListener;
		mCurrentTileIndex = 0;
		mAnimationMilliseconds = 0;
		mAnimationRunning = true;
		if (mListener != null) {
			mListener.onAnimationStarted(this, pLoop ? -1 : 0);
		}
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (!mAnimationRunning) {
			return;
		}
		// Each frame's time is rounded to whole milliseconds, so 60 frames of 16.6 ms count as
		// 1020 ms rather than 996; AndEngine keeps the animation progress in nanoseconds.
		mAnimationMilliseconds += Math.round(pSecondsElapsed * 1000);
		while (mAnimationRunning && mAnimationMilliseconds >= mFrameDuration) {
			mAnimationMilliseconds -= mFrameDuration;
			final int oldTileIndex = mCurrentTileIndex;
			if (oldTileIndex + 1 < mTileCount) {
				mCurrentTileIndex++;
			} else if (mLoop) {
				mCurrentTileIndex = 0;
				if (mListener != null) {
					mListener.onAnimationLoopFinished(this, -1, -1);
				}
			} else {
				mAnimationRunning = false;
				if (mListener != null) {
					mListener.onAnimationFinished(this);
				}
				return;
			}
			if (mListener != null) {
				mListener.onAnimationFrameChanged(this, oldTileIndex, mCurrentTileIndex);
			}
		}
	}

	public interface IAnimationListener {

		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
