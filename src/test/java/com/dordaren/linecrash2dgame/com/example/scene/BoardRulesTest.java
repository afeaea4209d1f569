package com.dordaren.linecrash2dgame.com.example.scene;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the board rests on, played through cleared chains and drags: the score per cell by
 * the chain's length and the level, the target on both sides of level 5, and which touched candy
 * move() links to the chain.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardRulesTest {

	/** Cells in a chain: row 0, then back along row 1. */
	private static final int[] CHAIN = { 0, 1, 2, 3, 4, 5, 6, 13, 12 };

	@Test
	public void eachClearedCellScoresByTheChainsLengthAndTheLevel() {
		// level, chain length, score per cell: a case for each branch of getScoreRegion but 3 to 6
		// cells (+20, in BoardPlayTest)
		int[][] cases = { { 1, 2, 5 }, { 1, 7, 30 }, { 1, 9, 25 }, { 5, 2, -5 }, { 5, 8, 40 }, { 5, 9, 100 }, { 7, 2, -10 } };
		Board b = new Board(7);
		int level = 0;
		for (int[] c : cases) {
			if (c[0] != level) {
				if (level != 0) {
					b.toMenu();
				}
				b.open(level = c[0]);
			}
			assertEquals(Arrays.toString(c), c[1] * c[2], b.clear(Arrays.copyOf(CHAIN, c[1])));
		}
	}

	@Test
	public void theTargetIsLevelTimes1000UpToLevel5Then5000PlusLevelTimes100() {
		Board b = new Board(6);
		b.open(5);
		assertEquals(5000, b.scene.getCurrentTarget());
		b.toMenu();
		b.open(6);
		assertEquals(5600, b.scene.getCurrentTarget());
	}

	@Test
	public void aCandyLinksWhenOfTheChainsKindNextToTheLastAndNotYetInIt() {
		Board b = new Board(1);
		b.open(1);
		int[][] neighbours = { { 0, 1 }, { 0, 7 }, { 0, 8 }, { 1, 7 } };
		for (int[] pair : neighbours) {
			b.kind(Board.KIND, pair);
			assertEquals(Arrays.toString(pair), 1, b.drag(pair));
		}
		b.kind(Board.KIND, 6, 7);
		assertEquals("across the row's edge", 0, b.drag(6, 7));
		b.kind(Board.KIND, 0);
		b.kind("graphes", 1);
		assertEquals("another kind", 0, b.drag(0, 1));
		b.kind(Board.KIND, 0, 1);
		assertEquals("already in the chain", 1, b.drag(0, 1, 0));
		b.kind(Board.KIND, 0, 1, 2);
		assertEquals("next to the first, not the last", 1, b.drag(1, 0, 2));
	}
}
