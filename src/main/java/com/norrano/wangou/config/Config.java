package com.norrano.wangou.config;

/**
 * App-wide settings. Every server address is built from one setting, the server's base address,
 * read from the system property "wangou.server" (default: this machine).
 */
public class Config {

	/** The server's base address, e.g. http://127.0.0.1:18080 */
	public static final String SERVER = System.getProperty("wangou.server", "http://127.0.0.1:18080");

	/** Review mode: hides the third-party pay options and rewrites hosts in HttpUtil. */
	public static boolean isChanged = false;

	public static class DebugConfig {
		public static boolean isDebug = Boolean.getBoolean("wangou.debug");
	}

	public static class RequestUrls {
		static final String APP = SERVER + "/wg-app/app/";
		static final String HTML = SERVER + "/html/";

		public static final String s_html_about = HTML + "about.html";
		public static final String s_html_help = HTML + "help.html";
		public static final String s_html_discovery = HTML + "discovery.html";
		public static final String s_html_register_agreement = HTML + "agreement.html";
		/** followed by the draw date */
		public static final String s_html_shishicai = HTML + "shishicai.html?date=";
		/** followed by the friend code */
		public static final String s_downLoad = HTML + "download.html?code=";
		/** IP lookup, followed by ?ip= */
		public static final String s_ipInfo = SERVER + "/service/getIpInfo.php";

		public static final String s_ALL_productUrl = APP + "ALL_productUrl.do";
		public static final String s_ActivityCatRemain = APP + "ActivityCatRemain.do";
		public static final String s_ActivityDetails = APP + "ActivityDetails.do";
		public static final String s_LastActivityDetails = APP + "LastActivityDetails.do";
		public static final String s_Latest_productUrl = APP + "Latest_productUrl.do";
		public static final String s_RechargeRecord = APP + "RechargeRecord.do";
		public static final String s_activityInfo = APP + "activityInfo.do";
		public static final String s_addAddress = APP + "addAddress.do";
		public static final String s_addFriends = APP + "addFriends.do";
		public static final String s_advertise = APP + "advertise.do";
		public static final String s_alreadyUserMobile = APP + "alreadyUserMobile.do";
		public static final String s_app_addCart = APP + "app_addCart.do";
		public static final String s_app_startApp = APP + "app_startApp.do";
		public static final String s_app_uninstallApp = APP + "app_uninstallApp.do";
		public static final String s_binnerUrl = APP + "binnerUrl.do";
		public static final String s_checkTradeData = APP + "checkTradeData.do";
		public static final String s_confirmAddress = APP + "confirmAddress.do";
		public static final String s_confirmReceiveLucky = APP + "confirmReceiveLucky.do";
		public static final String s_deleteAddress = APP + "deleteAddress.do";
		public static final String s_diamond2Balance = APP + "diamond2Balance.do";
		public static final String s_getCollectList = APP + "getCollectList.do";
		public static final String s_getFriendsList = APP + "getFriendsList.do";
		public static final String s_historyOpenUrl = APP + "historyOpenUrl.do";
		public static final String s_lastBuyForOpen = APP + "lastBuyForOpen.do";
		public static final String s_listActivityBuyRecord = APP + "listActivityBuyRecord.do";
		public static final String s_listAllAddress = APP + "listAllAddress.do";
		public static final String s_loginOut = APP + "loginOut.do";
		public static final String s_luckyList = APP + "luckyList.do";
		public static final String s_memberBalance = APP + "memberBalance.do";
		public static final String s_memberBuyListCanBuy = APP + "memberBuyListCanBuy.do";
		public static final String s_memberBuyListOpen = APP + "memberBuyListOpen.do";
		public static final String s_memberInfo = APP + "memberInfo.do";
		public static final String s_modifyPassword = APP + "modifyPassword.do";
		public static final String s_orderItemDetail = APP + "orderItemDetail.do";
		public static final String s_otherUserBuyList = APP + "otherUserBuyList.do";
		public static final String s_queryBonusCount = APP + "queryBonusCount.do";
		public static final String s_recharge = APP + "recharge.do";
		public static final String s_refuseCollect = APP + "refuseCollect.do";
		public static final String s_resetPassword = APP + "resetPassword.do";
		public static final String s_sendMobCheck = APP + "sendMobCheck.do";
		public static final String s_shareByActId = APP + "shareByActId.do";
		public static final String s_shareUpload = APP + "shareUpload.do";
		public static final String s_sharelist = APP + "sharelist.do";
		public static final String s_showLuckyInfo = APP + "showLuckyInfo.do";
		public static final String s_signed = APP + "signed.do";
		public static final String s_sort = APP + "sort.do";
		public static final String s_submitConfirmAddress = APP + "submitConfirmAddress.do";
		public static final String s_submitOrderPayInfo = APP + "submitOrderPayInfo.do";
		public static final String s_testCallback = APP + "testCallback.do";
		public static final String s_testPayCall = APP + "testPayCall.do";
		public static final String s_thirdLogin = APP + "thirdLogin.do";
		public static final String s_unusableBonusLis = APP + "unusableBonusLis.do";
		public static final String s_updateAddress = APP + "updateAddress.do";
		public static final String s_updateMemberProfile = APP + "updateMemberProfile.do";
		public static final String s_updateMobile = APP + "updateMobile.do";
		public static final String s_usableBonusList = APP + "usableBonusList.do";
		public static final String s_usableBonusListAll = APP + "usableBonusListAll.do";
		public static final String s_userBuyList = APP + "userBuyList.do";
		public static final String s_userFaceUpload = APP + "userFaceUpload.do";
		public static final String s_userInfo = APP + "userInfo.do";
		public static final String s_userInitCheck = APP + "userInitCheck.do";
		public static final String s_userLogin = APP + "userLogin.do";
		public static final String s_userOrderItemDetail = APP + "userOrderItemDetail.do";
		public static final String s_userUniqueCheck = APP + "userUniqueCheck.do";
		public static final String s_userregister = APP + "userregister.do";
		public static final String s_versionCheck = APP + "versionCheck.do";
		public static final String s_winner_list = APP + "winner_list.do";
	}
}
