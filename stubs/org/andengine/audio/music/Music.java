/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.audio.music;

/**
 * A piece of music from assets. The stand-in plays no sound; it keeps whether it is playing (or
 * paused) and looping, and how often play was called.
 */
public class Music {

	private boolean mPlaying, mLooping;
	private int mPlayCount;

	public void play() {
		mPlaying = true;
		mPlayCount++;
	}

	public void pause() {
		mPlaying = false;
	}

	public void setLooping(final boolean pLooping) {
		mLooping = pLooping;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public boolean isLooping() {
		return mLooping;
	}

	public int getPlayCount() {
		return mPlayCount;
	}
}
