/*
 * Seventeen sequential int constants, 0 through 16, name level-screen entries. Values of this kind
 * are passed to ResourcesManager.loadResource, which uses each one as an index into a texture
 * pack's region library.
 */
package com.dordaren.linecrash2dgame.Texture;

public interface levelscene {
	int BLUESTART_ID = 0;
	int BOXXX_ID = 1;
	int DESELECT_ID = 2;
	int LEVEL_SCREEN_SCREEN_SHOOT_ID = 3;
	int LEVEL_SCREEN_ID = 4;
	int NUMBERS_03_ID = 5;
	int NUMBERS_05_ID = 6;
	int NUMBERS_08_ID = 7;
	int NUMBERS_11_ID = 8;
	int NUMBERS_18_ID = 9;
	int NUMBERS_20_ID = 10;
	int NUMBERS_22_ID = 11;
	int NUMBERS_25_ID = 12;
	int NUMBERS_36_ID = 13;
	int NUMBERS_44_ID = 14;
	int SELECT_ID = 15;
	int YELLOSTART_ID = 16;
}
