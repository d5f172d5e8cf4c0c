/*
 * Builds the level spinner's adapter by copying the levelArray string resource into a list, so
 * each array entry becomes one selectable item in resource order.
 */
package com.brilavo.beautypuzzle.model.service;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.brilavo.beautypuzzle.R;

import java.util.ArrayList;
import java.util.List;

public class MainImpl implements IMain{

	@Override
	public ArrayAdapter<String> getLevelAdapter(Context context) {
		// 难度下拉列表适配器
		List<String> list = new ArrayList<String>();
		String[] levels = context.getResources().getStringArray(R.array.levelArray);
		for (String level : levels) {
			list.add(level);
		}
		// The adapter shows simple_spinner_item while closed and the dropdown item layout once
		// opened.
		ArrayAdapter<String> levelAdapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, list);
		levelAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return levelAdapter;
	}

}
