/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.audio.music;

/**
 * A piece of music from assets. The stand-in plays no sound; it keeps whether it is playing,
 * paused and looping, and how often play was called.
 */
public class Music {

	private final String mAssetPath;
	private boolean mPlaying, mPaused, mLooping;
	private int mPlayCount;

	Music(final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public String getAssetPath() {
		return mAssetPath;
	}

	public void play() {
		mPlaying = true;
		mPaused = false;
		mPlayCount++;
	}

	public void pause() {
		if (mPlaying) {
			mPlaying = false;
			mPaused = true;
		}
	}

	public void setLooping(final boolean pLooping) {
		mLooping = pLooping;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public boolean isPaused() {
		return mPaused;
	}

	public boolean isLooping() {
		return mLooping;
	}

	public int getPlayCount() {
		return mPlayCount;
	}
}
