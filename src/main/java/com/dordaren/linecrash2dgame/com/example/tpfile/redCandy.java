/*
 * Nine red candy IDs, 0 to 8, from CANDY1_ID through CANDY9_ID.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface redCandy {

	int CANDY1_ID = 0;
	int CANDY2_ID = 1;
	int CANDY3_ID = 2;
	int CANDY4_ID = 3;
	int CANDY5_ID = 4;
	int CANDY6_ID = 5;
	int CANDY7_ID = 6;
	int CANDY8_ID = 7;
	int CANDY9_ID = 8;
}
