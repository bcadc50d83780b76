/*
 * Checks that NbncBean.getNbnc takes a_id from the first object of a JSON array and sets success.
 * Plain text, an empty array, an element without a_id, and a bare object must all leave success
 * false.
 */
package com.taldanix.app.bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NbncBeanTest {

	@Test
	public void readsTheFoodIdOrFails() {
		NbncBean found = NbncBean.getNbnc("[{\"a_id\":\"3\"}]");
		assertTrue(found.success);
		assertEquals("3", found.getA_id());
		// Each content doubles as the assertion message, so a failure names the input that slipped
		// through.
		for (String content : new String[] { "未找到该食物", "[]", "[{\"id\":\"3\"}]", "{\"a_id\":\"3\"}" }) {
			assertFalse(content, NbncBean.getNbnc(content).success);
		}
	}
}
