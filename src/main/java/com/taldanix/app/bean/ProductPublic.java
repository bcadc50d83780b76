/*
 * Holds one record as nine string properties, each getter and setter passing the value through
 * unchanged. The net values and the yield rate are text, so they need parsing before any
 * arithmetic or numeric sort. The nested Property enum gives integer codes for XTLX through GLGS
 * and types no field here.
 */
package com.taldanix.app.bean;

import java.io.Serializable;

/**公募基金*/
public class ProductPublic implements Serializable {

	/**
	 * Codes 1 to 4 are stored explicitly, so getValue stays the same if the constants are
	 * reordered; ordinal() would give 0 to 3.
	 */
	public enum Property {
		XTLX(1), YYLY(2),TZFG(3),GLGS(4);
		private Integer value;
		Property(Integer value) {
			this.value = value;
		}
		public Integer getValue() {
			return value;
		}
	}
	
	/**
	 * This shares its number with ProductBaby. Serialization checks it per class name, so only
	 * changes to this class matter for old streams.
	 */
	private static final long serialVersionUID = 8205005632232547521L;
	private String secucode;
	private String is_favorites;
	private String chiname;
	private String secuabbr;
	private String yieldrate1d;//七日年化收益率
	private String unitnav;//单位净值    
	private String accuunitnav;//累计净值
	//组合风格
	private String fundtypecom;
	private String logo_path;		// 图片链接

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

	public String getYieldrate1d() {
		return yieldrate1d;
	}

	public void setYieldrate1d(String yieldrate1d) {
		this.yieldrate1d = yieldrate1d;
	}

	public String getUnitnav() {
		return unitnav;
	}

	public void setUnitnav(String unitnav) {
		this.unitnav = unitnav;
	}

	public String getAccuunitnav() {
		return accuunitnav;
	}

	public void setAccuunitnav(String accuunitnav) {
		this.accuunitnav = accuunitnav;
	}

	public String getFundtypecom() {
		return fundtypecom;
	}

	public void setFundtypecom(String fundtypecom) {
		this.fundtypecom = fundtypecom;
	}

}
