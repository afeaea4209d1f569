/*
 * Nine green candy IDs, 0 to 8, from GREENCANDY1_ID through GREENCANDY9_ID.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface greenCandy {

	int GREENCANDY1_ID = 0;
	int GREENCANDY2_ID = 1;
	int GREENCANDY3_ID = 2;
	int GREENCANDY4_ID = 3;
	int GREENCANDY5_ID = 4;
	int GREENCANDY6_ID = 5;
	int GREENCANDY7_ID = 6;
	int GREENCANDY8_ID = 7;
	int GREENCANDY9_ID = 8;
}
