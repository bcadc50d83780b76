/*
 * Holds the service endpoints the app calls, as string constants built once when the class
 * initializes. Most are SERVER_IP_POINT followed by a script path and an act query parameter
 * naming the operation; MyScore, for example, posts its parameters to Q_score_add.
 * html_server_point prefixes the static product pages that ProductConfig.getURL builds.
 * PUBLICINFO, PO_PRODUCTINFO, Member_Official and the activity and group-chat fields hold full
 * addresses of their own, so the system property does not move them. Setting_Certification repeats
 * the address of Q_info_update.
 */
package com.taldanix.app.global;

public class ServerInfo {
	/**
	 * A fully qualified class name kept as a string; it carries no server prefix.
	 */
	public static final String Server_C = "com.common.base.CoreService";
	
	/**
	 * The base is read from a system property once, at class initialization, with a fixed default
	 * when the property is unset. Setting the property after ServerInfo has loaded changes none of
	 * the derived constants. Paths are appended directly, as in Q_ad, which is the base with ad
	 * added, so the base must end in a slash for them to join.
	 */
	public static final String SERVER_IP_POINT = System.getProperty("taldanix.server", "http://203.0.113.1/");
	
	//产品静态页面前缀
	public static String html_server_point ="http://api.app.example/static/";
	// 微信推荐
	public static final String WXTJ = SERVER_IP_POINT
			+ "mobile/article.php?act=get_recommend_article"; // 网页 get
	// 微信送医药
	public static final String YZC = SERVER_IP_POINT
			+ "mobile/article.php?act=article_mon_category&cat_id=45"; // 网页 get
	// 中医食谱
	public static final String YEFS = SERVER_IP_POINT
			+ "mobile/article.php?act=article_mon_category&cat_id=46"; // 网页 get
	// 孕早期
	public static final String YZAOQ = SERVER_IP_POINT
			+ "mobile/article.php?act=article_mon_category&cat_id=47"; // 网页 get
	// 孕中期
	public static final String YZHONGQ = SERVER_IP_POINT
			+ "mobile/article.php?act=article_mon_category&cat_id=48"; // 网页 get
	// 孕后期
	public static final String YHOUQ = SERVER_IP_POINT
			+ "mobile/article.php?act=article_mon_category&cat_id=49"; // 网页 get
	// 孕期工具
	public static final String YQGJ = SERVER_IP_POINT
			+ "mobile/article.php?act=article_pregnancy_tools_category"; // 网页 get
	// 中药菜名点击
	public static final String SERCH_NBNC = SERVER_IP_POINT
			+ "mobile/article.php?act=search_eat"; // 网页 get
	// WXtop
	public static final String TOPBANNER = SERVER_IP_POINT
			+ "mobile/article.php?act=get_banner"; // 网页 get
	// WXcenter
	public static final String CENTERBANNER = SERVER_IP_POINT
			+ "mobile/article.php?act=get_middle_banner";
	// 微信广场-》寒暑
	public static final String WXCN = SERVER_IP_POINT
			+ "mobile/article.php?act=get_recommend_article_list&ln=cn";
	/**
	 * Same script and act as WXCN, differing only in ln=jp instead of ln=cn.
	 */
	public static final String WX_JP = SERVER_IP_POINT
			+ "mobile/article.php?act=get_recommend_article_list&ln=jp";

	// 积分
	public static final String Q_score_add = SERVER_IP_POINT
			+ "api_pub.php?app=member&act=member_score_add"; // 添加积分 post
	/**
	 * Shares the member script and app parameter with Q_score_add, which MyScore posts to; its act
	 * is member_score_get instead of member_score_add.
	 */
	public static final String Q_score_get = SERVER_IP_POINT
			+ "api_pub.php?app=member&act=member_score_get"; // 查询总积分请求 post
	// 广告
	public static final String Q_ad = SERVER_IP_POINT + "ad";// 广告 get
	// 活动
	public static final String Q_activity = SERVER_IP_POINT + "activity";// 活动 get
	// 商品
	public static final String Goods = SERVER_IP_POINT + "product?limit=goods"; // 商品 get

	// 分享
	public static final String Q_share = SERVER_IP_POINT + "Share";// 分享 get
	/**
	 * Holds the same string as Q_share; the two differ only in the HTTP method their trailing
	 * comments assign, and changing one address does not move the other.
	 */
	public static final String Q_shareSubmit = SERVER_IP_POINT + "Share";// 分享post

	// 信息验证
	public static final String Q_verfify = SERVER_IP_POINT + "member/member.php?";
	// 注册
	public static final String Q_register = SERVER_IP_POINT + "mobile/user.php?act=act_register";// 注册 post
	// 登录
	public static final String Q_login = SERVER_IP_POINT + "mobile/user.php?act=do_login";// 登录 post
	// 获取验证码
	public static final String Q_sms_code = SERVER_IP_POINT + "api_pub.php?app=member&act=member_sms_code";// 验证码 get
	// 验证验证码
	public static final String Q_sms_verify = SERVER_IP_POINT + "api_pub.php?app=member&act=member_sms_verify";// 验证验证码 post
	// 忘记密码
	public static final String Q_forgetPwd = SERVER_IP_POINT + "api_pub.php?app=member&act=member_forget";// 忘记密码 post
	// 修改密码
	public static final String Q_password = SERVER_IP_POINT + "api_pub.php?app=member&act=member_password";// 修改密码 post
	// 会员信息获取
	public static final String Q_info_get = SERVER_IP_POINT + "api_pub.php?app=member&act=member_info_get";// 会员信息获取 get
	/**
	 * Differs from Q_info_get only in the app query parameter, member_ease instead of member.
	 */
	public static final String Q_info_get_chatactivity = SERVER_IP_POINT + "api_pub.php?app=member_ease&act=member_info_get";// 会员信息获取 get
	// 会员信息更改
	public static final String Q_info_update = SERVER_IP_POINT
			+ "member/member.php?act=member_info_update";// 会员信息更改 post

	/**
	 * Q_groupmemeber_get and Q_groupinfo_update, below, use the same script and app parameter with
	 * the acts group_info_get and group_info_save.
	 */
	public static final String Q_groupinfo_get = SERVER_IP_POINT + "api_pub.php?app=member&act=member_group_get";// group消息get

	public static final String Q_groupmemeber_get = SERVER_IP_POINT
			+ "api_pub.php?app=member&act=group_info_get";// group消息get
	public static final String Q_groupinfo_update = SERVER_IP_POINT
			+ "api_pub.php?app=member&act=group_info_save";// group消息shezhi post
	// 抽奖
	public static final String Q_raffle = SERVER_IP_POINT + "Raffle";// 抽奖 get
	// 添加理财产品
	public static final String Q_finance_add = SERVER_IP_POINT + "api_pub.php?app=member&act=member_finance_add"; // 添加理财产品 post

	// 获取理财产品
	public static final String Q_finance_get = SERVER_IP_POINT + "api_pub.php?app=member&act=member_finance_get"; // 获取理财产品 get

	// 修改理财产品
	public static final String Q_finance_update = SERVER_IP_POINT + "api_pub.php?app=member&act=member_finance_update";// 修改理财产品 post

	// 删除理财产品
	public static final String Q_finance_del = SERVER_IP_POINT + "api_pub.php?app=member&act=member_finance_del"; // 删除理财产品 post

	// 个人好友列表
	public static final String Q_friend = SERVER_IP_POINT + "Friend";// 个人好友列表

	// 火种
	public static final String Q_video = SERVER_IP_POINT + "Movie";// 火种

	// 运营产品
	public static final String Q_goods = SERVER_IP_POINT + "Product";// 产品
	/**
	 * Product queries follow a pattern: list queries go through api_pub.php and the matching
	 * attribute queries through api.php, with act formed as the product type plus _get or
	 * _attr_get. For example, trust uses Q_trust_get and Q_trust_attr_get.
	 */
	public static final String Q_bankfinance_get = SERVER_IP_POINT + "api_pub.php?app=product&act=bankfinance_get";
	/**
	 * Unlike Q_bankfinance_get, this field and most later fields are not final, so any code can
	 * reassign them at runtime; a reassignment affects only later reads.
	 */
	public static String Q_bankfinance_attr_get = SERVER_IP_POINT + "api.php?app=product&act=bankfinance_attr_get";
	public static String Q_po_products_get = SERVER_IP_POINT + "api_pub.php?app=product&act=po_products_get";
	public static String Q_net_credit_get = SERVER_IP_POINT + "api_pub.php?app=product&act=net_credit_get";
	public static String Q_savings_get = SERVER_IP_POINT + "api_pub.php?app=product&act=savings_get";
	public static String Q_savings_attr_get = SERVER_IP_POINT + "api.php?app=product&act=savings_attr_get";
	public static String Q_public_get = SERVER_IP_POINT + "api_pub.php?app=product&act=public_get";
	public static String Q_private_get = SERVER_IP_POINT + "api_pub.php?app=product&act=private_get";
	public static String Q_public_attr_get = SERVER_IP_POINT + "api.php?app=product&act=public_attr_get";
	public static String Q_private_attr_get = SERVER_IP_POINT + "api.php?app=product&act=private_attr_get";
	public static String Q_credit_favourable_get = SERVER_IP_POINT + "api_pub.php?app=product&act=credit_favourable_get";
	public static String Q_credit_favourable_attr_get = SERVER_IP_POINT + "api.php?app=product&act=credit_favourable_attr_get";
	public static String Q_trust_get = SERVER_IP_POINT + "api_pub.php?app=product&act=trust_get";
	public static String Q_trust_attr_get = SERVER_IP_POINT + "api.php?app=product&act=trust_attr_get";
	public static String Q_credit_card_get = SERVER_IP_POINT + "api_pub.php?app=product&act=credit_card_get";
	public static String Q_credit_card_attr_get = SERVER_IP_POINT + "api.php?app=product&act=credit_card_attr_get";
	public static String Q_insurance_get = SERVER_IP_POINT + "api_pub.php?app=product&act=insurance_get";
	public static String Q_insurance_attr_get = SERVER_IP_POINT + "api.php?app=product&act=insurance_attr_get";
	/**
	 * Although they are placed after insurance, these two follow the same api.php attribute
	 * pattern as the others.
	 */
	public static String Q_po_products_attr_get = SERVER_IP_POINT + "api.php?app=product&act=po_products_attr_get";
	public static String Q_net_credit_attr_get = SERVER_IP_POINT + "api.php?app=product&act=net_credit_attr_get";
	public static String Q_bankfinance_recommend_get = SERVER_IP_POINT + "api_pub.php?app=product&act=bankfinance_recommend_get";
	/**
	 * The acts here are qdii_get and, on the next field, qdii_attr_get; the credit in these names
	 * does not appear in the strings.
	 */
	public static String Q_credit_qdii_get = SERVER_IP_POINT + "api_pub.php?app=product&act=qdii_get";
	public static String Q_credit_qdii_attr_get = SERVER_IP_POINT + "api.php?app=product&act=qdii_attr_get";
	// 信息
	public static String Q_credit_product_list = SERVER_IP_POINT + "api_pub.php?app=product&act=credit_card_get";

	/**
	 * The two article lists go through api_pub.php; every other community action, including the
	 * category and comment-list reads, goes through api.php.
	 */
	public static String COMMUNITY_LIST = SERVER_IP_POINT + "api_pub.php?app=community&act=community_contents_list_get";// 获取朋友圈文章列表

	public static String ARTICLE_LIST = SERVER_IP_POINT + "api_pub.php?app=community&act=community_friend_contents_list_get";// 获取留身圈文章列表

	public static String SAVE_ARTICLE = SERVER_IP_POINT + "api.php?app=community&act=community_contents_add";// 添加文章

	public static String EDIT_ARTICLE = SERVER_IP_POINT + "api.php?app=community&act=community_contents_edit";// 编辑文章

	public static String DELETE_ARTICLE = SERVER_IP_POINT + "api.php?app=community&act=community_contents_del";// 删除文章

	public static String DELETE_REPLY = SERVER_IP_POINT + "api.php?app=community&act=community_comments_del";// 删除评论

	public static String COMMUNITY_CATEGORY = SERVER_IP_POINT + "api.php?app=community&act=community_category_get";// 圈圈分类

	public static String ARTICLE_REPLY_LIST = SERVER_IP_POINT + "api.php?app=community&act=community_comments_list_get";// 获取评论列表

	public static String SAVE_ARTICLE_REPLY = SERVER_IP_POINT + "api.php?app=community&act=community_comments_add";// 添加评论

	/**
	 * The three favourites fields (add, get, remove) all use api_pub.php under the product app
	 * with a base_favorites act.
	 */
	public static String PRODUCT_COLLECT = SERVER_IP_POINT + "api_pub.php?app=product&act=base_favorites_add";// 添加收藏

	public static String GET_PRODUCT_COLLECT = SERVER_IP_POINT + "api_pub.php?app=product&act=base_favorites_get"; // 获取产品收藏

	public static String REMOVE_COLLECT = SERVER_IP_POINT + "api_pub.php?app=product&act=base_favorites_remove";// 删除收藏

	/**
	 * PRODUCTINFO names bankfinance_info_get; the INFO fields that follow each name a product
	 * type's info_get action.
	 */
	public static String PRODUCTINFO = SERVER_IP_POINT + "api_pub.php?app=product&act=bankfinance_info_get";

	/**
	 * PUBLICINFO and PO_PRODUCTINFO are full addresses that ignore SERVER_IP_POINT.
	 */
	public static String PUBLICINFO = "http://api.app.example/api_pub.php?app=product&act=public_info_get";
	public static String PO_PRODUCTINFO = "http://api.app.example/api_pub.php?app=product&act=po_products_info_get";
	/**
	 * The act here is credit_favourable_info_get, while credit_card_info_get sits in FIRSTINFO.
	 */
	public static String CREDITCARDINFO = SERVER_IP_POINT + "api_pub.php?app=product&act=credit_favourable_info_get";

	public static String TRUTSINFO = SERVER_IP_POINT + "api_pub.php?app=product&act=trust_info_get";

	public static String FIRSTINFO = SERVER_IP_POINT + "api_pub.php?app=product&act=credit_card_info_get";
	public static String INSUREINFO = SERVER_IP_POINT + "api_pub.php?app=product&act=insurance_info_get";
	/**
	 * BANK_PROPERTY, PUBLIC_PROPERTY, PO_PROPERTY and the PUBLIC_ fields below request the same
	 * attribute actions as the Q_ attr_get fields above, but through api_pub.php instead of
	 * api.php.
	 */
	public static String BANK_PROPERTY = SERVER_IP_POINT + "api_pub.php?app=product&act=bankfinance_attr_get";
	public static String PUBLIC_PROPERTY = SERVER_IP_POINT + "api_pub.php?app=product&act=public_attr_get";

	public static String PO_PROPERTY = SERVER_IP_POINT + "api_pub.php?app=product&act=po_products_attr_get";

	public static String PUBLIC_FIRST = SERVER_IP_POINT + "api_pub.php?app=product&act=credit_card_attr_get"; // 信用卡 get

	public static String PUBLIC_TURST = SERVER_IP_POINT + "api_pub.php?app=product&act=trust_attr_get"; // 信托 get

	public static String PUBLIC_FAVORABLE = SERVER_IP_POINT + "api_pub.php?app=product&act=credit_favourable_attr_get";

	public static String PUBLIC_INSURE = SERVER_IP_POINT + "api_pub.php?app=product&act=insurance_attr_get";

	/**
	 * The two manager lists differ only in the product type that starts the act, bankfinance or
	 * insurance.
	 */
	public static String BANK_PERSONS = SERVER_IP_POINT + "api_pub.php?app=product&act=bankfinance_manager_get"; // 银行推客

	public static String INSURANCE_PERSONS = SERVER_IP_POINT + "api_pub.php?app=product&act=insurance_manager_get"; // 保险推客

	/**
	 * The three calendar fields use api_pub.php under the product app, with the acts calendar_get,
	 * calendar_add and calendar_remove.
	 */
	public static String CALENDAR_GET = SERVER_IP_POINT + "api_pub.php?app=product&act=calendar_get"; // 获取日历

	public static String PRODUCT_CALENDAR = SERVER_IP_POINT + "api_pub.php?app=product&act=calendar_add"; // 添加日历

	public static String DELETE_CALENDAR = SERVER_IP_POINT + "api_pub.php?app=product&act=calendar_remove"; // 删除日历

	// 我的
	public static String Setting_Certification = SERVER_IP_POINT
			+ "member/member.php?act=member_info_update"; // 设置认证信息 post

	// 申请官方
	public static String Member_Official = "http://api.app.example/member/member.php?act=member_official_save"; // 官方申请 post

	// 资产配置
	public static String MONERY_SET = SERVER_IP_POINT
			+ "index.php?app=user_partake&act=asset_allocation"; // 资产配置

	// 风险评估
	public static String DENGER_ABOUT = SERVER_IP_POINT
			+ "index.php?app=user_partake&act=assess"; // 风险评估 ＧＥＴ

	// 获取活动列表
	public static String ACTIVITIES = "http://activity.app.example/api_pub.php?app=activity&act=index"; // 活动 ＧＥＴ

	// 分享活动
	public static String ACTIVITIES_SHARE = "http://activity.app.example/api_pub.php?app=activity&act=activity_get"; // 活动 ＧＥＴ

	// 创建群聊
	public static String CREATE_SQLITE = "http://api.app.example/api_pub.php?app=group_extension&act=group_create";

	// 群聊查询
	public static String QRUEY_SQLITE = "http://api.app.example/api_pub.php?app=group_extension&act=group_get";

	// 好友推荐
	public static String REMMOCD_FREND = SERVER_IP_POINT
			 + "api_pub.php?app=member&act=member_or_group_get";

	// 为圈友购买
	public static String BUY_FOR_QUAN = SERVER_IP_POINT
			 + "api_pub.php?app=product&act=product_order_qcoin";

	// 预约
	public static String PRODUCT_YY = SERVER_IP_POINT
			 + "api_pub.php?app=product&act=product_order";
}
