/*
 * Four sequential int constants, 0 through 3, naming green candy entries.
 */
package com.dordaren.linecrash2dgame.Texture;

public interface greenCandyset {
	int GREENCANDY1_ID = 0;
	int GREENCANDY2_ID = 1;
	int GREENCANDY3_ID = 2;
	int GREENCANDY4_ID = 3;
	
}
