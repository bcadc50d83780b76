/*
 * Holds one raffle record: two int counters, an id, two date strings and a Member reference, all
 * read and written through plain accessors. It is Serializable with serialVersionUID 1L. The int
 * fields read 0 when never set.
 */
package com.taldanix.app.bean;

import java.io.Serializable;

public class RaffleBean implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * 抽奖次数
	 */
	private int Count;
	/**
	 * 是否抽奖
	 */
	private int IsRaffle;
	/**
	 * 抽奖Id
	 */
	private String Id;
	/**
	 * 抽奖更新日       "UpdateDate":"2012-12-01 01:15:05",
	 */
	private String UpdateDate;
	/**
	 * 抽奖创建日
	 */
	private String AddDate;
	/**
	 * 中奖用户信息
	 */
	private Member Member;
	
	public void setCount(int Count) {
		this.Count = Count;
	}
	public int getCount() {
		return Count;
	}
	
	public void setIsRaffle(int IsRaffle) {
		this.IsRaffle = IsRaffle;
	}
	public int getIsRaffle() {
		return IsRaffle;
	}
	
	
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

	public void setAddDate(String AddDate) {
		this.AddDate = AddDate;
	}
	public String getAddDate() {
		return AddDate;
	}

	public com.taldanix.app.bean.Member getMember() {
		return Member;
	}

	/**
	 * Java is case-sensitive, so the field Member and the parameter member are distinct and no
	 * "this." is needed here. Renaming the parameter to Member would make this line assign the
	 * parameter to itself and leave the field null.
	 */
	public void setMember(com.taldanix.app.bean.Member member) {
		Member = member;
	}
}
