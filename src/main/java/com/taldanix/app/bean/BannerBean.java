/*
 * Holds one banner's image and ad_link strings through plain getters and setters, each null until
 * set; Serializable.
 */
package com.taldanix.app.bean;

import java.io.Serializable;

public class BannerBean implements Serializable{
	
	private String image;
	private String ad_link;
	public void setAd_link(String ad_link) {
		this.ad_link = ad_link;
	}
	public String getAd_link() {
		return ad_link;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getImage() {
		return image;
	}
}
