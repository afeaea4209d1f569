/*
 * Eleven blue candy IDs, 0 to 10, numbered in alphabetical order of name, so BLUECANDY10_ID is 1
 * and BLUECANDY2_ID is 3.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface blueCandyTexture {

	int BLUECANDY1_ID = 0;
	int BLUECANDY10_ID = 1;
	int BLUECANDY11_ID = 2;
	int BLUECANDY2_ID = 3;
	int BLUECANDY3_ID = 4;
	int BLUECANDY4_ID = 5;
	int BLUECANDY5_ID = 6;
	int BLUECANDY6_ID = 7;
	int BLUECANDY7_ID = 8;
	int BLUECANDY8_ID = 9;
	int BLUECANDY9_ID = 10;
}
