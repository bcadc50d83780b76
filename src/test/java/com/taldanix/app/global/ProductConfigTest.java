/*
 * Checks that ProductConfig.getURL builds a static page address from the product kind's folder and
 * file prefix, followed by the id and .html, with one case per kind.
 */
package com.taldanix.app.global;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProductConfigTest {

	@Test
	public void urlByProduct() {
		assertEquals("http://api.app.example/static/bankfinance/lc_12.html", ProductConfig.getURL(ProductConfig.P_ResultBeanBankfinanceGet, "12"));
		assertEquals("http://api.app.example/static/credit_favourable/xykyh_3.html", ProductConfig.getURL(ProductConfig.P_rbFavourableGet, "3"));
		assertEquals("http://api.app.example/static/public_fund/gm_5.html", ProductConfig.getURL(ProductConfig.P_qdiiGet, "5"));
		// For P_rbSavingsGet the expected address has no folder, and the id follows the text null
		// directly.
		assertEquals("http://api.app.example/static/null5.html", ProductConfig.getURL(ProductConfig.P_rbSavingsGet, "5"));
	}
}
