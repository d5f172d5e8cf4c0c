package com.brilavo.beautypuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.brilavo.beautypuzzle.model.widget.PuzzleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleActivityTest {

	/** pingtu1 is SIDE pixels square, a red disc in its middle on a pale ground. */
	private static final int SIDE = 120;
	private static final int RED = Color.rgb(198, 40, 40);
	private static final int BOARD_GRAY = Color.rgb(142, 152, 144);

	/** Picks the level at index in the main screen's spinner, presses confirm and opens the screen it starts. */
	private PuzzleActivity open(int level) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((Spinner) main.findViewById(R.id.main_level_spinner)).setSelection(level);
		main.findViewById(R.id.main_confirm_btn).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(PuzzleActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(PuzzleActivity.class, intent).setup().get();
	}

	/** Drags from the middle of cell (fromX, fromY) to the middle of (toX, toY) on a tiles*tiles board. */
	private void drag(PuzzleActivity activity, int tiles, int fromX, int fromY, int toX, int toY) {
		View board = activity.findViewById(R.id.main_puzzleview);
		float size = SIDE / tiles;
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (fromX + .5f) * size, (fromY + .5f) * size, 0));
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (toX + .5f) * size, (toY + .5f) * size, 0));
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (toX + .5f) * size, (toY + .5f) * size, 0));
	}

	private Bitmap draw(PuzzleActivity activity) {
		Bitmap bitmap = Bitmap.createBitmap(SIDE, SIDE, Bitmap.Config.ARGB_8888);
		activity.findViewById(R.id.main_puzzleview).draw(new Canvas(bitmap));
		return bitmap;
	}

	/** The tile that a 2*2 board draws at a cell: each quarter of the picture holds the disc in the corner nearest the middle. */
	private int tileAt(Bitmap board, int x, int y) {
		for (int corner = 0; corner < 4; corner++) {
			if (board.getPixel(x * 60 + (corner % 2 == 0 ? 5 : 55), y * 60 + (corner / 2 == 0 ? 5 : 55)) == RED) {
				return 3 - corner;
			}
		}
		return -1;
	}

	@Test
	public void confirmingALevelOpensItsBoard() {
		Bitmap board = draw(open(1));
		// 3*3: the empty bottom-right cell is gray from a third of the board short of each edge.
		assertEquals(BOARD_GRAY, board.getPixel(81, 81));
		assertNotEquals(BOARD_GRAY, board.getPixel(79, 81));
		assertNotEquals(BOARD_GRAY, board.getPixel(81, 79));
	}

	@Test
	public void onlyATileBesideTheEmptyCellMovesOnceStarted() {
		PuzzleActivity activity = open(1);
		TextView steps = activity.findViewById(R.id.puzzle_stepNum_tv);
		drag(activity, 3, 1, 2, 2, 2);
		assertEquals("0", steps.getText().toString());

		activity.findViewById(R.id.puzzle_start_btn).performClick();
		drag(activity, 3, 1, 1, 2, 2);
		drag(activity, 3, 0, 2, 2, 2);
		drag(activity, 3, 0, 0, 1, 0);
		assertEquals("0", steps.getText().toString());
		drag(activity, 3, 1, 2, 2, 2);
		assertEquals("1", steps.getText().toString());
	}

	@Test
	public void solvingTheBoardEndsTheGameWithTheSuccessDialog() {
		PuzzleActivity activity = open(0);
		PuzzleView view = activity.findViewById(R.id.main_puzzleview);
		View start = activity.findViewById(R.id.puzzle_start_btn);
		Bitmap board;
		int shuffles = 0;
		do {
			// Shuffle until tiles 0, 1 and 2 are in place, then slide tile 1 down and back up.
			assertTrue(shuffles++ < 1000);
			start.performClick();
			board = draw(activity);
		} while (tileAt(board, 0, 0) != 0 || tileAt(board, 1, 0) != 1 || tileAt(board, 0, 1) != 2);
		drag(activity, 2, 1, 0, 1, 1);
		assertTrue(view.isGameing());
		drag(activity, 2, 1, 1, 1, 0);

		assertFalse(view.isGameing());
		assertEquals(activity.getString(R.string.success),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// The empty cell is back at the bottom right: the win shows the hidden tile 3 there, not the gray.
		assertEquals(3, tileAt(draw(activity), 1, 1));
	}

	@Test
	public void everyShuffleHidesTheLastTileOnASolvableBoard() {
		PuzzleActivity activity = open(0);
		View start = activity.findViewById(R.id.puzzle_start_btn);
		for (int shuffle = 0; shuffle < 40; shuffle++) {
			start.performClick();
			Bitmap board = draw(activity);
			int a = tileAt(board, 0, 0), b = tileAt(board, 1, 0), c = tileAt(board, 0, 1);
			assertTrue(a != 3 && b != 3 && c != 3);
			// A slide swaps the empty cell with a neighbour, so only an even order of tiles 0, 1 and 2 can be solved.
			assertEquals(0, ((a > b ? 1 : 0) + (a > c ? 1 : 0) + (b > c ? 1 : 0)) % 2);
		}
	}

	@Test
	public void startingAgainResetsTheStepsOnAFreshShuffle() {
		PuzzleActivity activity = open(1);
		PuzzleView view = activity.findViewById(R.id.main_puzzleview);
		Button start = activity.findViewById(R.id.puzzle_start_btn);
		start.performClick();
		drag(activity, 3, 1, 2, 2, 2);
		start.performClick();

		assertEquals(activity.getString(R.string.rePlay), start.getText().toString());
		assertEquals(0, view.getStep());
		assertTrue(view.isGameing());
		// The empty cell is back at the bottom right, so the same move counts again.
		drag(activity, 3, 1, 2, 2, 2);
		assertEquals(1, view.getStep());
	}

}
