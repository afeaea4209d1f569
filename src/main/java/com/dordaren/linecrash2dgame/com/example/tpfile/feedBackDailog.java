package com.dordaren.linecrash2dgame.com.example.tpfile;

/**
 * Four IDs, 0 to 3, for three buttons and the main dialog.
 */
public interface feedBackDailog {

	int BTN_LATER_ID = 0;
	int BTN_LIKE_IT_ID = 1;
	int BTN_MORE_GAMES_ID = 2;
	int MAIN_DIALOGUE_ID = 3;
}
