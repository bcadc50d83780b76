/*
 * Checks that UserInfoBean.getInstantiation reads user_id and user_name from the first element of
 * a JSON array, ignoring later elements, and otherwise reports failure through isSuccess.
 */
package com.taldanix.app.bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserInfoBeanTest {

	@Test
	public void readsTheFirstUserOfAnArray() {
		UserInfoBean u = UserInfoBean.getInstantiation("[{\"user_id\":\"1\",\"user_name\":\"test\"},{\"user_id\":\"2\",\"user_name\":\"b\"}]");
		assertTrue(u.isSuccess());
		assertEquals("1", u.getUser_id());
		assertEquals("test", u.getUser_name());
	}

	@Test
	public void failsOnANonArrayAnEmptyArrayOrAMissingKey() {
		// A bare object, an empty array, an element without user_name, and a JSON string must each
		// leave isSuccess false; the content serves as the failure message.
		for (String content : new String[] { "{\"user_id\":\"1\",\"user_name\":\"test\"}", "[]", "[{\"user_id\":\"1\"}]", "\"\"" }) {
			assertFalse(content, UserInfoBean.getInstantiation(content).isSuccess());
		}
	}
}
