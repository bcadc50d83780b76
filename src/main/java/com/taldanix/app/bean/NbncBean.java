/*
 * Parses a JSON array reply into its first object's a_id, keeping the raw text and a success flag.
 */
package com.taldanix.app.bean;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 官K对象
 */
public class NbncBean implements Serializable{
	private String a_id;
	public boolean success = false;
	public String mJson = "";
	/**
	 * For [{"a_id":"7"}] this gives a_id "7" and success true. For "[]", get(0) throws
	 * JSONException, so success stays false and mJson stays empty. mJson is set before a_id is
	 * read, so a missing a_id leaves mJson filled while success is false.
	 */
	public static NbncBean getNbnc(String json){
		NbncBean nbnc = new NbncBean();
		try {
			JSONArray jsons = new JSONArray(json);
			if (jsons != null) {
				JSONObject object = (JSONObject) jsons.get(0);
				nbnc.mJson = json;
				nbnc.a_id = object.getString("a_id");
				nbnc.success = true;
			}
		} catch (JSONException e) {
			nbnc.success = false;
		}
		return nbnc;
	}
	
	public String getA_id() {
		return a_id;
	}
	public void setA_id(String a_id) {
		this.a_id = a_id;
	}
	
}
