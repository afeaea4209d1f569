/*
 * Eight candy IDs, 0 to 7, two for each name group.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface candy {

	int BLUECANDY1_ID = 0;
	int BLUECANDY2_ID = 1;
	int CANDY1_ID = 2;
	int CANDY2_ID = 3;
	int GREENCANDY1_ID = 4;
	int GREENCANDY2_ID = 5;
	int PINK_CANDY1_ID = 6;
	int PINKVCANY2_ID = 7;
}
