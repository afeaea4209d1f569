/*
 * Holds one ID, 0, for the level screen background.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface levelbackground {

	int LEVEL_SCREEN_ID = 0;
}
