/*
 * Eight play screen IDs, 0 to 7; declaration order differs from value, for example LEVEL_BUTTON_ID
 * is 2 and LEVELBACK_ID is 3.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface playGameMenus {

	int CONNECTINGLINE_ID = 0;
	int EMPITYBAR_ID = 1;
	int LEVELBACK_ID = 3;
	int LEVEL_BUTTON_ID = 2;
	int SCORE_BUTTON_ID = 4;
	int STAR_ID = 5;
	int TARGET_BUTTON_ID = 6;
	int TIMEBAR_ID = 7;
}
