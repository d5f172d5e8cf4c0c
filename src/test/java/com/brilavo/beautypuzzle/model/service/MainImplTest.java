/*
 * Checks under Robolectric that MainImpl's level adapter lists the labels "2*2" to "5*5" in that
 * order. These are the strings MainActivity passes on for PuzzleActivity to split into rows and
 * columns. It also checks that the adapter's dropdown rows use the checked-item layout.
 */
package com.brilavo.beautypuzzle.model.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Robolectric runner supplies the application Context needed to build the adapter and inflate
 * its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainImplTest {

	@Test
	public void levelAdapterListsTheLevelLabelsInOrderWithDropdownRows() {
		Context context = RuntimeEnvironment.getApplication();
		ArrayAdapter<String> adapter = new MainImpl().getLevelAdapter(context);
		List<String> labels = new ArrayList<String>();
		// Items are read by index, so the list also checks their order.
		for (int i = 0; i < adapter.getCount(); i++) {
			labels.add(adapter.getItem(i));
		}
		assertEquals(Arrays.asList("2*2", "3*3", "4*4", "5*5"), labels);
		// simple_spinner_dropdown_item is a CheckedTextView, simple_spinner_item a plain TextView.
		assertTrue(adapter.getDropDownView(0, null, new FrameLayout(context)) instanceof CheckedTextView);
	}

}
