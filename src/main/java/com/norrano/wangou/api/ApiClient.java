package com.norrano.wangou.api;

import android.content.Context;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.bean.ActivityVoInfo;
import com.norrano.wangou.bean.AdVoBean;
import com.norrano.wangou.bean.BinnerBean;
import com.norrano.wangou.bean.DealDetailVoShipBean;
import com.norrano.wangou.bean.FriendsCollectBean;
import com.norrano.wangou.bean.FriendsUserBean;
import com.norrano.wangou.bean.MemberAddressVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.bean.MobCheckBean;
import com.norrano.wangou.bean.RemainVoBean;
import com.norrano.wangou.bean.ShareVoBean;
import com.norrano.wangou.bean.SortBean;
import com.norrano.wangou.bean.SpeakerBean;
import com.norrano.wangou.bean.UserBonusVoBean;
import com.norrano.wangou.bean.UserOrderItemDetailBean;
import com.norrano.wangou.bean.VersionBean;
import com.norrano.wangou.beando.Activities;
import com.norrano.wangou.beando.Advo;
import com.norrano.wangou.beando.AllProducts;
import com.norrano.wangou.beando.BuyRecords;
import com.norrano.wangou.beando.ConfirmDetails;
import com.norrano.wangou.beando.LastBuyRecordsVo;
import com.norrano.wangou.beando.LuckyNumberWin;
import com.norrano.wangou.beando.MemberAddressAdd;
import com.norrano.wangou.beando.ProductHistoryActivityOpen;
import com.norrano.wangou.beando.RechargeVo;
import com.norrano.wangou.beando.ShareListVo;
import com.norrano.wangou.beando.UserBonusVo;
import com.norrano.wangou.beando.UserBuyOrderItem;
import com.norrano.wangou.exception.ClientException;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server calls behind the request tasks. Every call is a multipart POST through HttpUtil whose
 * form fields carry the task's values under the task's own field names; the reply is one JSON object
 * {"status":256,"msg":"...", payload keys...} read with fastjson.
 * Any failure is thrown as ServerException with the state code the handlers check: 257 network,
 * 260 error or unreadable reply, 262 login needed (the old code 9 too), 279 message to show,
 * 280 no data / activity closed. Status-only calls return null.
 * A task's token goes into HttpUtil's autoken slot only where it is the member's token; elsewhere
 * HttpUtil sends the token and session it keeps from earlier replies.
 */
public class ApiClient {

    private static ApiClient instance;

    private ApiClient() {
    }

    /** The context is not needed for the calls themselves; there is one client for the app. */
    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    // **************************** 商品与活动 ****************************//

    public AllProducts getAllProducts(String url, int page, String productId, String token, String userId, String sign) throws ServerException {
        JSONObject reply = post(url, params("page", page, "productId", productId, "token", token, "userId", userId, "sign", sign), null, null);
        return toBean(reply, AllProducts.class);
    }

    public ActivityVoBean getActivityDetails(String url, String activityId) throws ServerException {
        JSONObject reply = post(url, params("activityId", activityId), null, null);
        return toBean(reply, "activityVo", ActivityVoBean.class);
    }

    public ActivityVoBean getLastActivityDetails(String url, String userId) throws ServerException {
        JSONObject reply = post(url, params("userId", userId), null, null);
        return toBean(reply, "activityVo", ActivityVoBean.class);
    }

    public ActivityVoInfo requestActivityInfo(String url, long activityId) throws ServerException {
        JSONObject reply = post(url, params("activityId", activityId), null, null);
        return toBean(reply, "activityVo", ActivityVoInfo.class);
    }

    public List<RemainVoBean> requestActivityCatRemain(String url, String activityId) throws ServerException {
        JSONObject reply = post(url, params("activityId", activityId), null, null);
        return toList(reply, "remains", RemainVoBean.class);
    }

    public ProductHistoryActivityOpen getHistoryOpen(String url, int page, String token) throws ServerException {
        JSONObject reply = post(url, params("page", page, "token", token), null, null);
        return toBean(reply, ProductHistoryActivityOpen.class);
    }

    public BuyRecords listActivityBuyRecord(String url, int page, String token) throws ServerException {
        JSONObject reply = post(url, params("page", page, "token", token), null, null);
        return toBean(reply, BuyRecords.class);
    }

    public LastBuyRecordsVo requestLastBuyForOpen(String url, String memberId) throws ServerException {
        JSONObject reply = post(url, params("memberId", memberId), null, null);
        return toBean(reply, LastBuyRecordsVo.class);
    }

    public Activities requestLatestActivities(String url, int page) throws ServerException {
        JSONObject reply = post(url, params("page", page), null, null);
        return toBean(reply, Activities.class);
    }

    public List<SortBean.CategoriesBean> getSort(String url) throws ServerException {
        JSONObject reply = post(url, params(), null, null);
        List<SortBean.CategoriesBean> categories = toBean(reply, SortBean.class).getCategories();
        return categories == null ? new ArrayList<SortBean.CategoriesBean>() : categories;
    }

    public List<BinnerBean.Banners> getBinner(String url) throws ServerException {
        JSONObject reply = post(url, params(), null, null);
        return toBean(reply, BinnerBean.class).getBanners();
    }

    public AdVoBean getAdvertise(String url) throws ServerException {
        JSONObject reply = post(url, params(), null, null);
        return toBean(reply, Advo.class).getAdVo();
    }

    public List<SpeakerBean.SpeakerList> getWinnerList(String url) throws ServerException {
        JSONObject reply = post(url, params(), null, null);
        List<SpeakerBean.SpeakerList> speakers = toBean(reply, SpeakerBean.class).getSpeakerList();
        return speakers == null ? new ArrayList<SpeakerBean.SpeakerList>() : speakers;
    }

    public VersionBean versionCheck(String url, String appVersion, String platform, String channel) throws ServerException {
        JSONObject reply = post(url, params("appVersion", appVersion, "platform", platform, "channel", channel), null, null);
        return toBean(reply, VersionBean.class);
    }

    /** 统计：不回报结果，失败只打印 */
    public void collectAppStat(String url, String p1, String p2, String p3, String p4, String p5) {
        try {
            post(url, params("p1", p1, "p2", p2, "p3", p3, "p4", p4, "p5", p5), null, null);
        } catch (ServerException e) {
            e.printStackTrace();
        }
    }

    // **************************** 购买与中奖记录 ****************************//

    public UserBuyOrderItem userBuyList(String url, int page, long userId, String token, String sign) throws ServerException {
        JSONObject reply = post(url, params("page", page, "userId", userId, "token", token, "sign", sign), null, token);
        return toBean(reply, UserBuyOrderItem.class);
    }

    public UserBuyOrderItem requestMemberBuyListCanBuy(String url, int page, long memberId, String token, String isFirstTime) throws ServerException {
        JSONObject reply = post(url, params("page", page, "memberId", memberId, "token", token, "isFirstTime", isFirstTime), null, token);
        return toBean(reply, UserBuyOrderItem.class);
    }

    public UserBuyOrderItem requestMemberBuyListOpen(String url, int page, long memberId, String token, String isFirstTime) throws ServerException {
        JSONObject reply = post(url, params("page", page, "memberId", memberId, "token", token, "isFirstTime", isFirstTime), null, token);
        return toBean(reply, UserBuyOrderItem.class);
    }

    public UserBuyOrderItem getOtherUserBuyList(String url, String userId, int page) throws ServerException {
        JSONObject reply = post(url, params("userId", userId, "page", page), null, null);
        return toBean(reply, UserBuyOrderItem.class);
    }

    public UserOrderItemDetailBean requestOrderItemDetail(String url, long orderId, long orderItemId) throws ServerException {
        JSONObject reply = post(url, params("orderId", orderId, "orderItemId", orderItemId), null, null);
        return toBean(reply, UserOrderItemDetailBean.class);
    }

    public DealDetailVoShipBean userOrderItemDetail(String url, long orderId, long itemId, String token, String sign) throws ServerException {
        JSONObject reply = post(url, params("orderId", orderId, "itemId", itemId, "token", token, "sign", sign), null, token);
        return toBean(reply, DealDetailVoShipBean.class);
    }

    public LuckyNumberWin getLuckyList(String url, String userId, int page) throws ServerException {
        JSONObject reply = post(url, params("userId", userId, "page", page), null, null);
        return toBean(reply, LuckyNumberWin.class);
    }

    public LuckyNumberWin requestLuckyNumberWins(String url, long requestId, int pageNumber, String state, String type) throws ServerException {
        JSONObject reply = post(url, params("requestId", requestId, "pageNumber", pageNumber, "state", state, "type", type), null, null);
        return toBean(reply, LuckyNumberWin.class);
    }

    public ConfirmDetails confirmAddress(String url, long orderId, long userId, long addressId, String receiverName, String receiverPhone) throws ServerException {
        JSONObject reply = post(url, params("orderId", orderId, "userId", userId, "addressId", addressId,
                "receiverName", receiverName, "receiverPhone", receiverPhone), null, null);
        return toBean(reply, ConfirmDetails.class);
    }

    public Object submitConfirmAddress(String url, String userId, long orderId, long addressId, long shopId, String receiverName, String receiverPhone) throws ServerException {
        post(url, params("userId", userId, "orderId", orderId, "addressId", addressId, "shopId", shopId,
                "receiverName", receiverName, "receiverPhone", receiverPhone), null, null);
        return null;
    }

    public ConfirmDetails confirmReceiveLucky(String url, long orderId, long userId, String receiverName, String receiverPhone) throws ServerException {
        JSONObject reply = post(url, params("orderId", orderId, "userId", userId,
                "receiverName", receiverName, "receiverPhone", receiverPhone), null, null);
        return toBean(reply, ConfirmDetails.class);
    }

    // **************************** 账号 ****************************//

    public MemberVoBean userLogin(String url, String username, String password, String token, String deviceId, String sign) throws ServerException {
        JSONObject reply = post(url, params("username", username, "password", password, "token", token,
                "deviceId", deviceId, "sign", sign), null, null);
        return toBean(reply, "memberVo", MemberVoBean.class);
    }

    public MemberVoBean thirdLogin(String url, String openId, String nickname, Integer loginType, String token, String avatar,
                                   String sign, String deviceId, String channel, String extra) throws ServerException {
        JSONObject reply = post(url, params("openId", openId, "nickname", nickname, "loginType", loginType, "token", token,
                "avatar", avatar, "sign", sign, "deviceId", deviceId, "channel", channel, "extra", extra), null, null);
        return toBean(reply, "memberVo", MemberVoBean.class);
    }

    public MemberVoBean userRegister(String url, String username, String password, String mobile, String code,
                                     String nickname, String inviteCode, String channel) throws ServerException {
        JSONObject reply = post(url, params("username", username, "password", password, "mobile", mobile, "code", code,
                "nickname", nickname, "inviteCode", inviteCode, "channel", channel), null, null);
        return toBean(reply, "memberVo", MemberVoBean.class);
    }

    /** 重置成功时服务器可带回会员信息(memberVo)，没有则为null */
    public MemberVoBean resetPassword(String url, String mobile, String code, String password, String confirmPassword,
                                      String token, String sign, String deviceId) throws ServerException {
        JSONObject reply = post(url, params("mobile", mobile, "code", code, "password", password, "confirmPassword", confirmPassword,
                "token", token, "sign", sign, "deviceId", deviceId), null, null);
        return toOptionalBean(reply, "memberVo", MemberVoBean.class);
    }

    public MobCheckBean sendMobCheck(String url, String mobile, String code) throws ServerException {
        JSONObject reply = post(url, params("mobile", mobile, "code", code), null, null);
        return toBean(reply, MobCheckBean.class);
    }

    public MobCheckBean alreadyUserMobile(String url, String mobile) throws ServerException {
        JSONObject reply = post(url, params("mobile", mobile), null, null);
        return toBean(reply, MobCheckBean.class);
    }

    public MobCheckBean requestUserUniqueCheck(String url, String account) throws ServerException {
        JSONObject reply = post(url, params("account", account), null, null);
        return toBean(reply, MobCheckBean.class);
    }

    /** 启动时的身份校验，服务器认得这台设备时带回会员信息(memberVo)，否则为null */
    public MemberVoBean requestUserInitCheck(String url, String random) throws ServerException {
        JSONObject reply = post(url, params("random", random), null, null);
        return toOptionalBean(reply, "memberVo", MemberVoBean.class);
    }

    public Object requestLoginOut(String url, long userId, String token) throws ServerException {
        post(url, params("userId", userId, "token", token), null, token);
        return null;
    }

    // **************************** 个人资料 ****************************//

    public MemberVoBean requestUserInfo(String url, long userId) throws ServerException {
        JSONObject reply = post(url, params("userId", userId), null, null);
        return toBean(reply, "memberVo", MemberVoBean.class);
    }

    public MemberVoBean requestMemberInfo(String url, String memberId, String token) throws ServerException {
        JSONObject reply = post(url, params("memberId", memberId, "token", token), null, token);
        return toBean(reply, "memberVo", MemberVoBean.class);
    }

    public MemberVoBean requestMemberBalance(String url, long memberId, String token, String isFirstTime) throws ServerException {
        JSONObject reply = post(url, params("memberId", memberId, "token", token, "isFirstTime", isFirstTime), null, token);
        return toBean(reply, "memberVo", MemberVoBean.class);
    }

    public Object updateMemberProfile(String url, String token, long userId, String nickname, String sign) throws ServerException {
        post(url, params("token", token, "userId", userId, "nickname", nickname, "sign", sign), null, token);
        return null;
    }

    public Object modifyPassword(String url, String token, String oldPassword, long userId, String newPassword, String sign) throws ServerException {
        post(url, params("token", token, "oldPassword", oldPassword, "userId", userId, "newPassword", newPassword, "sign", sign), null, token);
        return null;
    }

    public Object updateMobile(String url, String token, String mobile, long userId, String code, String sign) throws ServerException {
        post(url, params("token", token, "mobile", mobile, "userId", userId, "code", code, "sign", sign), null, token);
        return null;
    }

    /**
     * 上传头像。filePath 是本地文件时作为文件上传，否则（调用方传的是编码后的图片）作为文本发送，字段名都是 filePath
     */
    public Object userFaceUpload(String url, long userId, String token, String filePath, String sign) throws ServerException {
        Map<String, String> params = params("userId", userId, "token", token, "sign", sign);
        Map<String, Pair<String, String>> files = null;
        if (filePath != null && new File(filePath).isFile()) {
            files = new HashMap<String, Pair<String, String>>();
            files.put("filePath", new Pair<String, String>(new File(filePath).getName(), filePath));
        } else {
            params.put("filePath", filePath == null ? "" : filePath);
        }
        post(url, params, files, null, token);
        return null;
    }

    public Long diamond2Balance(String url, long userId) throws ServerException {
        JSONObject reply = post(url, params("userId", userId), null, null);
        return toBean(reply, "result", Long.class);
    }

    public Long signed(String url) throws ServerException {
        JSONObject reply = post(url, params(), null, null);
        return toBean(reply, "result", Long.class);
    }

    // **************************** 收货地址 ****************************//

    public List<MemberAddressVoBean> listAllAddress(String url, long userId, String token, String sign) throws ServerException {
        JSONObject reply = post(url, params("userId", userId, "token", token, "sign", sign), null, token);
        return toList(reply, "addresses", MemberAddressVoBean.class);
    }

    public MemberAddressVoBean addAddress(String url, String token, long userId, String address, String sign) throws ServerException {
        JSONObject reply = post(url, params("token", token, "userId", userId, "address", address, "sign", sign), null, token);
        return toAddress(reply);
    }

    public MemberAddressVoBean updateAddress(String url, String token, long addressId, String province, String detail) throws ServerException {
        JSONObject reply = post(url, params("token", token, "addressId", addressId, "province", province, "detail", detail), null, token);
        return toAddress(reply);
    }

    public Object deleteAddress(String url, long userId, long addressId, String token, String detail) throws ServerException {
        post(url, params("userId", userId, "addressId", addressId, "token", token, "detail", detail), null, token);
        return null;
    }

    // **************************** 红包 ****************************//

    public UserBonusVo requestUsableBonusList(String url, int page, long memberId, String token, String status) throws ServerException {
        JSONObject reply = post(url, params("page", page, "memberId", memberId, "token", token, "status", status), null, token);
        return toBean(reply, UserBonusVo.class);
    }

    public UserBonusVo getUnusableBonusList(String url, int type, long userId, String token, String sessionId) throws ServerException {
        JSONObject reply = post(url, params("type", type, "userId", userId, "token", token), sessionId, token);
        return toBean(reply, UserBonusVo.class);
    }

    public List<UserBonusVoBean> getUsableBonusListAll(String url, long userId, String token, String sessionId) throws ServerException {
        JSONObject reply = post(url, params("userId", userId, "token", token), sessionId, token);
        return toList(reply, "userBonus", UserBonusVoBean.class);
    }

    public Integer queryBonusCount(String url, long userId, String token, String sessionId) throws ServerException {
        JSONObject reply = post(url, params("userId", userId, "token", token), sessionId, token);
        return toBean(reply, "result", Integer.class);
    }

    // **************************** 支付与充值 ****************************//

    /** 返回支付插件要用的 charge（JSON 文本）; 余额已付清时为 null */
    public String submitOrderPayInfo(String url, String token, String orderId, String payType, String userId, String sign) throws ServerException {
        JSONObject reply = post(url, params("token", token, "orderId", orderId, "payType", payType, "userId", userId, "sign", sign), null, token);
        return reply.getString("charge");
    }

    /** 返回支付插件要用的 charge（JSON 文本） */
    public String recharge(String url, long userId, String token, long amount, String payType, String sign) throws ServerException {
        JSONObject reply = post(url, params("userId", userId, "token", token, "amount", amount, "payType", payType, "sign", sign), null, token);
        return toBean(reply, "charge", String.class);
    }

    public Object requestCheckTradeData(String url, String tradeNO, long userId, String token, String isFirstTime) throws ServerException {
        post(url, params("tradeNO", tradeNO, "userId", userId, "token", token, "isFirstTime", isFirstTime), null, token);
        return null;
    }

    public RechargeVo requestRechargeRecord(String url, int page, long memberId, String token, String isFirstTime) throws ServerException {
        JSONObject reply = post(url, params("page", page, "memberId", memberId, "token", token, "isFirstTime", isFirstTime), null, token);
        return toBean(reply, RechargeVo.class);
    }

    public void testPayCall(String url, String payload) throws ServerException {
        post(url, params("payload", payload), null, null);
    }

    /** 测试回调：不回报结果，失败只打印 */
    public void testCallback(String url, String payload) {
        try {
            post(url, params("payload", payload), null, null);
        } catch (ServerException e) {
            e.printStackTrace();
        }
    }

    // **************************** 亲友与晒单 ****************************//

    public FriendsUserBean getFriendsList(String url, int page) throws ServerException {
        JSONObject reply = post(url, params("page", page), null, null);
        return toBean(reply, FriendsUserBean.class);
    }

    public FriendsCollectBean getCollectList(String url, int page) throws ServerException {
        JSONObject reply = post(url, params("page", page), null, null);
        return toBean(reply, FriendsCollectBean.class);
    }

    public Object refuseCollect(String url, int collectId) throws ServerException {
        post(url, params("collectId", collectId), null, null);
        return null;
    }

    public Boolean addFriends(String url, String mobile) throws ServerException {
        JSONObject reply = post(url, params("mobile", mobile), null, null);
        return toBean(reply, "result", Boolean.class);
    }

    public ShareListVo getShareList(String url, int page, String token) throws ServerException {
        JSONObject reply = post(url, params("page", page, "token", token), null, null);
        return toBean(reply, ShareListVo.class);
    }

    public ShareVoBean getShareByActId(String url, long actId) throws ServerException {
        JSONObject reply = post(url, params("actId", actId), null, null);
        return toOptionalBean(reply, "shareVo", ShareVoBean.class);
    }

    public Object shareUpload(String url, long userId, String token, String sessionId, long shareActId, String imageUrl, String content) throws ServerException {
        post(url, params("userId", userId, "token", token, "shareActId", shareActId, "imageUrl", imageUrl, "content", content), sessionId, token);
        return null;
    }

    // **************************** 请求与应答 ****************************//

    /** 表单字段：依次为 名, 值, 名, 值...；null 作为空串发送 */
    private static Map<String, String> params(Object... namesAndValues) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            params.put((String) namesAndValues[i], value == null ? "" : String.valueOf(value));
        }
        return params;
    }

    private JSONObject post(String url, Map<String, String> params, String sessionId, String token) throws ServerException {
        return post(url, params, null, sessionId, token);
    }

    /**
     * Sends the request and returns the reply object once its status is 256; every other outcome
     * is thrown.
     */
    private JSONObject post(String url, Map<String, String> params, Map<String, Pair<String, String>> files,
                            String sessionId, String token) throws ServerException {
        String body;
        try {
            body = HttpUtil.httpPost(url, params, files, sessionId, token, null);
        } catch (ClientException e) {
            throw new ServerException(e.message, e.errorCode);
        } catch (IOException e) {
            Logger.error(getClass(), "---网络请求失败---" + url + "--" + e);
            throw new ServerException("网络连接失败，请稍后再试", 257);
        } catch (RuntimeException e) {
            Logger.error(getClass(), "---网络请求失败---" + url + "--" + e);
            throw new ServerException("请求失败，请稍后再试", 260);
        }
        if (StringUtils.isBlank(body)) {
            throw new ServerException("服务器没有返回数据", 260);
        }
        JSONObject reply;
        int status;
        try {
            reply = JSON.parseObject(body);
            status = reply.getIntValue("status");
        } catch (RuntimeException e) {
            Logger.error(getClass(), "---返回数据不是JSON---" + url + "--" + e);
            throw new ServerException("服务器返回的数据有误", 260);
        }
        if (status == 256) {
            return reply;
        }
        String msg = reply.getString("msg");
        if (msg == null) {
            msg = "";
        }
        switch (status) {
            case 9:
                throw new ServerException(ServerException.getErrorMessage(9, msg), 262);
            case 257:
            case 260:
            case 262:
            case 279:
            case 280:
                throw new ServerException(msg, status);
            default:
                throw new ServerException(msg, 260);
        }
    }

    /**
     * The whole reply as one bean (paged lists and flat replies). It goes through the text form:
     * fastjson builds non-static inner classes (BinnerBean.Banners) only when parsing text.
     */
    private static <T> T toBean(JSONObject reply, Class<T> type) throws ServerException {
        try {
            return JSON.parseObject(reply.toJSONString(), type);
        } catch (RuntimeException e) {
            throw unreadable(e);
        }
    }

    /** One payload key as a bean or a plain value (Long, Integer, Boolean, String); the key must be there. */
    private static <T> T toBean(JSONObject reply, String key, Class<T> type) throws ServerException {
        if (reply.get(key) == null) {
            throw new ServerException("服务器返回的数据不完整", 260);
        }
        return toOptionalBean(reply, key, type);
    }

    private static <T> T toOptionalBean(JSONObject reply, String key, Class<T> type) throws ServerException {
        try {
            return reply.getObject(key, type);
        } catch (RuntimeException e) {
            throw unreadable(e);
        }
    }

    /** One payload key as a list; a missing key gives an empty list. */
    private static <T> List<T> toList(JSONObject reply, String key, Class<T> type) throws ServerException {
        try {
            JSONArray array = reply.getJSONArray(key);
            return array == null ? new ArrayList<T>() : array.toJavaList(type);
        } catch (RuntimeException e) {
            throw unreadable(e);
        }
    }

    private static MemberAddressVoBean toAddress(JSONObject reply) throws ServerException {
        MemberAddressVoBean address = toBean(reply, MemberAddressAdd.class).getAddress();
        if (address == null) {
            throw new ServerException("服务器返回的数据不完整", 260);
        }
        return address;
    }

    private static ServerException unreadable(RuntimeException e) {
        Logger.error(ApiClient.class, "---返回数据解析失败---" + e);
        return new ServerException("服务器返回的数据有误", 260);
    }
}
