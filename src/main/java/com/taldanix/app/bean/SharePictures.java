/*
 * Holds one picture record as plain string fields behind getters and setters. The fields are an
 * id, the picture URL, a share id, and add and update dates kept as text.
 */
package com.taldanix.app.bean;

/**
 * 图片的封装类
 */
public class SharePictures {
	private String Id;

	private String UpdateDate;

	private String PicUrl;

	private String ShareId;

	private String AddDate;

	
	// Setter and Getter
	public void setId(String Id) {
		this.Id = Id;
	}

	public String getId() {
		return Id;
	}

	public void setUpdateDate(String UpdateDate) {
		this.UpdateDate = UpdateDate;
	}

	public String getUpdateDate() {
		return UpdateDate;
	}

	public void setPicUrl(String PicUrl) {
		this.PicUrl = PicUrl;
	}

	public String getPicUrl() {
		return PicUrl;
	}

	public void setShareId(String ShareId) {
		this.ShareId = ShareId;
	}

	public String getShareId() {
		return ShareId;
	}

	public void setAddDate(String AddDate) {
		this.AddDate = AddDate;
	}

	public String getAddDate() {
		return AddDate;
	}


}
