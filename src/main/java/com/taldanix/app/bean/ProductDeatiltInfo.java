/*
 * Holds a product's detail values as twenty-two private strings, a subset of ProductInfo's fields
 * under the same names. The class declares no accessors and only the default constructor, so its
 * values can move in or out only by reflection or Java serialization. Its serialVersionUID matches
 * ProductInfo's, and the stream keeps the two apart by class name.
 */
package com.taldanix.app.bean;

import java.io.Serializable;

/**
 * 详细信息
 */
public class ProductDeatiltInfo implements Serializable{

	private static final long serialVersionUID = -4297634961320121248L;

	private String productcode;
	private String chiname;
	private String secucode;
	private String secuabbr;
	private String issuebank;
	private String sellstate;
	private String producttype;
	private String sellstartdate;
	private String sellenddate;
	private String chinameabbr;
	private String expyield;
	private String expminyield;
	private String expmaxyield;
	private String receiptsobtaintype;
	private String entrustmanayear;
	private String entrustmanadate;
	private String receiptsstartdate;
	private String receiptsenddate;
	private String entrustinival;
	private String wincome;
	private String tel; //客服电话
	private String url; //购买地址

}
