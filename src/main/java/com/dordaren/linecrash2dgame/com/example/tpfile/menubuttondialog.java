/*
 * Six IDs, 0 to 5, in alphabetical order of name, so MENU_ID is 1 and MENU_BG_ID is 2.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface menubuttondialog {

	int GAMEOVER_ID = 0;
	int MENU_BG_ID = 2;
	int MENU_ID = 1;
	int PAUSE_ID = 3;
	int RESTART_ID = 4;
	int RESUME_ID = 5;
}
