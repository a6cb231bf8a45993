/*
 * Glide bitmap transformation that scales the source with a Matrix and paints it, through a
 * clamped BitmapShader, into a bitmap of the constructor's width and height. The bitmap is clipped
 * to an outline whose corners are rounded or square according to a CornerType bitmask. transform
 * computes the scale and takes a bitmap from Glide's BitmapPool, creating one if the pool has
 * none. drawRoundedCorners turns the mask into four flags for drawCornerPath, which traces the
 * outline inset by margin and fills it with the shader.
 */
package net.evveria.base.utils.imageloader.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * 缩放圆角替换.
 * 
 */
@Deprecated
public class ScaleRoundCornersTransformation implements Transformation<Bitmap>{

	/**
	 * Output bitmap size in pixels. It is used instead of the outWidth and outHeight passed to
	 * transform.
	 */
	private int width;
	private int height;
	
	/**
	 * Set to radius * 2 in the constructor; it is the side of the square that bounds each corner
	 * arc.
	 */
	private int diameter;
	private int radius;

	// 边距
	private int margin;
	
	/**
	 * Taken from Glide at construction; it supplies the result bitmap and receives it back through
	 * BitmapResource.
	 */
	private BitmapPool bitmapPool;
	
	/**
	 * When true, each axis is scaled on its own to fill width by height; when false, one uniform
	 * factor is used.
	 */
	private boolean exactSize;
	
	private CornerType cornerType;

	/**
	 * Each constant's bits is an OR of the corner flags TOP_LEFT=8, TOP_RIGHT=4, BOTTOM_LEFT=2 and
	 * BOTTOM_RIGHT=1, e.g. TOP=12=8|4, DIAGONAL_FROM_TOP_LEFT=9=8|1, and OTHER_TOP_LEFT=7, which
	 * is every corner except top-left.
	 */
	public enum CornerType {
		ALL(15),
		TOP_LEFT(8), TOP_RIGHT(4),
		BOTTOM_LEFT(2), BOTTOM_RIGHT(1),
		TOP(12), BOTTOM(3),
		LEFT(10), RIGHT(5),
		OTHER_TOP_LEFT(7),
		OTHER_TOP_RIGHT(11),
		OTHER_BOTTOM_LEFT(13),
		OTHER_BOTTOM_RIGHT(14),
		DIAGONAL_FROM_TOP_LEFT(9),
		DIAGONAL_FROM_TOP_RIGHT(6);
		
		int bits;

		CornerType(int bits) {
			this.bits = bits;
		}

		/**
		 * True when the mask shares any bit with corner. For example,
		 * LEFT(10).checkCorner(TOP_LEFT=8) gives 10&8=8, so true, and checkCorner(TOP_RIGHT=4)
		 * gives 0, so false.
		 */
		public boolean checkCorner(int corner) {
			return (corner & bits) != 0;
		}

	}

	protected static final int TOP_LEFT = 1 << 3;
	protected static final int TOP_RIGHT = 1 << 2;
	protected static final int BOTTOM_LEFT = 1 << 1;
	protected static final int BOTTOM_RIGHT = 1 << 0;

	public ScaleRoundCornersTransformation(Context context, int width, int height, int radius,boolean exactSize) {
		this(context, width, height, radius, exactSize, 0);
	}

	public ScaleRoundCornersTransformation(Context context, int width, int height, int radius, boolean exactSize,int margin) {
		this(context, width, height, radius, exactSize, margin, CornerType.ALL);
	}

	public ScaleRoundCornersTransformation(Context context, int width, int height, int radius, boolean exactSize,int margin, CornerType cornerType) {
		this.bitmapPool = Glide.get(context).getBitmapPool();
		this.width = width;
		this.height = height;
		this.exactSize = exactSize;
		this.radius = radius;
		this.diameter = this.radius * 2;
		this.cornerType = cornerType;
		this.margin = margin;
	}

	/**
	 * The outline is inset by margin on every side. For example, 100x80 with margin 5 spans (5,5)
	 * to (95,75), and pixels outside it are not painted by this path.
	 */
	private void drawRoundedCorners(Canvas canvas, Paint paint, float width, float height) {
		int right = margin;
		int bottom = margin;
		drawCornerPath(canvas, paint, cornerType.checkCorner(TOP_LEFT), cornerType.checkCorner(TOP_RIGHT), cornerType.checkCorner(BOTTOM_LEFT), cornerType.checkCorner(BOTTOM_RIGHT), margin, margin, width-right, height-bottom);
	}
	
	/**
	 * Traces one contour: down the left edge, along the bottom, up the right edge, then closed
	 * back along the top. A rounded corner is an arc inside a diameter-sized square; a square
	 * corner passes through the corner point.
	 */
	private void drawCornerPath(Canvas canvas, Paint paint, boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom, float left, float top, float right, float bottom){
		Path path = new Path();
		path.moveTo(left, top);
		
		if (leftTop) {
			path.moveTo(left + radius, top);
			// A sweep of -90 from -90 degrees runs counterclockwise from (left+radius, top) to
			// (left, top+radius).
			path.arcTo(new RectF(left, top, left+diameter, top+diameter), -90, -90);
		} else {
			path.lineTo(left, top + radius);
		}

		path.lineTo(left, bottom - radius);

		if (leftBottom) {
			// Runs from 180 to 90 degrees, ending at (left+radius, bottom), where the bottom edge
			// continues.
			path.arcTo(new RectF(left, bottom - diameter, left+diameter, bottom), 180, -90);
		} else {
			path.lineTo(left, bottom);
			path.lineTo(left + radius, bottom);
		}

		path.lineTo(right - radius, bottom);

		if (rightBottom) {
			// Runs from 90 to 0 degrees, ending at (right, bottom-radius) on the right edge.
			path.arcTo(new RectF(right - diameter, bottom - diameter, right, bottom), 90, -90);
		} else {
			path.lineTo(right, bottom);
			path.lineTo(right, bottom - radius);
		}

		path.lineTo(right, top + radius);

		if (rightTop) {
			// Runs from 0 to -90 degrees, ending at (right-radius, top). close() then draws the
			// top edge back to the start.
			path.arcTo(new RectF(right - diameter, top, right, top+diameter), 0, -90);
		} else {
			path.lineTo(right, top);
		}

		path.close();

		// Fills the path with the shader paint, so bitmap pixels appear only inside the outline.
		canvas.drawPath(path, paint);
	}

	/**
	 * Built from radius, margin, diameter and corner type.
	 */
	public String getId() {
		return "ScaleRoundCornersTransformation(radius=" + radius + ", margin=" + margin + ", diameter="+diameter+", cornerType="+ cornerType.name()+")";
	}

	@Override
	public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
		Bitmap toTransform = resource.get();
		
		Matrix m = new Matrix();
		float scaleWidth;
		float scaleHeight;
		// Example: source 200x100, target 100x100 gives scaleWidth 0.5 and scaleHeight 1.0, so the
		// image is stretched to fill.
		if(exactSize){
			scaleWidth = ((float) width) / toTransform.getWidth();
			scaleHeight = ((float) height) / toTransform.getHeight();
		}else{
			// base is the shorter target side. baseDst is the source height for a wide target and
			// the source width otherwise. Example: target 300x200, source 600x500 gives 200/500 =
			// 0.4, so the copy is 240x200.
			float base = width>height?height:width;
			float baseDst = width>height?toTransform.getHeight():toTransform.getWidth();
			
			scaleWidth = base / baseDst;
			scaleHeight = base / baseDst;			
		}
		
		m.postScale(scaleWidth, scaleHeight);
		// ARGB_8888 keeps an alpha channel for the area outside the outline.
		Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}
		
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// The scaled copy is drawn from the origin. CLAMP repeats its edge pixels wherever it is
		// smaller than the output.
		paint.setShader(new BitmapShader(Bitmap.createBitmap(toTransform,0,0,
				toTransform.getWidth(), toTransform.getHeight(), m, true), Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP));

		drawRoundedCorners(canvas, paint, width, height);
		// Wrapping with the pool lets Glide return the bitmap to the pool when the resource is
		// released.
		return BitmapResource.obtain(result, bitmapPool);
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {

	}

}
