/*
 * One puzzle cell: its tile bitmap, the tile index it holds now (value) and the index that belongs
 * there (oValue).
 */
package com.brilavo.beautypuzzle.model.domain;

import android.graphics.Bitmap;

public class Picture {

	public Bitmap bitamp;
	public int x,y;
	public int ox,oy;
	public int value,oValue;
}
