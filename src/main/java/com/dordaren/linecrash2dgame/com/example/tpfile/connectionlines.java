/*
 * Seven connecting line IDs, 0 to 6, in alphabetical order of name.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface connectionlines {
    int BLUE_ID = 0;
    int GREEN_ID = 1;
    int NEWBLUE_ID = 2;
    int NEWGREEN_ID = 3;
    int NEWPINK_ID = 4;
    int PINK_ID = 5;
    int RED_ID = 6;
}
