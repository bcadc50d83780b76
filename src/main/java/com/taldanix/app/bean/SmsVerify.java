/*
 * Carries a phone number and a code, both empty by default.
 */
package com.taldanix.app.bean;

/**
 * 发送短信的实体类
 */
public class SmsVerify {
	private String phone = "";
	private String mmscode = "";

	public SmsVerify() {
	}

	public SmsVerify(String phone, String mmscode) {
		this.phone = phone;
		this.mmscode = mmscode;
	}

	@Override
	public String toString() {
		// Values are joined as given; phone 123 with code 45 gives phone=123&mmscode=45.
		return "phone=" + phone + "&mmscode=" + mmscode;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMmscode() {
		return mmscode;
	}

	public void setMmscode(String mmscode) {
		this.mmscode = mmscode;
	}

	
	
}
