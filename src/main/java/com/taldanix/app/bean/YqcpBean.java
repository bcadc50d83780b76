/*
 * Adds a recommended count, kept as a string, to the article fields inherited from JpwzBean.
 */
package com.taldanix.app.bean;

/**
 * 孕期菜谱文章：文章字段之外再有推荐人数
 */
public class YqcpBean extends JpwzBean {
	private String recommended_number;

	public String getRecommended_number() {
		return recommended_number;
	}
	public void setRecommended_number(String recommended_number) {
		this.recommended_number = recommended_number;
	}
}
