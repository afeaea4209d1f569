/*
 * Seven score IDs, 0 to 6, numbered in alphabetical order of name.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface Score {
	int FEN10_ID = 0;
	int FEN100_ID =1;
	int FEN20_ID =2;
	int FEN200_ID =3;
	int FEN5_ID =4;
	int JIANFEN5_ID =5;
	int MINUSTEN_ID =6;
}
