/*
 * Static helpers here send form-encoded POST requests to the member, product and article endpoints
 * and turn the JSON replies into MemberInfo lists, single MemberInfo objects, HxImg lists,
 * booleans or version strings. Every method creates its own DefaultHttpClient, encodes its
 * arguments as UTF-8 name/value pairs, blocks until the reply arrives, and continues only on HTTP
 * 200 with a body. Each reply is read as a JSON object with a boolean "result", and list endpoints
 * also carry a "msg" and a "data" array. No state is shared between calls except the constant URLs
 * and SERVER_PATH, so the methods may be called in any order. Every exception is caught and
 * printed, and the caller gets the method's default value: null, false or "1".
 */
package com.taldanix.app.global;

import com.taldanix.app.bean.HxImg;
import com.taldanix.app.bean.MemberInfo;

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
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class HttpService {

	/**
	 * Each URL constant names one endpoint; the query string picks the action and the arguments
	 * always travel in the POST body.
	 */
	private static final String HTTP_SERVICE_URL = "http://www.service.example/api.php?app=member&act=member_friend_get";

	private static final String HTTP_SERVICE_URL2 = "http://www.service.example/api.php?app=member&act=member_or_group_get";

	private static final String HTTP_SERVICE_URL3 = "http://www.service.example/api.php?app=member&act=member_friend_add";

	private static final String HTTP_SERVICE_URL4 = "http://api.service.example/api.php?app=member&act=member_info_get";

	private static final String HTTP_SERVICE_URL5 = "http://api.service.example/api.php?app=member&act=member_group_get";

	private static final String HTTP_SERVICE_URL6 = "http://api.service.example/api.php?app=member&act=member_group_add";

	private static final String HTTP_SERVICE_URL7 = "http://api.service.example/api.php?app=member&act=member_friend_del";

	private static final String HTTP_SERVICE_URL8 = "http://api.service.example/api.php?app=member&act=group_info_save";

	private static final String HTTP_SERVICE_URL9 = "http://api.service.example/api.php?app=member&act=group_info_get";

	private static final String HTTP_SERVICE_URL10 = "http://api.service.example/api.php?app=product&act=device_reg";

	private static final String HTTP_SERVICE_URL11 = "http://api.service.example/api.php?app=product&act=device_bind";

	private static final String HTTP_SERVICE_URL12 = "http://api.service.example/api.php?app=product&act=device_version_get";
	
	private static final String HTTP_SERVICE_URL13 = "http://api.service.example/api.php?app=article&act=article_get";
	
	private static final String HTTP_SERVICE_URL14 = "http://api.service.example/api.php?app=product&act=product_order";
	
	private static final String HTTP_SERVICE_URL15 = "http://api.service.example/api.php?app=product&act=product_feedback";

	private static final String HTTP_SERVICE_URL16 = "http://api.service.example/api.php?app=member_ease&act=member_info_get";
	
	private static final String HTTP_SERVICE_URL17 = "http://api.service.example/api.php?app=member_ease&act=member_friend_get";
	
	/**
	 * Unlike the other URLs this one is public, so other classes can read it; it uses a different
	 * script path but the same query as HTTP_SERVICE_URL2, and getfriend3 posts to it.
	 */
	public static final String HTTP_SERVICE_URL18 = "http://api.service.example/api_pub.php?app=member&act=member_or_group_get";
	
	private static final String HTTP_SERVICE_URL19 = "http://api.service.example/api.php?app=product&act=device_version_by_sys_get";
	private static HttpGet httpget;
	/**
	 * Prefix joined to each non-empty relative pic_path from the server; it ends in a slash, so a
	 * reply path like "a/b.jpg" becomes SERVER_PATH followed by "a/b.jpg" with a single separator.
	 */
	private static final String SERVER_PATH = "http://api.service.example/";

	/**
	 * Posts the phone number and maps each "data" element to a MemberInfo holding the login name
	 * as Miid, the nickname and an absolute avatar path; returns null on any failure or empty
	 * result.
	 */
	public static List<MemberInfo> getfriendlist(String phone) {
		List<MemberInfo> mlist = null;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			BasicNameValuePair bvp = new BasicNameValuePair("phone", phone);
			paramList.add(bvp);
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			// A non-200 status or a missing body skips parsing, so mlist keeps its initial null
			// and that null is returned.
			if (response.getStatusLine().getStatusCode() == 200
					&& response.getEntity() != null) {
				String resultStr = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(resultStr);
				// getBoolean, getString and getJSONArray throw JSONException when the key is
				// absent; the catch below prints it and the method returns whatever mlist holds at
				// that point.
				boolean result = jsonObject.getBoolean("result");
				String msg = jsonObject.getString("msg");
				JSONArray data = jsonObject.getJSONArray("data");
				// All three checks must pass: a true result, the exact success message text, and a
				// non-empty array. An empty array therefore gives null, not an empty list, so
				// callers must test for null.
				if (result && "获取成功".equals(msg) && data.length() > 0) {
					mlist = new ArrayList<MemberInfo>();
					for (int i = 0; i < data.length(); i++) {
						MemberInfo memberinfo = new MemberInfo();
						// The cast assumes every array element is a JSON object; any other element
						// throws ClassCastException, which is caught, and the list built so far is
						// returned.
						JSONObject jsonObject2 = (JSONObject) data.get(i);
						memberinfo
								.setMiid(jsonObject2.getString("login_name"));
						memberinfo.setNickname(jsonObject2
								.getString("nickname"));
						String picPath = jsonObject2.getString("pic_path");
						// An empty pic_path stays empty, so "no avatar" reaches MemberInfo as ""
						// rather than as a bare SERVER_PATH.
						if (!"".equals(picPath)) {
							picPath = SERVER_PATH + picPath;
						}
						memberinfo.setAvatar(picPath);
						mlist.add(memberinfo);
					}
				} else {
					return null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mlist;
	}
	/**
	 * Same flow as getfriendlist but keyed by "id" on the URL17 endpoint, and each member also
	 * gets its remark; null means failure or an empty result.
	 */
	public static List<MemberInfo> gethxfriendlist(String id) {
		List<MemberInfo> mlist = null;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL17);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			BasicNameValuePair bvp = new BasicNameValuePair("id", id);
			paramList.add(bvp);
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200
					&& response.getEntity() != null) {
				String resultStr = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(resultStr);
				boolean result = jsonObject.getBoolean("result");
				String msg = jsonObject.getString("msg");
				JSONArray data = jsonObject.getJSONArray("data");
				if (result && "获取成功".equals(msg) && data.length() > 0) {
					mlist = new ArrayList<MemberInfo>();
					for (int i = 0; i < data.length(); i++) {
						MemberInfo memberinfo = new MemberInfo();
						JSONObject jsonObject2 = (JSONObject) data.get(i);
						// This endpoint fills the id field instead of Miid, so Miid stays at
						// whatever MemberInfo's constructor leaves it.
						memberinfo.setId(jsonObject2.getString("id"));
						memberinfo.setNickname(jsonObject2.getString("nickname"));
						String picPath = jsonObject2.getString("pic_path");
						if (!"".equals(picPath)) {
							picPath = SERVER_PATH + picPath;
						}
						memberinfo.setAvatar(picPath);
						memberinfo.setRemark(jsonObject2.getString("remark"));
						mlist.add(memberinfo);
					}
				} else {
					return null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mlist;
	}

	/**
	 * Searches members with a filter string; limit is optional and the reply maps like
	 * getfriendlist, including null for no match.
	 */
	public static List<MemberInfo> getuserlist(String shuStr, int limit) {
		List<MemberInfo> mlist = null;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL2);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			// type "0" asks the shared URL2 endpoint for members; getgrouplist sends "1" to the
			// same endpoint for groups.
			paramList.add(new BasicNameValuePair("type", "0"));
			paramList.add(new BasicNameValuePair("filter", shuStr));
			// A limit of 0 means "no limit parameter at all", so the server's own default applies;
			// any other value, even a negative one, is sent as its decimal text.
			if (limit != 0)
				paramList.add(new BasicNameValuePair("limit", String
						.valueOf(limit)));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					boolean result = jsonObject.getBoolean("result");
					String msg = jsonObject.getString("msg");
					JSONArray data = jsonObject.getJSONArray("data");
					if (result && "获取成功".equals(msg) && data.length() > 0) {
						mlist = new ArrayList<MemberInfo>();
						for (int i = 0; i < data.length(); i++) {
							MemberInfo memberinfo = new MemberInfo();
							JSONObject jsonObject2 = (JSONObject) data.get(i);
							memberinfo.setMiid(jsonObject2
									.getString("login_name"));
							memberinfo.setNickname(jsonObject2
									.getString("nickname"));
							String picPath = jsonObject2.getString("pic_path");
							if (!"".equals(picPath)) {
								picPath = SERVER_PATH + picPath;
							}
							memberinfo.setAvatar(picPath);
							mlist.add(memberinfo);
						}
					} else {
						return null;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mlist;
	}

	/**
	 * Group counterpart of getuserlist: same request shape with type "1", returning groups wrapped
	 * in MemberInfo objects, or null when nothing matches or the call fails.
	 */
	public static List<MemberInfo> getgrouplist(String shuStr, int limit) {
		List<MemberInfo> mlist = null;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL2);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			paramList.add(new BasicNameValuePair("type", "1"));
			paramList.add(new BasicNameValuePair("filter", shuStr));
			if (limit != 0)
				paramList.add(new BasicNameValuePair("limit", String
						.valueOf(limit)));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					boolean result = jsonObject.getBoolean("result");
					String msg = jsonObject.getString("msg");
					JSONArray data = jsonObject.getJSONArray("data");
					if (result && "获取成功".equals(msg) && data.length() > 0) {
						mlist = new ArrayList<MemberInfo>();
						for (int i = 0; i < data.length(); i++) {
							MemberInfo memberinfo = new MemberInfo();
							JSONObject jsonObject2 = (JSONObject) data.get(i);
							// Group records use "jid" and "name" instead of "login_name" and
							// "nickname", so the group jid lands in Miid and the group name in
							// Nickname.
							memberinfo.setMiid(jsonObject2.getString("jid"));
							memberinfo.setNickname(jsonObject2
									.getString("name"));
							String picPath = jsonObject2.getString("pic_path");
							if (!"".equals(picPath)) {
								picPath = SERVER_PATH + picPath;
							}
							memberinfo.setAvatar(picPath);
							mlist.add(memberinfo);
						}
					} else {
						return null;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mlist;
	}

	/**
	 * Asks the server to link subphone to phone and returns the server's "result" flag; false also
	 * covers non-200 replies, empty bodies and any exception.
	 */
	public static boolean addfriend(String phone, String subphone) {
		boolean result = false;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL3);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			paramList.add(new BasicNameValuePair("phone", phone));
			paramList.add(new BasicNameValuePair("subphone", subphone));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					// Only "result" is read; "msg" is ignored, so a false value carries no reason
					// back to the caller.
					result = jsonObject.getBoolean("result");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Joins the member identified by phone to a group; the group id is sent under the key
	 * "groupjid", and the return value follows the same false-on-any-failure rule as addfriend.
	 */
	public static boolean addgroup(String phone, String groupid) {
		boolean result = false;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL6);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			paramList.add(new BasicNameValuePair("phone", phone));
			paramList.add(new BasicNameValuePair("groupjid", groupid));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					result = jsonObject.getBoolean("result");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Fetches one member's profile and returns it with login name, username, nickname, remark and
	 * absolute avatar path, or null on any failure.
	 */
	public static MemberInfo getfriend(String userJid) {
		MemberInfo memberinfo = null;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL4);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			// The argument is sent under the key "phone" even though the method calls it userJid,
			// so callers must pass the value the endpoint expects as a phone.
			paramList.add(new BasicNameValuePair("phone", userJid));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					boolean result = jsonObject.getBoolean("result");
					// A false result leaves memberinfo null; only when it is true is "data" read
					// as an object, and a missing field there throws, is caught, and leaves a
					// partly filled MemberInfo as the return value.
					if (result) {
						JSONObject data = jsonObject.getJSONObject("data");
						memberinfo = new MemberInfo();
						memberinfo.setMiid(data.getString("login_name"));
						memberinfo.setCiname(data.getString("username"));
						memberinfo.setNickname(data.getString("nickname"));
						memberinfo.setRemark(data.getString("remark"));
						String picPath = data.getString("pic_path");
						if (!"".equals(picPath)) {
							picPath = SERVER_PATH + picPath;
						}
						memberinfo.setAvatar(picPath);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return memberinfo;
	}

	/**
	 * Lists the groups for a phone and type, mapping "jid" and "name" like getgrouplist; the type
	 * string is passed through unchanged, and null means failure or an empty list.
	 */
	public static List<MemberInfo> getgroupfriendlist(String phone, String type) {
		List<MemberInfo> mlist = null;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL5);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			BasicNameValuePair bvp = new BasicNameValuePair("phone", phone);
			BasicNameValuePair bvp3 = new BasicNameValuePair("type", type);
			paramList.add(bvp);
			paramList.add(bvp3);
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200
					&& response.getEntity() != null) {
				String resultStr = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(resultStr);
				boolean result = jsonObject.getBoolean("result");
				String msg = jsonObject.getString("msg");
				JSONArray data = jsonObject.getJSONArray("data");
				if (result && "获取成功".equals(msg) && data.length() > 0) {
					mlist = new ArrayList<MemberInfo>();
					for (int i = 0; i < data.length(); i++) {
						MemberInfo memberinfo = new MemberInfo();
						JSONObject jsonObject2 = (JSONObject) data.get(i);
						memberinfo.setMiid(jsonObject2.getString("jid"));
						memberinfo.setNickname(jsonObject2.getString("name"));
						String picPath = jsonObject2.getString("pic_path");
						if (!"".equals(picPath)) {
							picPath = SERVER_PATH + picPath;
						}
						memberinfo.setAvatar(picPath);
						mlist.add(memberinfo);
					}
				} else {
					return null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mlist;
	}

	/**
	 * Mirror of addfriend on the URL7 endpoint with the same two parameters; returns the server's
	 * "result" flag, or false on any failure.
	 */
	public static boolean delfriend(String phone, String subphone) {
		boolean result = false;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL7);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			paramList.add(new BasicNameValuePair("phone", phone));
			paramList.add(new BasicNameValuePair("subphone", subphone));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					result = jsonObject.getBoolean("result");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Saves group information from phone, name, remark and jid; the return value is the server's
	 * "result", or false on any failure.
	 */
	public static boolean bulidroom(String phone, String name, String remark,
			String jid, String File) {
		boolean result = false;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL8);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			paramList.add(new BasicNameValuePair("phone", phone));
			paramList.add(new BasicNameValuePair("name", name));
			paramList.add(new BasicNameValuePair("remark", remark));
			paramList.add(new BasicNameValuePair("jid", jid));
			// File is sent as an ordinary form field holding whatever string the caller passes; no
			// file content is uploaded by this request.
			paramList.add(new BasicNameValuePair("File", File));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					result = jsonObject.getBoolean("result");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Lists the members of one group, sending phone and "groupjid", and maps each to a MemberInfo
	 * with login name, nickname and absolute avatar path; null means failure or an empty group.
	 */
	public static List<MemberInfo> getgroupfriend(String phone, String groupJid) {
		List<MemberInfo> mlist = null;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL9);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			BasicNameValuePair bvp = new BasicNameValuePair("phone", phone);
			BasicNameValuePair bvp3 = new BasicNameValuePair("groupjid",
					groupJid);
			paramList.add(bvp);
			paramList.add(bvp3);
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200
					&& response.getEntity() != null) {
				String resultStr = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(resultStr);
				boolean result = jsonObject.getBoolean("result");
				String msg = jsonObject.getString("msg");
				JSONArray data = jsonObject.getJSONArray("data");
				if (result && "获取成功".equals(msg) && data.length() > 0) {
					mlist = new ArrayList<MemberInfo>();
					for (int i = 0; i < data.length(); i++) {
						MemberInfo memberinfo = new MemberInfo();
						JSONObject jsonObject2 = (JSONObject) data.get(i);
						memberinfo
								.setMiid(jsonObject2.getString("login_name"));
						memberinfo.setNickname(jsonObject2
								.getString("nickname"));
						String picPath = jsonObject2.getString("pic_path");
						if (!"".equals(picPath)) {
							picPath = SERVER_PATH + picPath;
						}
						memberinfo.setAvatar(picPath);
						mlist.add(memberinfo);
					}
				} else {
					return null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mlist;
	}

	/**
	 * 设备注册
	 */
	public static boolean phonereg(String mod, String udid, String version) {
		// Registers a device by model, udid and version; returns the server's "result", or false
		// when the request or parsing fails.
		boolean result = false;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL10);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			paramList.add(new BasicNameValuePair("mod", mod));
			paramList.add(new BasicNameValuePair("udid", udid));
			paramList.add(new BasicNameValuePair("version", version));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					result = jsonObject.getBoolean("result");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Binds a phone number to a device udid; true only when the server replies 200 with a JSON
	 * body whose "result" is true.
	 */
	public static boolean phonebd(String phone, String udid) {
		boolean result = false;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL11);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			paramList.add(new BasicNameValuePair("phone", phone));
			paramList.add(new BasicNameValuePair("udid", udid));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					result = jsonObject.getBoolean("result");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Asks for the latest version string for the given device udid and returns
	 * "data.device_version", or "1" when anything fails.
	 */
	public static String getapk(String shebei) {
		// "1" is the fallback returned on a non-200 status, an empty body, a false result or any
		// exception, so callers cannot tell a real version "1" from a failure.
		String server_version = "1";
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL12);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			paramList.add(new BasicNameValuePair("udid", shebei));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					boolean result = jsonObject.getBoolean("result");
					// "data" is read as an object before "result" is checked, so a false reply
					// without a data object throws here; the catch still leaves "1", so the
					// outcome is the same.
					JSONObject data = jsonObject.getJSONObject("data");

					if (result)
						server_version = data.getString("device_version");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return server_version;
	}

	/**
	 * Same flow as getapk but with no device argument: it sends a fixed platform type and returns
	 * "data.device_version", or "1" on any failure.
	 */
	public static String getversion() {
		String server_version = "1";
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL19);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			// The type is always "android", so this method only ever asks for the Android build's
			// version.
			paramList.add(new BasicNameValuePair("type", "android"));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					boolean result = jsonObject.getBoolean("result");
					JSONObject data = jsonObject.getJSONObject("data");

					if (result)
						server_version = data.getString("device_version");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return server_version;
	}
	
	/**
	 * 获取文章
	 */
	public static List<HxImg> getarticle(String phone) {
		// Fetches up to a fixed number of articles for a phone and turns each one with a picture
		// into an HxImg with id, title, link and absolute picture path.
		List<HxImg> imglist = null;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL13);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			BasicNameValuePair bvp = new BasicNameValuePair("phone", phone);
			// size and catalog are fixed at "4" and "2", so every caller gets the same page size
			// and catalog.
			BasicNameValuePair bvp2 = new BasicNameValuePair("size", "4");
			BasicNameValuePair bvp3 = new BasicNameValuePair("catalog", "2");
			paramList.add(bvp);
			paramList.add(bvp2);
			paramList.add(bvp3);
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200
					&& response.getEntity() != null) {
				String resultStr = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(resultStr);
				boolean result = jsonObject.getBoolean("result");
				String msg = jsonObject.getString("msg");
				JSONArray data = jsonObject.getJSONArray("data");
				if (result && "获取成功".equals(msg) && data.length() > 0) {
					imglist = new ArrayList<HxImg>();
					for (int i = 0; i < data.length(); i++) {
						HxImg img = new HxImg();
						JSONObject jsonObject2 = (JSONObject) data.get(i);
						img.setImgid(jsonObject2.getString("id"));
						img.setTitle(jsonObject2.getString("title"));
						img.setLinkurl(jsonObject2.getString("linkurl"));
						String picPath = jsonObject2.getString("pic_path");
						// Articles with an empty pic_path are skipped entirely rather than kept
						// without an image. If every item lacks a picture, the result is an empty
						// non-null list; for example, three items of which one has a path give a
						// one-element list.
						if (!"".equals(picPath)) {
							picPath = SERVER_PATH + picPath;
							img.setPic(picPath);
							imglist.add(img);
						}
					}
				} else {
					return null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return imglist;
	}
	
	/**
	 * Submits an order with id, type, money and tel, all as strings passed through unchanged;
	 * returns the server's "result", or false on any failure.
	 */
	public static boolean yugou(String id,String type,String money,String tel) {
		boolean result = false;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL14);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			paramList.add(new BasicNameValuePair("id", id));
			paramList.add(new BasicNameValuePair("type", type));
			paramList.add(new BasicNameValuePair("money", money));
			paramList.add(new BasicNameValuePair("tel", tel));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					result = jsonObject.getBoolean("result");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 反馈
	 */
	public static boolean yjfk(String phone,String yj) {
		// Sends feedback text for a phone number; returns the server's "result", or false on any
		// failure.
		boolean result = false;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL15);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			paramList.add(new BasicNameValuePair("phone", phone));
			// The feedback text is sent under the form key "details".
			paramList.add(new BasicNameValuePair("details", yj));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					result = jsonObject.getBoolean("result");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * Fetches one profile from the URL16 endpoint by id. Unlike getfriend, a server-side false
	 * still returns a MemberInfo with every field set to "", while null means the HTTP request or
	 * JSON parsing failed.
	 */
	public static MemberInfo getfriend2(String username) {
		MemberInfo memberinfo = null;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL16);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			paramList.add(new BasicNameValuePair("id", username));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					boolean result = jsonObject.getBoolean("result");
					// The object is created before "result" is checked, which is what lets a false
					// result come back as a blank MemberInfo instead of null.
					memberinfo = new MemberInfo();
					if (result) {
						JSONObject data = jsonObject.getJSONObject("data");
						memberinfo.setMiid(data.getString("login_name"));
						memberinfo.setCiname(data.getString("username"));
						memberinfo.setNickname(data.getString("nickname"));
						memberinfo.setRemark(data.getString("remark"));
						String picPath = data.getString("pic_path");
						if (!"".equals(picPath)) {
							picPath = SERVER_PATH + picPath;
						}
						memberinfo.setAvatar(picPath);
					} else {
						// Blank strings instead of nulls let callers show or compare the fields
						// without null checks when the lookup finds nothing.
						memberinfo.setMiid("");
						memberinfo.setCiname("");
						memberinfo.setNickname("");
						memberinfo.setRemark("");
						memberinfo.setAvatar("");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return memberinfo;
	}
	
	/**
	 * Public search for members matching a name. It maps id, login name, username, nickname,
	 * remark and absolute avatar path, and returns null only on transport or parse failure or a
	 * false result.
	 */
	public static List<MemberInfo> getfriend3(String name) {
		List<MemberInfo> mlist = null;
		try {
			DefaultHttpClient df = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(HTTP_SERVICE_URL18);
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			paramList.add(new BasicNameValuePair("type", "0"));
			paramList.add(new BasicNameValuePair("filter", name));
			httppost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			HttpResponse response = df.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String resultStr = EntityUtils
							.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(resultStr);
					boolean result = jsonObject.getBoolean("result");
					// Only "result" is checked here: "msg" is never read and the array length is
					// not tested, so a true result with an empty "data" array returns an empty
					// list, not null.
					if (result) {
						mlist = new ArrayList<MemberInfo>();
						JSONArray data = jsonObject.getJSONArray("data");
						for (int i = 0; i < data.length(); i++) {
							MemberInfo memberinfo = new MemberInfo();
							JSONObject jsonObject2 = (JSONObject) data.get(i);
							
							// This is the only search that fills both id and Miid, along with
							// Ciname and remark, so each entry carries every identifier the reply
							// provides.
							memberinfo.setId(jsonObject2.getString("id"));
							memberinfo.setMiid(jsonObject2.getString("login_name"));
							memberinfo.setCiname(jsonObject2.getString("username"));
							memberinfo.setNickname(jsonObject2.getString("nickname"));
							memberinfo.setRemark(jsonObject2.getString("remark"));
							String picPath = jsonObject2.getString("pic_path");
							if (!"".equals(picPath)) {
								picPath = SERVER_PATH + picPath;
							}
							memberinfo.setAvatar(picPath);
							mlist.add(memberinfo);
						}
						
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mlist;
	}
	
	
	
}
