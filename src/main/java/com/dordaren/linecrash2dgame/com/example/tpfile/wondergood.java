/*
 * Two IDs: GOOD_ID is 0 and WORDERFULL_ID is 1.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface wondergood {

	int GOOD_ID = 0;
	int WORDERFULL_ID = 1;
}
