/*
 * Thirteen pink candy IDs, 0 to 12, in alphabetical order of name, so PINK_CANDY10_ID is 1 and
 * PINK_CANDY2_ID is 5.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface pinkCandy {

	int PINK_CANDY1_ID = 0;
	int PINK_CANDY10_ID = 1;
	int PINK_CANDY11_ID = 2;
	int PINK_CANDY12_ID = 3;
	int PINK_CANDY13_ID = 4;
	int PINK_CANDY2_ID = 5;
	int PINK_CANDY3_ID = 6;
	int PINK_CANDY4_ID = 7;
	int PINK_CANDY5_ID = 8;
	int PINK_CANDY6_ID = 9;
	int PINK_CANDY7_ID = 10;
	int PINK_CANDY8_ID = 11;
	int PINK_CANDY9_ID = 12;
}
