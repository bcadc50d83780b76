/*
 * Holds one trust record as sixteen string properties, each with a getter and setter that store
 * and return the value unchanged, with no validation. The yields, amounts, duration and dates are
 * all text, so any comparison or arithmetic needs parsing first. The nested Property enum supplies
 * integer codes YIELD through XTFL, and no field here is typed by it.
 */
package com.taldanix.app.bean;

import java.io.Serializable;

/**信托产品*/
public class ProductTrust implements Serializable{
	
	/**
	 * Each constant stores its code, 1 to 4, so getValue does not depend on declaration order,
	 * unlike ordinal(), which runs 0 to 3.
	 */
	public enum Property {
		YIELD(1), XTGS(2),TZFX(3),XTFL(4);
		private Integer value;
		Property(Integer value) {
			this.value = value;
		}
		public Integer getValue() {
			return value;
		}
	}

	/**
	 * A fixed serialVersionUID keeps older serialized records loadable after compatible changes;
	 * newly added fields read as null.
	 */
	private static final long serialVersionUID = -9032889271697474728L;
	private String is_favorites;
	private String logo_path;
	private String secucode;
	private String trustplanname;
	private String trustplanabbr; //信托产品简称
	/**
	 * These values are stored as text, so "12" sorts before "8" when compared as strings; convert
	 * them to numbers before ranking by yield or minimum amount.
	 */
	private String expannuyield;//预期年化收益率
	private String minsubscrifunds;//最低认购金额
	private String chinameabbr;//简称拼音
	private String appfield;//产品投向
	private String trusttype;
	/**
	 * Stored as text and never combined with sellstartdate or sellenddate here, so any end-of-term
	 * date must be computed by the caller.
	 */
	private String durationday;//期限
	private String sellstartdate;//发行起始日
	private String sellenddate;//发行截止日
	private String tel;	// 电话
	private String url;	// 地址链接
	private String trust_company_code;	//信托公司code

	/**
	 * Only a code is held for the company, with no name field. Its accessors come first in the
	 * body, which has no effect on behavior.
	 */
	public String getTrust_company_code() {
		return trust_company_code;
	}

	public void setTrust_company_code(String trust_company_code) {
		this.trust_company_code = trust_company_code;
	}

	public String getLogo_path() {
		return logo_path;
	}

	public void setLogo_path(String logo_path) {
		this.logo_path = logo_path;
	}

	public String getIs_favorites() {
		return is_favorites;
	}

	public void setIs_favorites(String is_favorites) {
		this.is_favorites = is_favorites;
	}

	public String getSecucode() {
		return secucode;
	}

	public void setSecucode(String secucode) {
		this.secucode = secucode;
	}

	public String getTrustplanname() {
		return trustplanname;
	}

	public void setTrustplanname(String trustplanname) {
		this.trustplanname = trustplanname;
	}

	public String getTrustplanabbr() {
		return trustplanabbr;
	}

	public void setTrustplanabbr(String trustplanabbr) {
		this.trustplanabbr = trustplanabbr;
	}

	public String getExpannuyield() {
		return expannuyield;
	}

	public void setExpannuyield(String expannuyield) {
		this.expannuyield = expannuyield;
	}

	public String getMinsubscrifunds() {
		return minsubscrifunds;
	}

	public void setMinsubscrifunds(String minsubscrifunds) {
		this.minsubscrifunds = minsubscrifunds;
	}

	public String getChinameabbr() {
		return chinameabbr;
	}

	public void setChinameabbr(String chinameabbr) {
		this.chinameabbr = chinameabbr;
	}

	public String getAppfield() {
		return appfield;
	}

	public void setAppfield(String appfield) {
		this.appfield = appfield;
	}

	public String getTrusttype() {
		return trusttype;
	}

	public void setTrusttype(String trusttype) {
		this.trusttype = trusttype;
	}

	public String getDurationday() {
		return durationday;
	}

	public void setDurationday(String durationday) {
		this.durationday = durationday;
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

}
