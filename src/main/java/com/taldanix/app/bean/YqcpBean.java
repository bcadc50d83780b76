package com.taldanix.app.bean;

/**
 * 孕期菜谱文章
 */
public class YqcpBean {
	private String article_id;
	private String title;
	private String image;
	private String recommended_number;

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

	public String getRecommended_number() {
		return recommended_number;
	}
	public void setRecommended_number(String recommended_number) {
		this.recommended_number = recommended_number;
	}
}
