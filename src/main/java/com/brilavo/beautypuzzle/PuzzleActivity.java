/*
 * Reads a level label from the launching intent, sizes the PuzzleView grid from it, loads the
 * picture and hands it to the view. Each touch goes to the view first, and then the step text is
 * refreshed from the count the view keeps. The start button zeroes that count, gives the same
 * picture to the view again, redraws it, marks the game as running and relabels itself.
 */
package com.brilavo.beautypuzzle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brilavo.beautypuzzle.model.widget.PuzzleView;

/**
 * 拼图界面
 */
public class PuzzleActivity extends Activity {

	/** 难度，如"3*3" **/
	public static final String EXTRA_LEVEL = "level";

	private PuzzleView puzzleView;
	private Bitmap picture;
	private TextView stepNumTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.puzzle);
		puzzleView = findViewById(R.id.main_puzzleview);
		stepNumTv = findViewById(R.id.puzzle_stepNum_tv);
		final Button startBtn = findViewById(R.id.puzzle_start_btn);

		// "行*列" gives the tiles across, then the tiles down.
		String[] level = getIntent().getStringExtra(EXTRA_LEVEL).split("\\*");
		// A label like "4*4" gives 4 and 4, while a label with no second number throws an index
		// error here.
		puzzleView.setRowCol(Integer.parseInt(level[0]),
				Integer.parseInt(level[1]));
		// Kept in a field so that each press of the start button can hand the same bitmap to the
		// view again.
		picture = BitmapFactory.decodeResource(getResources(), R.drawable.pingtu1);
		puzzleView.setBitamp(picture);

		// The view handles the touch first, so the step text shows its new count.
		puzzleView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The listener calls the view's own handler and passes its result back as its own.
				boolean handled = v.onTouchEvent(event);
				showStep();
				return handled;
			}

		});
		startBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 重新打乱并开始
				puzzleView.setStep(0);
				puzzleView.setBitamp(picture);
				puzzleView.invalidate();
				// Until this flag is set, drags leave the step count at 0.
				puzzleView.setGameing(true);
				startBtn.setText(R.string.rePlay);
				showStep();
			}

		});
	}

	/**
	 * The view owns the count, so the text is read from it after every change.
	 */
	private void showStep() {
		stepNumTv.setText(String.valueOf(puzzleView.getStep()));
	}

}
