/*
 * Two splash IDs: LOADING_ID is 0 and SPLASH_SCREEN_BG_ID is 1.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface splashscreen {

	int LOADING_ID = 0;
	int SPLASH_SCREEN_BG_ID = 1;
}
