/*
 * Holds a single ID, 0, for the menu screen background.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface bgtexture {

	int MATCH_THE_CANDIES_MENU_SCREEN_BG_ID = 0;
}
