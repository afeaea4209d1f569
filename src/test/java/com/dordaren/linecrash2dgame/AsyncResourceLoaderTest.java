/*
 * Runs AsyncResourceLoader under Robolectric with two callbacks that write to a shared log, then
 * checks each entry's step, the count passed to the work step, and whether that step ran on the
 * main looper.
 */
package com.dordaren.linecrash2dgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dordaren.linecrash2dgame.com.example.backgroundwork.AsyncResourceLoader;
import com.dordaren.linecrash2dgame.com.example.backgroundwork.IAsyncCallback;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each callback's workToDo runs in order off the main thread with the callback count,
 * then, once all work is done, each onComplete runs in order on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class AsyncResourceLoaderTest {

	/**
	 * The work steps add to this list from a background thread while the test reads it on the main
	 * thread, so it is a CopyOnWriteArrayList.
	 */
	private final List<String> log = new CopyOnWriteArrayList<>();

	private IAsyncCallback callback(String name) {
		return new IAsyncCallback() {
			@Override
			public void workToDo(int total) {
				log.add(name + " work " + total + " " + onMain());
			}

			@Override
			public void onComplete() {
				log.add(name + " done " + onMain());
			}
		};
	}

	/**
	 * A worker thread has no looper of its own, so its answer here is false.
	 */
	private static boolean onMain() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	@Test
	public void worksOffMainThenCompletesOnMain() throws Exception {
		AsyncResourceLoader loader = new AsyncResourceLoader();
		// get() waits only for the background work. The completions are queued on the main looper,
		// which runs nothing until it is idled, so the first assert sees just the two work
		// entries.
		loader.execute(callback("a"), callback("b")).get();
		assertEquals(Arrays.asList("a work 2 false", "b work 2 false"), log);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("a work 2 false", "b work 2 false", "a done true", "b done true"), log);
	}
}
