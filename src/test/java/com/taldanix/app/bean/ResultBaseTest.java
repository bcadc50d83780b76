/*
 * Checks that ResultBase.getInstantiation finds the JSON envelope behind leading noise and exposes
 * msg and data, with data kept as raw JSON text. Any unusable input must leave both flags false
 * and the text fields empty rather than null.
 */
package com.taldanix.app.bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResultBaseTest {

	/**
	 * A complete envelope: result, msg, data holding an array, and an empty err.
	 */
	private static final String BODY = "{\"result\":true,\"msg\":\"获取成功\",\"data\":[{\"a_id\":\"1\"}],\"err\":\"\"}";

	@Test
	public void readsTheEnvelopePastABomOrLeadingText() {
		// The body must parse alone, after a byte-order mark, after a line of server warning text,
		// and after spaces.
		for (String content : new String[] { BODY, "\ufeff" + BODY, "Notice: x.php line 3\n" + BODY, "  " + BODY }) {
			ResultBase rb = ResultBase.getInstantiation(content);
			assertTrue(content, rb.isSuccess());
			assertTrue(rb.isResult());
			assertEquals("获取成功", rb.getMsg());
			assertEquals("[{\"a_id\":\"1\"}]", rb.getData());
		}
		// Flipping only the result field to false must turn isResult false.
		assertFalse(ResultBase.getInstantiation(BODY.replace("true", "false")).isResult());
	}

	@Test
	public void failsOnAMissingKeyBadTextOrNull() {
		// Dropping just the err key must fail as fully as HTML or null input, with msg and data
		// coming back as empty strings.
		for (String content : new String[] { BODY.replace(",\"err\":\"\"", ""), "<html>502</html>", null }) {
			ResultBase rb = ResultBase.getInstantiation(content);
			assertFalse(rb.isSuccess());
			assertFalse(rb.isResult());
			assertEquals("", rb.getData());
			assertEquals("", rb.getMsg());
		}
	}
}
