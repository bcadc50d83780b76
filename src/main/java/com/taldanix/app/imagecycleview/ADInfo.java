/*
 * Holds one banner item: the URL handed to displayImage and the content passed back with a click.
 */
package com.taldanix.app.imagecycleview;

/**
 * 轮播图的一项：图片地址和点击内容
 */
public class ADInfo {
	private String url;
	private String content;

	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
