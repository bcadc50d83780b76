/*
 * Fetches a city's weather as text with a blocking GET, turning every failure into a null result.
 */
package com.taldanix.app.weather;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 天气服务
 */
public class HttpService {

	private static final String WEATHER_URL = "http://weather.app.example/weather?city=";

	/**
	 * 取得城市的天气文本，失败时返回null
	 */
	public static String getWeather(String city) {
		try {
			// Encoding keeps spaces and non-ASCII city names valid in the query string.
			URL url = new URL(WEATHER_URL + URLEncoder.encode(city, "UTF-8"));
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			try {
				// Any status other than 200 returns null, and the finally block still disconnects.
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				InputStream in = conn.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) != -1) {
					out.write(buf, 0, len);
				}
				in.close();
				// The body is decoded as UTF-8, whatever the response headers say.
				return out.toString("UTF-8");
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
