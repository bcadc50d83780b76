/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. Typed getters and
 * setters cover the user id, device id, version-update state, location and free-form string keys.
 * Every setter puts its value on the one shared Editor and commits synchronously. Every getter
 * falls back to a default of 0, false or an empty string when the key is missing.
 */
package com.taldanix.app.global;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil {
	public static final String SP_FILE_NAME = "qrcf_global_sp";
	private SharedPreferences sp = null;
	private SharedPreferences.Editor editor;
	/**
	 * Created with the first context passed to getInstance; contexts passed later are ignored.
	 */
	private static SharePreferenceUtil globalUtil = null;

	private SharePreferenceUtil(Context context, String name) {
		// MODE_PRIVATE restricts the file to this app.
		sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		// One Editor is reused for all writes, and edits accumulate on it. A put without a commit
		// would therefore be written by the next setter's commit.
		editor = sp.edit();
	}

	/**
	 * 获取单例模式，保证唯一
	 * 
	 * @param context
	 * @return
	 */
	public static SharePreferenceUtil getInstance(Context context) {
		if (globalUtil == null) {
			globalUtil = new SharePreferenceUtil(context, SP_FILE_NAME);
		}
		return globalUtil;
	}

	/**
	 * 清除sp文件
	 */
	public void removeSp() {
		// clear removes every key in the file, including the user record that MyBaseApplication
		// stores under mUserInfo.
		editor.clear().commit();
	}

	public void setUserId(int id) {
		editor.putInt("userId", id);
		editor.commit();
	}

	public int getUserId() {
		return sp.getInt("userId", 0);
	}

	public void setUdid(String id) {
		editor.putString("udid", id);
		editor.commit();
	}

	public String getUdid() {
		return sp.getString("udid", "");
	}

	public String getVersion() {
		return sp.getString("version_code", "");
	}

	public void setVersion(String version) {
		editor.putString("version_code", version);
		editor.commit();
	}

	public String getVersionUrl() {
		return sp.getString("version_url", "");
	}

	public void setVersionUrl(String version_url) {
		editor.putString("version_url", version_url);
		editor.commit();
	}

	public String getVersionContent() {
		return sp.getString("version_content", "");
	}

	public void setVersionContent(String version_content) {
		editor.putString("version_content", version_content);
		editor.commit();
	}

	public boolean getVersionUpdate() {
		return sp.getBoolean("version_is_update", false);
	}

	public void setVersionUpdate(boolean isUpdate) {
		editor.putBoolean("version_is_update", isUpdate);
		editor.commit();
	}

	public void setString(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * getString and getKey read in the same way, as do setString and setKey; both pairs work on
	 * any key in the file.
	 */
	public String getString(String key) {
		return sp.getString(key, "");
	}

	// 经纬度
	public String getLongitude() {
		return sp.getString("longitude", "");
	}

	public void setLongitude(String longitude) {
		editor.putString("longitude", longitude);
		editor.commit();
	}

	public String getLatitude() {
		return sp.getString("latitude", "");
	}

	public void setLatitude(String latitude) {
		editor.putString("latitude", latitude);
		editor.commit();
	}

	public String getRadius() {
		return sp.getString("radius", "");
	}

	public void setRadius(String radius) {
		editor.putString("radius", radius);
		editor.commit();
	}

	public String getAdress() {
		return sp.getString("adress", "");
	}

	public void setAdress(String adress) {
		editor.putString("adress", adress);
		editor.commit();
	}

	public String getCity() {
		return sp.getString("city", "");
	}

	public void setCity(String city) {
		editor.putString("city", city);
		editor.commit();
	}

	/**
	 * 获得字符串字段值
	 * 
	 * @return
	 */
	public String getKey(String key) {
		return sp.getString(key, "");
	}

	public void setKey(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}
}
