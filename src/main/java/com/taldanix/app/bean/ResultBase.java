/*
 * Parses a server reply into an envelope of four JSON fields: result, msg, data and err.
 * getInstantiation first cleans the text, then reads the four keys. success tells whether that
 * parse worked, while result carries the server's own flag. On null input or any JSON error, every
 * field falls back to false or an empty string.
 */
package com.taldanix.app.bean;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultBase {
	private boolean result;
	private String msg;
	private String data;
	private String err;
	public boolean success; // 是否抓成功
	public String mJson;

	public Object get() {
		return this;
	}

	public static ResultBase getInstantiation(String content) {

		ResultBase rs = new ResultBase();
		// Drops a leading byte-order mark so the text can start with a brace.
		if (content != null && content.startsWith("\ufeff")) {
			content = content.substring(1);
		}
		// 去掉 JSON 前面多余的字符
		if (content != null && content.contains("{")) {
			// Cuts only non-blank text before the first brace; for example "abc{...}" becomes
			// "{...}".
			if (content.substring(0, content.indexOf("{")).trim() != null && content.substring(0, content.indexOf("{")).trim().length() > 0) {
				content = content.substring(content.indexOf("{"));
			}
		}

		try {
			if (content != null) {
				// Stored before parsing, so mJson keeps the cleaned text even when the parse below
				// fails.
				rs.mJson = content;
				JSONObject jObject = new JSONObject(content);
				// Each get call throws JSONException when its key is absent, which sends control
				// to the catch.
				rs.result = jObject.getBoolean("result");
				rs.msg = jObject.getString("msg");
				rs.data = jObject.getString("data");
				rs.err = jObject.getString("err");
				rs.success = true; // 抓取成功
				Log.i("msg", "rb.success------"+rs.success+",rb.result-----"+rs.result);
			} else {
				rs.success = false; // 抓取没成功
				rs.result = false;
				rs.msg = "";
				rs.data = "";
				rs.err = "";
			}
		} catch (JSONException e) {
			rs.success = false; // 抓取没成功
			rs.result = false;
			rs.msg = "";
			rs.data = "";
			rs.err = "";
		}
		return rs;
	}

	public boolean isResult() {
		return result;
	}
	public String getMsg() {
		return msg;
	}
	public String getData() {
		return data;
	}
	public String getErr() {
		return err;
	}
	public boolean isSuccess() {
		return success;
	}
	
	
}
