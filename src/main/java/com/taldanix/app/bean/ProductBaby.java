/*
 * Holds one product listing as fourteen string properties, each with a getter and setter that pass
 * the value through unchanged. Yields, rates and amounts are kept as text, so any arithmetic or
 * numeric sort needs parsing first. Fields and accessors are interleaved in the body, which has no
 * effect on behavior. The nested Property enum only supplies integer codes; no field here is typed
 * by it.
 */
package com.taldanix.app.bean;

import java.io.Serializable;

/**银行产品-余额宝*/
public class ProductBaby implements Serializable {
	/**
	 * Each constant stores its code explicitly, so getValue returns 1 for NIANHUA and 2 for QITOU
	 * whatever the declaration order. ordinal() would give 0 and 1 instead.
	 */
	public enum Property {
		NIANHUA(1),QITOU(2);
		private Integer value;
		Property(Integer value) {
			this.value = value;
		}
		public Integer getValue() {
			return value;
		}
	}
	
	/**
	 * A fixed serialVersionUID lets serialized instances load after compatible field changes.
	 * ProductPublic uses the same number, which does not clash because the stream pairs it with
	 * the class name.
	 */
	private static final long serialVersionUID = 8205005632232547521L;
	private String id;
	private String name;
	private String organization;// 机构名称，如中国农业银行和苹果支付
	private String annualised;// 年化收益率（标准值）
	private String withdrawal;//	  	提现速度
	/**
	 * is_favorites is a String rather than a boolean, and this class never interprets it.
	 */
	private String is_favorites;//是否收藏
	private String tenthou_unit_incm;//每万分收益
	public String getTenthou_unit_incm() {
		return tenthou_unit_incm;
	}
	public void setTenthou_unit_incm(String tenthou_unit_incm) {
		this.tenthou_unit_incm = tenthou_unit_incm;
	}
	public String getIs_favorites() {
		return is_favorites;
	}
	public void setIs_favorites(String is_favorites) {
		this.is_favorites = is_favorites;
	}
	public String getRate() {
		return rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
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
	/**
	 * These fields sit below the accessors that use them; Java resolves fields anywhere in the
	 * class body, so the placement changes nothing.
	 */
	private String rate;//费率
	private String  tel;	// 电话
	private String  url;	// 地址链接
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getForeclosure() {
		return foreclosure;
	}
	public void setForeclosure(String foreclosure) {
		this.foreclosure = foreclosure;
	}
	public String getLogo_path() {
		return logo_path;
	}
	public void setLogo_path(String logo_path) {
		this.logo_path = logo_path;
	}
	private String  foreclosure;	// 止赎金额
	private String  logo_path;		// 图片链接
	public String getOrganization() {
		return organization;
	}
	public void setOrganization(String organization) {
		this.organization = organization;
	}
	public String getAnnualised() {
		return annualised;
	}
	public void setAnnualised(String annualised) {
		this.annualised = annualised;
	}
	public String getWithdrawal() {
		return withdrawal;
	}
	public void setWithdrawal(String withdrawal) {
		this.withdrawal = withdrawal;
	}
	
	public String getInitial_amount() {
		return initial_amount;
	}
	public void setInitial_amount(String initial_amount) {
		this.initial_amount = initial_amount;
	}

	private String  initial_amount;			// 起点金额
	public String getRisk() {
		return risk;
	}
	public void setRisk(String risk) {
		this.risk = risk;
	}

	private String  risk;				// 风险类型 中低 或高
	
}
