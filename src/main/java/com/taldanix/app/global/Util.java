/*
 * Encodes a Bitmap as PNG bytes, recycling it after compression when asked; the caller must then
 * stop using that bitmap.
 */
package com.taldanix.app.global;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {

	/**
	 * 图片转成PNG字节数组，needRecycle为true时回收原图
	 */
	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		if (needRecycle) {
			bmp.recycle();
		}
		return out.toByteArray();
	}
}
