/*
 * Holds a user profile as nine read-write properties, each getter and setter storing and returning
 * its value unchanged. RaffleBean keeps one of these in its Member field. FriendInfo repeats these
 * same fields and adds Tel and Sex, without extending this class.
 */
package com.taldanix.app.bean;

public class Member {
	
	private String NickName;
	private String UpdateDate;
	private String AddDate;
	private int Points;
	private String UserName;
	private String ID;
	private int Level;
	private String Head;
	private int Age;
	
	
	/**
	 * Age, Points and Level are int, so unset values read as 0, while the String fields read as
	 * null.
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
}
