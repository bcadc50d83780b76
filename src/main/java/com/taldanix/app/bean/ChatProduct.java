/*
 * Holds a product summary for a chat as seven string properties, each with a getter and setter
 * that store and return the value unchanged. Unlike most beans in this package it does not
 * implement Serializable. Every field reads null until its setter runs.
 */
package com.taldanix.app.bean;

/**
 * 聊天关联的产品信息
 */
public class ChatProduct {
	/**
	 * 标题
	 */
	private String producttitle;
	/**
	 * 名称
	 */
	private String productname;
	/**
	 * 图片路径
	 */
	private String productstr1;
	/**
	 * 收益率
	 */
	private String productstr2;
	/**
	 * 期限
	 */
	private String productstr3;
	/**
	 * 内容
	 */
	private String productcontent;
	/**
	 * 类型
	 */
	private String productType;

	/**
	 * No accessor here trims, checks or converts its value, so empty or padded strings are kept
	 * exactly as given.
	 */
	public String getProducttitle() {
		return producttitle;
	}

	public void setProducttitle(String producttitle) {
		this.producttitle = producttitle;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}
	/**
	 * The names productstr1, productstr2 and productstr3 carry no meaning themselves; which value
	 * belongs in which slot is fixed only by the field comments, so callers filling or reading
	 * them must keep that mapping.
	 */
	public String getProductstr1() {
		return productstr1;
	}

	public void setProductstr1(String productstr1) {
		this.productstr1 = productstr1;
	}

	public String getProductstr2() {
		return productstr2;
	}

	public void setProductstr2(String productstr2) {
		this.productstr2 = productstr2;
	}

	public String getProductstr3() {
		return productstr3;
	}

	public void setProductstr3(String productstr3) {
		this.productstr3 = productstr3;
	}

	public String getProductcontent() {
		return productcontent;
	}

	public void setProductcontent(String productcontent) {
		this.productcontent = productcontent;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

}
