/*
 * Plain data holder for a recommended article with string fields. YqcpBean and YqgjBean extend it,
 * so changing a field here changes them too.
 */
package com.taldanix.app.bean;

/**
 * 推荐文章
 */
public class JpwzBean {
	private String article_id;
	private String title;
	private String image;

	public String getArticle_id() {
		return article_id;
	}
	public void setArticle_id(String article_id) {
		this.article_id = article_id;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
}
