/*
 * Holds one product record as twenty-five string properties, each with a getter and setter that
 * store and return the value unchanged. It carries the same twenty-two fields as
 * ProductDeatiltInfo plus is_favorites, manager_nums and logo_path. Two nested enums, CollectType
 * and Property, supply fixed integer codes. No field here is typed by them, so their codes travel
 * as plain integers through getValue.
 */
package com.taldanix.app.bean;

import java.io.Serializable;

/**
 * 理财产品信息
 */
public class ProductInfo implements Serializable {

	/**
	 * The codes run from 1 to 8 in declaration order, each one more than ordinal(). getValue reads
	 * the stored code, so inserting a new constant mid-list would shift ordinals but leave the
	 * existing codes as they are.
	 */
	public enum CollectType {
		ASSISTANT(1), BANK_FINANCING(2), BOX_FINANCING(3), FUND(4), OPTIMIZATION(
				5), INSURANCE(6), TRUST(7), NETWORK_LOAN(8);
		private Integer value;

		CollectType(Integer value) {
			this.value = value;
		}

		public Integer getValue() {
			return value;
		}
	}

	/**
	 * START_MONERY through START_TIME map to 1 through 5. getValue returns a boxed Integer, so
	 * compare codes with equals or after unboxing, since == between Integer objects tests
	 * identity.
	 */
	public enum Property {
		START_MONERY(1), TIME(2), TYPE(3), WHERE(4), START_TIME(5);
		private Integer value;

		Property(Integer value) {
			this.value = value;
		}

		public Integer getValue() {
			return value;
		}
	}

	/**
	 * This is the same number as ProductDeatiltInfo's serialVersionUID; serialization checks it
	 * per class name, so the two do not collide. Keeping it fixed lets older streams load after
	 * compatible changes, with added fields left null.
	 */
	private static final long serialVersionUID = -4297634961320121248L;

	private String productcode;
	private String chiname;
	private String secucode;
	private String secuabbr;
	private String issuebank;
	private String sellstate;
	private String producttype;
	/**
	 * A String that this class never interprets; any text set is returned unchanged.
	 */
	private String is_favorites;
	/**
	 * Dates are stored as text with no format enforced. String comparison matches date order only
	 * if every value uses the same zero-padded, year-first layout.
	 */
	private String sellstartdate;
	private String sellenddate;
	private String chinameabbr;
	/**
	 * Yields are strings, so ordering them as text misleads: "10.5" sorts before "4.2" because '1'
	 * comes before '4'. Parse them to numbers before comparing expminyield with expmaxyield or
	 * ranking products.
	 */
	private String expyield;
	private String expminyield;
	private String expmaxyield;
	private String receiptsobtaintype;
	private String entrustmanayear;
	private String manager_nums;
	private String entrustmanadate;
	private String receiptsstartdate;
	private String receiptsenddate;
	private String entrustinival;// 委托起点额度
	private String wincome;
	private String tel;	// 电话
	private String url;	// 地址链接
	private String logo_path;		// 图片链接

	/**
	 * The accessors for manager_nums, is_favorites and logo_path, the fields ProductDeatiltInfo
	 * lacks, come first in the body; this order has no effect on behavior.
	 */
	public String getManager_nums() {
		return manager_nums;
	}

	public void setManager_nums(String manager_nums) {
		this.manager_nums = manager_nums;
	}

	public String getIs_favorites() {
		return is_favorites;
	}

	public void setIs_favorites(String is_favorites) {
		this.is_favorites = is_favorites;
	}

	public String getLogo_path() {
		return logo_path;
	}

	public void setLogo_path(String logo_path) {
		this.logo_path = logo_path;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSecucode() {
		return secucode;
	}

	public void setSecucode(String secucode) {
		this.secucode = secucode;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getChiname() {
		return chiname;
	}

	public void setChiname(String chiname) {
		this.chiname = chiname;
	}

	public String getSecuabbr() {
		return secuabbr;
	}

	public void setSecuabbr(String secuabbr) {
		this.secuabbr = secuabbr;
	}

	public String getIssuebank() {
		return issuebank;
	}

	public void setIssuebank(String issuebank) {
		this.issuebank = issuebank;
	}

	public String getSellstate() {
		return sellstate;
	}

	public void setSellstate(String sellstate) {
		this.sellstate = sellstate;
	}

	public String getProducttype() {
		return producttype;
	}

	public void setProducttype(String producttype) {
		this.producttype = producttype;
	}

	public String getSellstartdate() {
		return sellstartdate;
	}

	public void setSellstartdate(String sellstartdate) {
		this.sellstartdate = sellstartdate;
	}

	public String getSellenddate() {
		return sellenddate;
	}

	public void setSellenddate(String sellenddate) {
		this.sellenddate = sellenddate;
	}

	public String getChinameabbr() {
		return chinameabbr;
	}

	public void setChinameabbr(String chinameabbr) {
		this.chinameabbr = chinameabbr;
	}

	public String getExpyield() {
		return expyield;
	}

	public void setExpyield(String expyield) {
		this.expyield = expyield;
	}

	public String getExpminyield() {
		return expminyield;
	}

	public void setExpminyield(String expminyield) {
		this.expminyield = expminyield;
	}

	public String getExpmaxyield() {
		return expmaxyield;
	}

	public void setExpmaxyield(String expmaxyield) {
		this.expmaxyield = expmaxyield;
	}

	public String getReceiptsobtaintype() {
		return receiptsobtaintype;
	}

	public void setReceiptsobtaintype(String receiptsobtaintype) {
		this.receiptsobtaintype = receiptsobtaintype;
	}

	public String getEntrustmanayear() {
		return entrustmanayear;
	}

	public void setEntrustmanayear(String entrustmanayear) {
		this.entrustmanayear = entrustmanayear;
	}

	public String getEntrustmanadate() {
		return entrustmanadate;
	}

	public void setEntrustmanadate(String entrustmanadate) {
		this.entrustmanadate = entrustmanadate;
	}

	public String getReceiptsstartdate() {
		return receiptsstartdate;
	}

	public void setReceiptsstartdate(String receiptsstartdate) {
		this.receiptsstartdate = receiptsstartdate;
	}

	public String getReceiptsenddate() {
		return receiptsenddate;
	}

	public void setReceiptsenddate(String receiptsenddate) {
		this.receiptsenddate = receiptsenddate;
	}

	public String getEntrustinival() {
		return entrustinival;
	}

	public void setEntrustinival(String entrustinival) {
		this.entrustinival = entrustinival;
	}

	public String getWincome() {
		return wincome;
	}

	public void setWincome(String wincome) {
		this.wincome = wincome;
	}

}
