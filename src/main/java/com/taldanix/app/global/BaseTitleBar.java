/*
 * Static helpers set a view's visibility to gone, visible or invisible, and getPoint returns the
 * measured width and height of the held mView.
 */
package com.taldanix.app.global;

import android.graphics.Point;
import android.view.View;

/**
 * 
 * 功能描述：所有真的标题都需要继承此类
 */
public class BaseTitleBar {
	/** 组件的view视图 */
	View mView;
	/**
	     * 组件隐藏
	     * @param view
	     */
	public static void gone(View view){    	
		view.setVisibility(View.GONE);
	}
	    
	/**
	 * 组件显示
	 * @param view
	 */
	public static void show(View view){    	
		view.setVisibility(View.VISIBLE);
	}
	    
	/**
	 * 组件隐藏
	 * @param view
	 */
	public static void invisible(View view){    	
		view.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * 得到本组件的宽和高
	 * 
	 */
	public Point getPoint(){
		// Without mView the size is (0,0); before the view has been measured, both measured values
		// are zero as well.
		if(mView==null)
			return new Point(0,0);
		else
			return new Point(mView.getMeasuredWidth(),mView.getMeasuredHeight());
	}
}
