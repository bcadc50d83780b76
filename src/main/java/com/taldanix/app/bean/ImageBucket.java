/*
 * Groups ImageItem objects under bucketName; count is set independently of imageList.
 */
package com.taldanix.app.bean;

import java.util.List;

/**
 * 封装一个文件夹(相册)里面的相片列表
 */
public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
}
