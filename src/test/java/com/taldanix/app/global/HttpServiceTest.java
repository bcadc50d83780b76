/*
 * Calls the HttpService request methods against StubServer and checks the parsed MemberInfo and
 * HxImg results, including that relative image paths come back with the image host prefixed.
 * Several methods change server state, so call order within a test matters: a friend added or a
 * group built is visible to the reads that follow. The failure test checks that booleans turn
 * false and list or object results turn null, even right after the same call succeeded.
 */
package com.taldanix.app.global;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.bean.HxImg;
import com.taldanix.app.bean.MemberInfo;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

public class HttpServiceTest extends AppTestCase {
	/**
	 * Prefix every avatar, group picture, and article picture is expected to carry.
	 */
	private static final String IMG = "http://api.service.example/img/";

	/**
	 * Reduces members to their miid values so whole result lists compare in one assertEquals.
	 */
	private static List<String> miids(List<MemberInfo> list) {
		List<String> ids = new ArrayList<>();
		for (MemberInfo m : list) {
			ids.add(m.getMiid());
		}
		return ids;
	}

	/**
	 * Calls StubServer's static rows method by reflection with a kind such as order or feedback.
	 * The last entry is the latest row of that kind, holding one string per request argument.
	 */
	private static String[] lastRow(String kind) {
		List<String[]> rows = ReflectionHelpers.callStaticMethod(StubServer.class, "rows", ReflectionHelpers.ClassParameter.from(String.class, kind));
		return rows.get(rows.size() - 1);
	}

	@Test
	public void membersAndFriends() {
		// The first member has exactly one friend, the second member, with nickname and avatar
		// filled in.
		MemberInfo f = HttpService.getfriendlist("13800000001").get(0);
		assertEquals("13800000002", f.getMiid());
		assertEquals("莉莉", f.getNickname());
		assertEquals(IMG + "u2.png", f.getAvatar());
		f = HttpService.gethxfriendlist("1").get(0);
		assertEquals("2", f.getId());
		assertEquals("孕中期", f.getRemark());
		// A name fragment matches one member, and an empty name with 2 as the second argument
		// yields two.
		assertEquals(List.of("13800000002"), miids(HttpService.getuserlist("莉", 0)));
		assertEquals(2, HttpService.getuserlist("", 2).size());
		// No match gives null, not an empty list.
		assertNull(HttpService.getuserlist("无此人", 0));
		f = HttpService.getfriend("13800000003");
		assertEquals("wangfang", f.getCiname());
		assertEquals("宝宝六个月", f.getRemark());
		assertEquals(IMG + "u3.png", f.getAvatar());
		// getfriend returns null for an unknown member, while getfriend2 returns an object with an
		// empty nickname for an unknown name.
		assertNull(HttpService.getfriend("13900000000"));
		assertEquals("13800000002", HttpService.getfriend2("lili").getMiid());
		assertEquals("", HttpService.getfriend2("nobody").getNickname());
		f = HttpService.getfriend3("王").get(0);
		assertEquals("3", f.getId());
		assertEquals("13800000003", f.getMiid());
		// The friendship is added from the third member's side, after which that member's list
		// must hold exactly the first member. Deleting succeeds once and fails when repeated.
		assertTrue(HttpService.addfriend("13800000003", "13800000001"));
		assertEquals(List.of("13800000001"), miids(HttpService.getfriendlist("13800000003")));
		assertTrue(HttpService.delfriend("13800000003", "13800000001"));
		assertFalse(HttpService.delfriend("13800000003", "13800000001"));
		// Adding an unknown member fails.
		assertFalse(HttpService.addfriend("13800000003", "13900000000"));
	}

	@Test
	public void groups() {
		// Group search returns groups as MemberInfo, with the group id in miid and the group name
		// in nickname.
		MemberInfo g = HttpService.getgrouplist("辅食", 0).get(0);
		assertEquals("1002", g.getMiid());
		assertEquals("辅食分享群", g.getNickname());
		assertEquals(IMG + "g1002.png", g.getAvatar());
		assertEquals(List.of("1001"), miids(HttpService.getgroupfriendlist("13800000001", "0")));
		// Builds group 2001 with the third member as creator. Joining it then succeeds, and
		// joining an unknown id fails.
		assertTrue(HttpService.bulidroom("13800000003", "宝宝游泳群", "游泳", "2001", ""));
		assertTrue(HttpService.addgroup("13800000002", "2001"));
		assertFalse(HttpService.addgroup("13800000002", "9999"));
		// The creator comes first in the member list, followed by the member who joined.
		assertEquals(List.of("13800000003", "13800000002"), miids(HttpService.getgroupfriend("13800000003", "2001")));
		// The new group is second in the joiner's group list, after a group they already belonged
		// to.
		assertEquals("宝宝游泳群", HttpService.getgroupfriendlist("13800000002", "0").get(1).getNickname());
	}

	@Test
	public void devicesAndVersions() {
		// Binding succeeds only for a device id registered earlier. getapk returns "1" for an
		// unknown id and the registered version otherwise.
		assertTrue(HttpService.phonereg("MI 4", "udid-wt4", "1.0"));
		assertTrue(HttpService.phonebd("13800000001", "udid-wt4"));
		assertFalse(HttpService.phonebd("13800000001", "udid-unknown"));
		assertEquals("1.2", HttpService.getversion());
		assertEquals("1", HttpService.getapk("udid-unknown"));
		assertEquals("1.0", HttpService.getapk("udid-wt4"));
	}

	@Test
	public void failedRequestsGiveFailureNotAnEarlierAnswer() {
		// These calls succeed first, so the failing block below would catch a method that returned
		// its last good answer instead of failing.
		assertTrue(HttpService.yugou("11", "bankfinance", "10000", "13800000001"));
		assertEquals(1, HttpService.getfriendlist("13800000001").size());
		assertEquals("wangfang", HttpService.getfriend("13800000003").getCiname());
		assertEquals("lili", HttpService.getfriend2("lili").getCiname());
		assertEquals(4, HttpService.getarticle("13800000001").size());
		// While the block runs, requests to the two paths given after it fail. Every boolean
		// method must then report false, and every list or object method must return null.
		whileServerFails(() -> {
			assertFalse(HttpService.addfriend("13800000003", "13800000001"));
			assertFalse(HttpService.addgroup("13800000002", "1002"));
			assertFalse(HttpService.delfriend("13800000001", "13800000002"));
			assertFalse(HttpService.bulidroom("13800000003", "群", "", "2002", ""));
			assertFalse(HttpService.phonereg("MI 4", "udid-wt5", "1.0"));
			assertFalse(HttpService.phonebd("13800000001", "udid-wt4"));
			assertFalse(HttpService.yugou("11", "bankfinance", "10000", "13800000001"));
			assertFalse(HttpService.yjfk("13800000001", "反馈"));
			assertNull(HttpService.getfriendlist("13800000001"));
			assertNull(HttpService.gethxfriendlist("1"));
			assertNull(HttpService.getuserlist("莉", 0));
			assertNull(HttpService.getgrouplist("辅食", 0));
			assertNull(HttpService.getgroupfriendlist("13800000001", "0"));
			assertNull(HttpService.getgroupfriend("13800000001", "1001"));
			assertNull(HttpService.getfriend3("王"));
			assertNull(HttpService.getfriend("13800000003"));
			assertNull(HttpService.getfriend2("lili"));
			assertNull(HttpService.getarticle("13800000001"));
		}, "/api.php", "/api_pub.php");
	}

	@Test
	public void articles() {
		List<HxImg> list = HttpService.getarticle("13800000001");
		assertEquals(4, list.size());
		assertEquals("1", list.get(0).getImgid());
		assertEquals("产后第一周的月子餐", list.get(0).getTitle());
		// The link carries the article id, and the picture gets the image prefix.
		assertEquals("http://api.service.example/mobile/article.php?act=detail&a_id=1", list.get(0).getLinkurl());
		assertEquals(IMG + "a1.png", list.get(0).getPic());
	}

	@Test
	public void orders() {
		assertTrue(HttpService.yugou("11", "bankfinance", "10000", "13800000001"));
		// The recorded row keeps the four arguments in call order.
		assertArrayEquals(new String[] { "11", "bankfinance", "10000", "13800000001" }, lastRow("order"));
	}

	@Test
	public void feedback() {
		assertTrue(HttpService.yjfk("13800000001", "希望增加孕期食谱"));
		// Feedback rows hold the member first, then the text.
		assertArrayEquals(new String[] { "13800000001", "希望增加孕期食谱" }, lastRow("feedback"));
	}
}
