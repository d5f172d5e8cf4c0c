/*
 * Contract for building the adapter that lists the puzzle's difficulty levels in a spinner.
 */
package com.brilavo.beautypuzzle.model.service;

import android.content.Context;
import android.widget.ArrayAdapter;

public interface IMain {
	
	/**
	 * 获得不同关卡对应的难度(2*2,...)
	 */
	ArrayAdapter<String> getLevelAdapter(Context context);

}
