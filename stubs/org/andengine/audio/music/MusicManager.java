/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.audio.music;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the music that was made for the engine.
 */
public class MusicManager {

	private final List<Music> mMusic = new CopyOnWriteArrayList<Music>();

	void add(final Music pMusic) {
		mMusic.add(pMusic);
	}

	public List<Music> getMusic() {
		return mMusic;
	}
}
