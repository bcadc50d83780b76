/*
 * One image's id, thumbnail path and full path, with isSelected starting false; Serializable.
 */
package com.taldanix.app.bean;

import java.io.Serializable;

/**
 * 封装一个相片
 */
public class ImageItem implements Serializable{
	public String imageId;
	public String thumbnailPath;
	public String imagePath;
	public boolean isSelected = false;
}
