/*
 * Fills a spinner with the difficulty labels from the level service's adapter and, when the
 * confirm button is pressed, opens the puzzle screen with the chosen label passed as an extra.
 */
package com.brilavo.beautypuzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import com.brilavo.beautypuzzle.model.service.IMain;
import com.brilavo.beautypuzzle.model.service.MainImpl;

/**
 * 选择难度的主界面
 */
public class MainActivity extends Activity {

	/**
	 * Only used once, in onCreate, to build the spinner's adapter.
	 */
	private IMain mainService = new MainImpl();
	private Spinner levelSpinner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		levelSpinner = findViewById(R.id.main_level_spinner);
		levelSpinner.setAdapter(mainService.getLevelAdapter(this));
		findViewById(R.id.main_confirm_btn).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// 带着选中的难度(如"3*3")进入拼图界面
						Intent intent = new Intent(MainActivity.this,
								PuzzleActivity.class);
						// The label's text, such as "3*3", is what PuzzleActivity splits on "*" to
						// size its board.
						intent.putExtra(PuzzleActivity.EXTRA_LEVEL, levelSpinner
								.getSelectedItem().toString());
						startActivity(intent);
					}

				});
	}

}
