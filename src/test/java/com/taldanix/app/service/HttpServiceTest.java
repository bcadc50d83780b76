/*
 * Checks that feedback sent through this package's HttpService is stored with its text as the
 * second column of the latest feedback row. It also checks that feedback reports false while
 * /api_pub.php fails, and that getversion returns 1.2.
 */
package com.taldanix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.taldanix.app.AppTestCase;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.StubServer;

public class HttpServiceTest extends AppTestCase {

	@Test
	public void feedback() {
		assertTrue(HttpService.yjfk("13800000002", "宝宝辅食的文章很有用"));
		List<String[]> rows = ReflectionHelpers.callStaticMethod(StubServer.class, "rows", ReflectionHelpers.ClassParameter.from(String.class, "feedback"));
		assertEquals("宝宝辅食的文章很有用", rows.get(rows.size() - 1)[1]);
		whileServerFails(() -> assertFalse(HttpService.yjfk("13800000002", "再提一条")), "/api_pub.php");
	}

	@Test
	public void version() {
		assertEquals("1.2", HttpService.getversion());
	}
}
