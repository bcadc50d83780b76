/*
 * Holds a user profile as eleven read-write properties whose getters and setters store and return
 * values unchanged. It repeats all nine fields of Member with the same accessors and adds Tel and
 * Sex, but it does not extend Member. Moving a value from one class to the other therefore means
 * copying it field by field.
 */
package com.taldanix.app.bean;

public class FriendInfo {
	/**
	 * 昵称
	 */
	private String NickName;
	/**
	 * 更新时间
	 */
	private String UpdateDate;
	/**
	 * 创建时间
	 */
	private String AddDate;
	/**
	 * 积分
	 */
	private int Points;
	/**
	 * 用户name
	 */
	private String UserName;
	/**
	 * 用户id
	 */
	private String ID;
	/**
	 * 用户等级
	 */
	private int Level;
	/**
	 * 用户头像
	 */
	private String Head;
	/**
	 * 用户年龄
	 */
	private int Age;
	/**
	 * 联系电话
	 */
	private String Tel;
	/**
	 * 性别
	 */
	private String Sex;
	
	/**
	 * Age, Points and Level are int, so a field never set reads as 0 and can't be told apart from
	 * a real zero; the String fields read as null instead.
	 */
	public void setAge(int Age) {
		this.Age = Age;
	}
	public int getAge() {
		return Age;
	}
	
	
	public void setHead(String Head) {
		this.Head = Head;
	}
	public String getHead() {
		return Head;
	}
	
	public void setNickName(String NickName) {
		this.NickName = NickName;
	}
	public String getNickName() {
		return NickName;
	}
	
	
	public void setID(String ID) {
		this.ID = ID;
	}
	public String getID() {
		return ID;
	}
	
	public void setLevel(int Level) {
		this.Level = Level;
	}
	public int getLevel() {
		return Level;
	}
	
	public void setUserName(String UserName) {
		this.UserName = UserName;
	}
	public String getUserName() {
		return UserName;
	}
	
	
	/**
	 * UpdateDate and AddDate are raw text with no format parsed or checked, so comparing them
	 * compares characters, not times.
	 */
	public void setUpdateDate(String UpdateDate) {
		this.UpdateDate = UpdateDate;
	}
	public String getUpdateDate() {
		return UpdateDate;
	}

	public void setPoints(int Points) {
		this.Points = Points;
	}
	public int getPoints() {
		return Points;
	}
	
	public void setAddDate(String AddDate) {
		this.AddDate = AddDate;
	}
	public String getAddDate() {
		return AddDate;
	}

	public void setTel(String Tel) {
		this.Tel = Tel;
	}
	public String getTel() {
		return Tel;
	}
	
	public void setSex(String Sex) {
		this.Sex = Sex;
	}
	public String getSex() {
		return Sex;
	}
}
