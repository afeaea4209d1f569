/*
 * Two IDs: NEXT_ID is 0 and PRE_ID is 1.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface nextPre {

	int NEXT_ID = 0;
	int PRE_ID = 1;
}
