/*
 * Thirty-six level screen IDs that cover 0 to 35 once each. They are numbered in alphabetical
 * order of name, not by the number a name spells.
 */
package com.dordaren.linecrash2dgame.com.example.tpfile;

public interface levelscren {

	int DESELECT_ID = 0;
	int EIGHTTEN_ID = 2;
	int EIGHT_ID = 1;
	int ELEVEN_ID = 3;
	int FIFTEN_ID = 4;
	int FIVE_ID = 5;
	int FOURE_ID = 6;
	int FOUTTEN_ID = 7;
	int LOCK_ID = 8;
	int NINETEN_ID = 10;
	int NINE_ID = 9;
	/**
	 * ONE_ID is 11 and TWO_ID is 34, so a level's ID cannot be computed from its number and must
	 * be looked up here.
	 */
	int ONE_ID = 11;
	int SEEVNTEN_ID = 12;
	int SELECT_ID = 13;
	int SEVEN_ID = 14;
	int SIXTEN_ID = 16;
	int SIX_ID = 15;
	int TEN_ID = 17;
	int THIRTEN_ID = 18;
	int THIRTYONE_ID = 20;
	int THIRTYTWO_ID = 21;
	int THIRTY_ID = 19;
	int THREE_ID = 22;
	int TWELE_ID = 23;
	int TWENTYEIGHT_ID = 24;
	int TWENTYFIVE_ID = 25;
	int TWENTYFOURE_ID = 26;
	int TWENTYNINE_ID = 27;
	int TWENTYONE_ID = 28;
	int TWENTYSEVEN_ID = 29;
	int TWENTYSIX_ID = 30;
	int TWENTYTHREE_ID = 31;
	int TWENTYTWO_ID = 32;
	int TWNTY_ID = 33;
	int TWO_ID = 34;
	int YELLOSTART_ID = 35;
}
