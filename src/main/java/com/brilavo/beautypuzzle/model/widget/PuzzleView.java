/*
 * Draws a sliding-tile puzzle: setBitamp cuts the image into a row-by-col grid of tiles, deals
 * them in a random solvable order with the bottom-right cell empty, and draw paints the grid over
 * a grey board. The first grid index is the horizontal cell and the second the vertical one, in
 * both pictrueArray and oPictrueArray. A drag from a tile onto the empty neighbouring cell swaps
 * their values and bitmaps, counts a step and checks whether every cell again holds its home
 * index. Moves are accepted only while isGameing is true; setRowCol must come before setBitamp,
 * and draw needs setBitamp to have run first.
 */
package com.brilavo.beautypuzzle.model.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.brilavo.beautypuzzle.R;
import com.brilavo.beautypuzzle.model.domain.Picture;

import java.util.Vector;

/**
 * 拼图自定义view
 */
public class PuzzleView extends View {

	/**
	 * Kept so the win dialog can be built.
	 */
	private Context mContext;
	private Paint mPaint;
	/** 图片 **/
	private Bitmap mBitmap;

	/** 选中图片分割成的所有小图片 **/
	private Bitmap[] oBitamp;

	private int cutBitmapWidht;
	private int cutBitmapHeight;

	/** x和y方向的偏移 **/
	private int offsetW, offsetH;
	/**
	 * Size of the whole board, row*offsetW by col*offsetH; the grey background fills it and
	 * touches beyond it are ignored.
	 */
	private int maxRectW, maxRectH;

	/** 原顺序 **/
	private Picture[][] oPictrueArray = null;
	/** 存放图片数据 **/
	private Picture[][] pictrueArray = null;
	/** 默认2*2拼图难度 **/
	private int row = 2;
	private int col = 2;

	private int dmWidth = 0;
	private int dmHeight = 0;

	/**
	 * Where the current gesture started and where it last moved; reset() zeroes both after each
	 * lift.
	 */
	private PointF downPoint = new PointF();
	private PointF currPoint = new PointF();

	/**
	 * True only if a MOVE arrived since the last DOWN, so a plain tap never swaps.
	 */
	private boolean isMoving = false;
	private float x, y;

	/** 步数 **/
	private int step = 0;
	/** 标记游戏是否开始 **/
	private boolean isGameing = false;

	/**
	 * Only this constructor creates the paint up front; the XML constructors leave mPaint null
	 * until setBitamp.
	 */
	public PuzzleView(Context context) {
		super(context);
		this.mContext = context;
		this.mPaint = new Paint();
		DisplayMetrics dm = context.getApplicationContext().getResources()
				.getDisplayMetrics();
		this.dmWidth = dm.widthPixels;
		this.dmHeight = dm.heightPixels;
	}

	public PuzzleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}

	public PuzzleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
	}

	/**
	 * Rebuilds and reshuffles the whole board with the current row and col.
	 */
	public void setBitamp(Bitmap bitamp) {
		this.mBitmap = bitamp;
		if (mPaint == null) {
			mPaint = new Paint();
		}
		init();
	}

	/**
	 * 设置拼图的难度（如：2*2，...）
	 */
	public void setRowCol(int row, int col) {
		// Takes effect at the next setBitamp; the current arrays keep their old size.
		this.row = row;
		this.col = col;
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(Color.rgb(142, 152, 144));
		canvas.drawRect(0, 0, maxRectW, maxRectH, mPaint);
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				// The empty cell has a null bitmap and shows the background.
				if (pictrueArray[i][j].bitamp != null) {
					// Cell (i, j) is drawn at i*offsetW, j*offsetH; on a 3*3 board with 100-pixel
					// tiles, cell (2,1) lands at (200,100).
					canvas.drawBitmap(pictrueArray[i][j].bitamp, i * offsetW, j
							* offsetH, mPaint);
				}
			}
		}

	}

	private void init() {
		oPictrueArray = new Picture[row][col];
		pictrueArray = new Picture[row][col];

		for (int i = 0; i < col; i++) {
			for (int j = 0; j < row; j++) {
				Picture oPicture = new Picture();
				// Home index counts cells left to right, then top to bottom: on 3*3, cell x=2, y=1
				// gets 1*3+2=5, matching the tile cut from that spot.
				oPicture.oValue = i * row + j;
				oPictrueArray[j][i] = oPicture;
			}
		}
		isMoving = false;
		randomGenerated(row * col);
	}

	/**
	 * 随机生成图片
	 */
	private void randomGenerated(int num) {
		// 随机生成不重复的数组{0,...,num-1}
		Vector<Integer> used = new Vector<Integer>();
		int[] nums = new int[num];
		for (int i = 0; i < num; i++) {
			// Redraws until an unused value comes up, so nums ends as a permutation of 0..num-1.
			int random = (int) (Math.random() * (num));
			while (used.contains(random)) {
				random = (int) (Math.random() * (num));
			}
			used.add(random);
			nums[i] = random;
		}
		// The last tile is the hidden one: it goes to the bottom-right cell, which starts empty.
		nums[used.indexOf(num - 1)] = nums[num - 1];
		nums[num - 1] = num - 1;
		// A slide swaps the empty cell with a neighbour, so only an even order of the tiles can be
		// solved; an odd one gets its first two tiles swapped.
		int inversions = 0;
		for (int i = 0; i < num; i++) {
			for (int j = i + 1; j < num; j++) {
				if (nums[i] > nums[j]) {
					inversions++;
				}
			}
		}
		if (inversions % 2 == 1) {
			int first = nums[0];
			nums[0] = nums[1];
			nums[1] = first;
		}
		for (int i = 0; i < col; i++) {
			for (int j = 0; j < row; j++) {
				Picture picture = new Picture();
				// Same reading order as oValue, so a cell is solved when its value equals its home
				// index.
				picture.value = nums[i * row + j];
				pictrueArray[j][i] = picture;
				System.out.println(pictrueArray[j][i].value);
			}
		}
		cutBitmap(mBitmap);
	}

	/**
	 * 裁剪图片
	 */
	private void cutBitmap(Bitmap srcBitamp) {
		// Integer division drops leftover pixels: a 301-pixel width across 3 tiles gives 100-pixel
		// tiles and leaves the last pixel column out.
		cutBitmapWidht = srcBitamp.getWidth() / row;
		cutBitmapHeight = srcBitamp.getHeight() / col;
		offsetW = cutBitmapWidht;
		offsetH = cutBitmapHeight;

		oBitamp = new Bitmap[row * col];
		for (int i = 0; i < col; i++) {
			for (int j = 0; j < row; j++) {
				// 裁剪图片的大小分成row*col个
				oBitamp[i * row + j] = Bitmap.createBitmap(srcBitamp, j
						* cutBitmapWidht, i * cutBitmapHeight, cutBitmapWidht,
						cutBitmapHeight);
			}
		}

		// The bottom-right cell, dealt the last tile, starts empty, so that tile stays hidden until the
		// board is solved; its value travels with the empty cell in swaps.
		for (int i = 0; i < col; i++) {
			for (int j = 0; j < row; j++) {
				// 最后一张图片为空
				if (i == col - 1 && j == row - 1) {
					pictrueArray[j][i].bitamp = null;
				} else {
					// Picks the tile by value, so each visible cell shows the piece cut from that
					// value's home position.
					pictrueArray[j][i].bitamp = oBitamp[pictrueArray[j][i].value];
				}

			}
		}
		maxRectW = row * offsetW;
		maxRectH = col * offsetH;
	}

	/**
	 * 交换两个值以及对应图片
	 */
	private void swapPictrue(Picture pc1, Picture pc2) {
		int value = pc1.value;
		pc1.value = pc2.value;
		pc2.value = value;
		
		Bitmap tBitmap = pc1.bitamp;
		pc1.bitamp = pc2.bitamp;
		pc2.bitamp = tBitmap;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		x = event.getX();
		y = event.getY();

		// Returning false leaves the event unconsumed; a gesture whose DOWN falls outside the
		// board is then not delivered to this view.
		if (x > maxRectW || y > maxRectH) {
			return false;
		}

		boolean handled = true;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downPoint.set(x, y);
			isMoving = false;
			break;
		case MotionEvent.ACTION_MOVE:
			currPoint.set(x, y);
			isMoving = true;
			break;
		case MotionEvent.ACTION_UP:
			// The target is the last MOVE position, since the UP point itself is not stored.
			if (isMoving)
				// 交换图片
				swap();
			reset();
			isMoving = false;
			// Redraws after every lift, whether or not a swap happened.
			invalidate();
			break;
		default:
			handled = super.onTouchEvent(event);
			break;
		}
		return handled;
	}

	/**
	 * 交换图片
	 */
	private void swap() {
		// Moves are ignored until setGameing(true) and again after a win.
		if(isGameing == false)
			return;
		
		// 点按图片
		int row1 = (int) downPoint.x / offsetW;
		int col1 = (int) downPoint.y / offsetH;
		System.out.println("downCol=" + col1 + "downRow=" + row1);
		if (row1 >= row || col1 >= col) {
			return;
		}
		Picture pictrue1 = pictrueArray[row1][col1];
		// Dragging from the empty cell does nothing.
		if (pictrue1.bitamp == null) {// 点按图片为空
			return;
		}
		// 移动到图片
		int row2 = (int) currPoint.x / offsetW;
		int col2 = (int) currPoint.y / offsetH;
		System.out.println("currCol=" + col2 + "currRow=" + row2);
		if (row2 >= row || col2 >= col) {
			return;
		}
		Picture pictrue2 = pictrueArray[row2][col2];
		// Only a drag that ends on the empty cell counts.
		if (pictrue2.bitamp != null) {// 移到图片不为空
			return;
		}
		// 判断移到图片是否处在点按图片的边上
		if ((Math.abs(row1 - row2) == 1 || Math.abs(col1 - col2) == 1)
				&& (row1 == row2 && col1 != col2 || col1 == col2 && row1 != row2)) {
			step++;
			swapPictrue(pictrue1, pictrue2);
			if(isGameOver()){//游戏结束补上最后一张
				// When solved the empty cell is back at bottom-right, so the hidden last tile is
				// shown there.
				pictrueArray[row-1][col-1].bitamp = oBitamp[row*col-1];
				isGameing = false;
				success();
			}
		}
	}

	private void reset() {
		isMoving = false;
		downPoint.set(0, 0);
		currPoint.set(0, 0);
	}

	private boolean isGameOver() {
		int n = 0;
		for (int i = 0; i < col; i++) {
			for (int j = 0; j < row; j++) {
				System.out.println("oValue=" + oPictrueArray[j][i].oValue
						+ "  value=" + pictrueArray[j][i].value);
				if (oPictrueArray[j][i].oValue == pictrueArray[j][i].value) {
					n++;
				}
			}
		}
		System.out.println("n=" + n);
		// 全部复原(有一张是最后去掉的)
		if (n >= row * col - 1) {
			return true;
		}
		return false;
	}

	/**
	 * Shows a dialog whose button only closes it; the board stays as it is.
	 */
	private void success() {
		ImageView successImgView = new ImageView(mContext);
		successImgView.setBackgroundResource(R.drawable.success);
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(R.string.success);
		builder.setView(successImgView);
		builder.setPositiveButton(R.string.confirm,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}

				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Counts accepted moves only; nothing here resets it, so callers use setStep to restart the
	 * count.
	 */
	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	public boolean isGameing() {
		return isGameing;
	}

	/**
	 * Must be set true before any move is taken; a win sets it back to false.
	 */
	public void setGameing(boolean isGameing) {
		this.isGameing = isGameing;
	}

	
}
