/*
 * Four dialog button IDs, 0 to 3, in alphabetical order of name.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface dialogMenu {

	int BTNCLEARLEVEL_ID = 0;
	int BTNMENU_ID = 1;
	int BTNNEXT_ID = 2;
	int BTNRESET_ID = 3;
}
