/*
 * Maps a product-type code to the static HTML detail page for one product: getURL picks a path
 * prefix by code and returns html_server_point plus prefix plus id plus ".html".
 */
package com.taldanix.app.global;

public class ProductConfig {
	public static final int P_ResultBeanBankfinanceGet = 0x2801;
	public static final int P_ResultBeanInsuranceGet = 0x2802;
	public static final int P_rbnet_credit_get = 0x2803;
	public static final int P_rbPrivateGet = 0x2804;
	public static final int P_rbProductsGet = 0x2805; // po
	public static final int P_rbPublicGet = 0x2806; // 公募
	public static final int P_rbSavingsGet = 0x2807; // 储蓄国债
	public static final int P_rbTrustGet = 0x2808; // 信托
	public static final int P_rbCreditCardGet = 0x2809; // 信用卡
	public static final int P_rbFavourableGet = 0x280a;// 信用卡优惠
	public static final int P_rbnet_qsZgGet = 0x280b;// 券商理财 私募
	public static final int P_qdiiGet = 0x280c;// QDII

	public static String getURL(int pid, String id) {
		String tempPid = null;
		// For example, P_rbTrustGet (0x2808) with id 42 yields html_server_point followed by
		// trust/xt_42.html.
		switch (pid) {
		case P_ResultBeanBankfinanceGet:
			tempPid = "bankfinance/lc_";
			break;
		case P_ResultBeanInsuranceGet:
			tempPid = "insurance/bx_";
			break;
		case P_rbnet_credit_get:
			tempPid = "net_credit/wd_";
			break;
		case P_rbPrivateGet:
			tempPid = "private_fund/sm_";
			break;
		case P_rbProductsGet:
			tempPid = "po_products/bl_";
			break;
		case P_rbPublicGet:
			tempPid = "public_fund/gm_";
			break;
		case P_rbTrustGet:
			tempPid = "trust/xt_";
			break;
		case P_rbCreditCardGet:
			tempPid = "credit_card/xyk_";
			break;
		case P_rbFavourableGet:
			tempPid = "credit_favourable/xykyh_";
			break;
		// QDII products share the public-fund prefix, so their pages resolve under the same path
		// as P_rbPublicGet.
		case P_qdiiGet:
			tempPid = "public_fund/gm_";
			break;
		}
		// html_server_point is read at call time, so reassigning it redirects every later URL.
		return ServerInfo.html_server_point + tempPid+id+ ".html";
	}
}
