/*
 * Builds a user record from a JSON array reply by reading user_id and user_name from its first
 * element. success is set to true only after both keys are read. toString returns the stored raw
 * JSON.
 */
package com.taldanix.app.bean;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息的实体类
 */
public class UserInfoBean implements Serializable{
	private static final long serialVersionUID = -7483481571950912642L;
	public boolean success = false; //是否抓成功
	public String user_id = "";
	public String user_name = "";
	public String mJson = "";

    @Override
    public String toString() {
    	// Empty string until getInstantiation has stored the reply.
    	return mJson;
    }

    public static UserInfoBean getInstantiation(String content) {
    	UserInfoBean rs = new UserInfoBean();
        try { 
        	// Content must be a JSON array, not a bare object, or parsing throws.
        	JSONArray jArray = new JSONArray(content);
        	if (jArray != null) {
        		// An empty array makes get(0) throw JSONException, so success stays false.
        		JSONObject jObject=(JSONObject)jArray.get(0);
            	// Set before the keys are read, so a missing key leaves mJson filled while success
            	// is false.
            	rs.mJson = content;
    			rs.user_id = jObject.getString("user_id");
    			rs.user_name = jObject.getString("user_name");
    			rs.success = true; //抓取成功
			}
        } catch (JSONException e) {
        	rs.success = false; //抓取没成功
        }
        return rs;
    }

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getmJson() {
		return mJson;
	}

	public void setmJson(String mJson) {
		this.mJson = mJson;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
    
    
}
