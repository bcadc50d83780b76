/*
 * Posts form data to a remote PHP API with Apache HttpClient and reads a JSON reply. One call
 * submits feedback made of a phone and a details text; the other asks for the Android device
 * version. Each call builds its own DefaultHttpClient, blocks until the reply arrives, and catches
 * every exception, returning a fallback instead. The body is read only when the status is 200 and
 * an entity exists.
 */
package com.taldanix.app.service;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class HttpService {

	// 意见反馈
	private final static String HTTP_SERVICE_URL15 = "http://api.appservice.example/api_pub.php?app=product&act=product_feedback";

	private final static String HTTP_SERVICE_URL19 = "http://api.appservice.example/api_pub.php?app=product&act=device_version_by_sys_get";

	private static HttpGet httpget;

	/**
	 * 意见反馈
	 */
	public static boolean yjfk(String phone, String yj) {
		// A request that fails, is not 200 or has no body gives false.
		boolean result = false;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL15);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			paramList.add(new BasicNameValuePair("phone", phone));
			paramList.add(new BasicNameValuePair("details", yj));
			// Parameters are form-encoded as UTF-8, so non-ASCII feedback text is sent intact.
			httppost.setEntity(new UrlEncodedFormEntity(paramList, "UTF-8"));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {

				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils.toString(response
							.getEntity());
					JSONObject json = new JSONObject(resultStr);
					// The reply must be a JSON object with a boolean "result"; if it is missing,
					// the JSONException is caught below and false is returned.
					result = json.getBoolean("result");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static String getversion(){
		// A request that fails or is not answered with result true gives "1".
		String server_version = "1";
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL19);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			// The only parameter sent is type=android.
			paramList.add(new BasicNameValuePair("type", "android"));
			
			httppost.setEntity(new UrlEncodedFormEntity(paramList, "UTF-8"));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {

				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils.toString(response
							.getEntity());
					JSONObject json = new JSONObject(resultStr);
					
					boolean result = json.getBoolean("result");
					// A missing "data" object throws here, leaving server_version at "1".
					JSONObject data = json.getJSONObject("data");
					
					// Only a true result replaces the default, and the new value is
					// data.device_version read as a string.
					if(result){
						server_version = data.getString("device_version");
					}
					
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return server_version;
	}
}
