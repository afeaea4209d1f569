/*
 * Five menu screen IDs, 0 to 4: three buttons, the background and the title.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface menuscren {

	int BTN_PLAY_ID = 0;
	int BTN_RATING_ID = 1;
	int BTN_STORE_ID = 2;
	int MATCH_THE_CANDIES_MENU_SCREEN_BG_ID = 3;
	int TITLE_ID = 4;
}
