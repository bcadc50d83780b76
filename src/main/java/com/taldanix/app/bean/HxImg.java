/*
 * Plain data holder for an article image: four string fields with no checks, read and written
 * through getters and setters.
 */
package com.taldanix.app.bean;

/**
 * 文章图片
 */
public class HxImg {
	private String imgid;
	private String title;
	private String linkurl;
	private String pic;

	public String getImgid() {
		return imgid;
	}
	public void setImgid(String imgid) {
		this.imgid = imgid;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public String getLinkurl() {
		return linkurl;
	}
	public void setLinkurl(String linkurl) {
		this.linkurl = linkurl;
	}

	public String getPic() {
		return pic;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
}
