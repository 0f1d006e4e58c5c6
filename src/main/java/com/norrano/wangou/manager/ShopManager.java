package com.norrano.wangou.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.api.AdIndexPingTask;
import com.norrano.wangou.api.NetworkTaskRunner;
import com.norrano.wangou.api.RequestManager;
import com.norrano.wangou.bean.Cart;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.MemberAddressVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.bean.SpeakerBean;
import com.norrano.wangou.bean.UserBonusVoBean;
import com.norrano.wangou.bean.VersionBean;
import com.norrano.wangou.beando.CartVo;
import com.norrano.wangou.beando.MemberBalance;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.receiver.NetBroadCastReceiver;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.AppInfoUtil;
import com.norrano.wangou.util.ChannelReader;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.SessionPrefs;
import com.norrano.wangou.util.UpdateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

/**
 * 共用的数据管理: 登录的会员、令牌、会话、渠道和版本; 所有网络请求经 RequestManager 发出, 回复(dispatchRequest)
 * 包成 MesData{type, stateCode, errorMes, obj} 以 Message(what=200) 送到调用者的 Handler。
 * 没有 Handler 的回复(中奖滚动、倒计时复查、红包数、启动自动登录、版本检查)由本类自己保存。
 * 分页列表按 (type, handler) 记住页码, 并把已取到的各页合在一起交出 (调用者每次都用 getObj() 替换它的列表)。
 */
public class ShopManager implements RequestCallback
{
    /** 当前是否为WIFI网络 (NetBroadCastReceiver) */
    public static boolean isReady = false;

    // Request codes of the replies this class keeps itself or whose handlers do not check the type.
    private static final int TYPE_WINNER_LIST = 16405;
    private static final int TYPE_VERSION_CHECK = 16408;
    private static final int TYPE_INIT_CHECK = 16410;
    private static final int TYPE_BONUS_COUNT = 16411;
    private static final int TYPE_TRADE_CHECK = 16412;
    private static final int TYPE_SIGN_IN = 16413;
    private static final int TYPE_INVITE_CODE = 16414;
    private static final int TYPE_DIAMOND = 16415;

    /** SessionPrefs key of the device token (ukey) */
    private static final String UKEY = "ukey";
    /** Delay of the countdown re-check, so the server has finished the draw. */
    private static final long REFRESH_DELAY = 3000;

    private static ShopManager instance;

    Activity activity;
    Activity currentActivity;
    Context appContext;
    Context context;
    String deviceToken;
    boolean payInProgress;
    Handler payHandler;
    Handler rechargeHandler;
    Handler rechargeRecordsHandler;
    Handler startupHandler;

    private ShopMessageHandler shopHandler;
    private NetBroadCastReceiver netReceiver;
    /** the context the receiver is registered with */
    private Context receiverContext;
    private Timer refreshTimer;

    private volatile MemberVoBean memberInfo;
    private volatile String userToken;
    private volatile String userSession;
    private String channel;
    private String versionName;
    private int screenHeight;
    private float screenDensity;
    private boolean autoRefresh = true;

    private volatile List<SpeakerBean.SpeakerList> speakerList;
    /** 红包数 (queryBonusCount) */
    private volatile Object bonusCount;
    /** 倒计时结束后复查到的最新活动 */
    private volatile Object refreshedActivity;

    /** 分页: (type, handler) -> 已交出的最后一页 / 请求中的页 / 已取到的全部 */
    private final Map<String, Integer> lastPages = new HashMap<String, Integer>();
    private final Map<String, Integer> pendingPages = new HashMap<String, Integer>();
    private final Map<String, List<Object>> pagedLists = new HashMap<String, List<Object>>();

    private ShopManager()
    {
    }

    public static ShopManager getInstance()
    {
        synchronized (ShopManager.class)
        {
            if (instance == null)
            {
                instance = new ShopManager();
            }
        }
        return instance;
    }

    // ------------------------------------------------------------------ lifecycle

    /** 应用启动时(WeApplication): 渠道、版本、屏幕和设备令牌 */
    public void initWithContext(Context ctx)
    {
        appContext = ctx.getApplicationContext();
        context = appContext;
        shopHandler = new ShopMessageHandler(this);
        channel = ChannelReader.getInstance(appContext).getChannel();
        versionName = AppInfoUtil.getVersionName(appContext);
        DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenDensity = dm.density;

        deviceToken = SessionPrefs.getInstance(appContext).getPrefs().getString(UKEY, null);
        if (deviceToken == null)
        {
            // 应用第一次启动, 生成设备令牌
            deviceToken = UUID.randomUUID().toString().replace("-", "");
            sendMessageWhat(13953);
        }
    }

    /** 主界面启动时(MainActivity): 网络监听、版本更新、购物车恢复、中奖滚动、版本检查、自动登录和IP查询 */
    public void initialize(Activity act)
    {
        activity = act;
        UpdateManager.getInstance().attach(act);
        if (netReceiver == null || receiverContext != appContext)
        {
            netReceiver = new NetBroadCastReceiver(appContext);
            receiverContext = appContext;
            appContext.registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        new CartLoadCallback(this).loadCart(appContext);
        api().sendRequest(this, TYPE_WINNER_LIST);
        sendVersionCheck();
        sendInitCheck();
        NetworkTaskRunner.getInstance().startThread(new AdIndexPingTask(shopHandler));
    }

    public void destroy()
    {
        if (netReceiver != null)
        {
            receiverContext.unregisterReceiver(netReceiver);
            netReceiver = null;
        }
        if (refreshTimer != null)
        {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /** 检查更新(设置界面) */
    public void onActivityResume(Activity act)
    {
        UpdateManager.getInstance().attach(act);
        sendVersionCheck();
    }

    /** 支付结果回到此界面的 onActivityResult */
    public void setCurrentActivity(Activity act)
    {
        currentActivity = act;
    }

    /** 支付界面的结果 (请求码13961): success / fail / cancel / invalid(未安装支付插件) */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode != 13961)
        {
            return;
        }
        String result = null;
        String errorMsg = null;
        if (resultCode == Activity.RESULT_OK && data != null)
        {
            result = data.getStringExtra("pay_result");
            errorMsg = data.getStringExtra("error_msg");
        }
        Logger.info(getClass(), "--支付结果--" + result + "--" + errorMsg);
        if ("success".equals(result))
        {
            sendMessageWhat(13955);
        } else if ("fail".equals(result))
        {
            shopHandler.obtainMessage(13956, errorMsg).sendToTarget();
        } else if ("invalid".equals(result))
        {
            shopHandler.obtainMessage(13968, errorMsg).sendToTarget();
        } else
        {
            shopHandler.obtainMessage(13957, errorMsg).sendToTarget();
        }
    }

    /** 清除缓存: 图片的内存和磁盘缓存 */
    public void clearCache()
    {
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
    }

    /** 网络可用时才自动复查倒计时结束的活动 */
    public void setAutoRefresh(boolean auto)
    {
        autoRefresh = auto;
    }

    /** 网络恢复时, 未登录则用设备令牌重新校验身份 */
    public void checkLoginOnNetwork()
    {
        if (activity != null && !isLoggedIn())
        {
            sendInitCheck();
        }
    }

    /** 身份校验成功(自动登录)后: 通知界面会员已变, 查询红包数 */
    public void releaseCloudService()
    {
        MemberManager.getInstance().refreshMember();
        if (isLoggedIn())
        {
            api().sendRequest(this, memberId(), userToken, userSession, TYPE_BONUS_COUNT);
        }
    }

    public void saveUkey(String ukey)
    {
        SessionPrefs.getInstance(appContext).putValue(UKEY, ukey);
    }

    public void sendMessageWhat(int what)
    {
        shopHandler.sendEmptyMessage(what);
    }

    public void showToast(String msg)
    {
        if (activity != null)
        {
            activity.runOnUiThread(new ToastTask(this, msg));
        }
    }

    // ------------------------------------------------------------------ state

    public boolean isLoggedIn()
    {
        return memberInfo != null;
    }

    public MemberVoBean getMemberInfo()
    {
        return memberInfo;
    }

    public void setMemberInfo(MemberVoBean member)
    {
        memberInfo = member;
    }

    public long getUserId2()
    {
        return memberId();
    }

    public String getChannel()
    {
        return channel;
    }

    public String getVersionName()
    {
        return versionName;
    }

    public String getUserToken()
    {
        return userToken;
    }

    public void setUserToken(String token)
    {
        userToken = token;
    }

    public String getUserSession()
    {
        return userSession;
    }

    public void setUserSession(String session)
    {
        userSession = session;
    }

    public int getScreenHeight()
    {
        return screenHeight;
    }

    public float getScreenDensity()
    {
        return screenDensity;
    }

    public List<SpeakerBean.SpeakerList> getSpeakerList()
    {
        return speakerList;
    }

    // ------------------------------------------------------------------ cart

    public boolean isHandlerRegistered(Handler handler)
    {
        return handler != null && handler == startupHandler;
    }

    /** 购物车(16390)的 Handler; 已恢复的购物车立即送给它 */
    public void registerHandler(Handler handler, int type)
    {
        if (type == 16390)
        {
            startupHandler = handler;
            if (!CartVo.mCartList.isEmpty())
            {
                sendMessageWhat(13952);
            }
        }
    }

    /** 保存购物车到文件 (退出应用时) */
    public void uploadCart(List<GoodsVoBean> goods)
    {
        new NoopCallback(this).saveCart(appContext, goods);
    }

    /** 支付成功后购物车已清空: 删除购物车文件并通知界面 */
    public void refreshCart()
    {
        new IdleCallback(this).clearCart();
        sendMessageWhat(13952);
    }

    /** 售完的商品已从购物车移除: 保存现在的购物车 */
    public void refreshCartPage()
    {
        CartManager.getInstance().saveCart();
    }

    /** 统计 (16502 启动, 16503 卸载, 16504 加入购物车), 没有回复 */
    public void reportPayment(int statType, String data)
    {
        api().sendRequest(statType, data, (String) null, (String) null, (String) null, (String) null);
    }

    /** 购物车各期的剩余数 */
    public void checkCartActivities(Handler h, List<GoodsVoBean> goods)
    {
        api().sendRequest4(this, JSON.toJSONString(toCarts(goods)), box(16456), h);
    }

    /** 每行: 活动id和数量 */
    private static List<Cart> toCarts(List<GoodsVoBean> goods)
    {
        List<Cart> carts = new ArrayList<Cart>();
        for (GoodsVoBean g : goods)
        {
            Cart cart = new Cart();
            cart.setActivityId(g.getActivityId());
            cart.setNums(g.getNums());
            carts.add(cart);
        }
        return carts;
    }

    // ------------------------------------------------------------------ payment

    /** 提交订单, 回复带支付凭据(charge)后开始支付 */
    public void submitOrder(Handler h, String payType, List<GoodsVoBean> goods, UserBonusVoBean bonus, boolean isJoin)
    {
        payInProgress = true;
        payHandler = h;
        Map<String, Object> order = new HashMap<String, Object>();
        order.put("goods", toCarts(goods));
        order.put("bonusId", bonus == null ? 0 : bonus.getId());
        order.put("isJoin", isJoin);
        // The task receives token, orderId, payType, userId, sign (RequestManager reorders them).
        api().sendRequest(this, userToken, JSON.toJSONString(order), String.valueOf(memberId()), (String) null, payType, box(16401), h);
    }

    /** 充值, 回复带支付凭据(charge)后开始支付 */
    public void recharge(Handler h, int amount, String payType)
    {
        payInProgress = false;
        rechargeHandler = h;
        api().sendRequest(this, memberId(), userToken, (long) amount, payType, (String) null, box(16402), h);
    }

    /** 余额(会员)刷新 */
    public void fetchMemberBalance(Handler h)
    {
        api().sendRequest(this, memberId(), userToken, (String) null, box(16452), h);
    }

    /** 支付成功后通知服务器校验交易 */
    public void reportWxPay(String chargeId)
    {
        api().sendRequest(this, chargeId, memberId(), userToken, (String) null, TYPE_TRADE_CHECK, (Handler) null);
    }

    // ------------------------------------------------------------------ goods and activities

    public void fetchHome(Handler h)
    {
        api().sendRequest(this, box(16386), h);
    }

    public void fetchAd(Handler h)
    {
        api().sendRequest(this, 16471, h);
    }

    public void queryNotice(Handler h)
    {
        api().sendRequest2(this, box(16497), h);
    }

    public void fetchGoodsList(Handler h, String order, boolean more)
    {
        api().sendRequest(this, nextPage(16387, h, more), (String) null, (String) null, order, (String) null, box(16387), h);
    }

    public void fetchGoodsByCategory(Handler h, String orderType, String keyword, String special, String typeId, int type, boolean more)
    {
        // The product task sends its slots as category, keyword, sort, special/price.
        api().sendRequest(this, nextPage(type, h, more), typeId, keyword, orderType, special, box(type), h);
    }

    public void fetchLatestLucky(Handler h, boolean more)
    {
        api().sendRequest(this, nextPage(16388, h, more), box(16388), h);
    }

    public void fetchActivityDetail(Handler h, long actId)
    {
        api().sendRequest(this, String.valueOf(actId), box(16403), h);
    }

    /** 商品的最新一期 */
    public void fetchLastActivity(Handler h, long productId)
    {
        api().sendRequest2(this, String.valueOf(productId), box(16466), h);
    }

    public void fetchBuyRecords(Handler h, boolean more, long actId)
    {
        api().sendRequest2(this, nextPage(16404, h, more), String.valueOf(actId), box(16404), h);
    }

    public void fetchHistory(Handler h, boolean more, long productId)
    {
        api().sendRequest4(this, nextPage(16409, h, more), String.valueOf(productId), box(16409), h);
    }

    public void queryLastBuyRecords(Handler h, long actId)
    {
        api().sendRequest5(this, String.valueOf(actId), box(16449), h);
    }

    /** 倒计时结束后复查活动, 回复由本类保存; 没有网络时不复查 */
    public void scheduleRefresh(Handler h, long actId, int type)
    {
        if (!autoRefresh)
        {
            return;
        }
        if (refreshTimer == null)
        {
            refreshTimer = new Timer(true);
        }
        refreshTimer.schedule(new DelayedCheckTask(this, actId, type, h), REFRESH_DELAY);
    }

    // ------------------------------------------------------------------ account

    public void loginWithAccount(Handler h, String user, String password)
    {
        api().sendRequest2(this, user, password, userToken, deviceToken, (String) null, box(16400), h);
    }

    /** 第三方登录: 1 微信, 2 新浪, 3 QQ; 授权完成后 handleAuthResult 发出登录请求 */
    public void loginThirdParty(Activity act, Handler h, int type)
    {
        Platform platform;
        PlatformActionListener listener;
        if (type == 1)
        {
            platform = ShareSDK.getPlatform("Wechat");
            listener = new WeChatLoginListener(this, h);
        } else if (type == 2)
        {
            platform = ShareSDK.getPlatform("SinaWeibo");
            listener = new SinaLoginListener(this, h);
        } else
        {
            platform = ShareSDK.getPlatform("QQ");
            listener = new QqLoginListener(this, h);
        }
        platform.setPlatformActionListener(listener);
        platform.showUser(null);
    }

    public void handleAuthResult(Handler h, Platform platform, int type)
    {
        PlatformDb db = platform.getDb();
        // openId, nickname, login type, token, avatar, sign, deviceId, channel, extra; reply type 16400
        api().sendRequest(this, db.getUserId(), db.getUserName(), Integer.valueOf(type), db.getToken(), db.getUserIcon(),
                (String) null, deviceToken, channel, (String) null, box(16400), h);
    }

    /** 注册 */
    public void register(Handler h, String account, String password, String code)
    {
        // The task receives str3, str, str2, str4..str7: username, password, mobile, code, nickname, invite, channel.
        api().sendRequest(this, password, account, account, code, (String) null, (String) null, channel, box(16393), h);
    }

    /** 发送短信验证码 (注册、换手机) */
    public void sendSmsCode(Handler h, String mobile)
    {
        api().sendRequest(this, mobile, (String) null, box(16392), h);
    }

    /** 找回密码: 已注册手机的验证码 */
    public void sendResetSmsCode(Handler h, String mobile)
    {
        api().sendRequest3(this, mobile, box(16406), h);
    }

    /** 注册: 账号唯一性校验并取验证码 */
    public void sendRegisterSmsCode(Handler h, String mobile)
    {
        api().sendRequest6(this, mobile, box(16440), h);
    }

    /** 找回密码: 重设密码 */
    public void resetPassword(Handler h, String mobile, String password, String code)
    {
        // The task receives str..str4, str7, str5, str6: mobile, code, password, confirm, token, sign, deviceId.
        api().sendRequest2(this, mobile, code, password, password, (String) null, deviceToken, userToken, box(16418), h);
    }

    /** 上传头像 (编码后的图片) */
    public void uploadHeadImg(Handler h, String content)
    {
        api().sendRequest(this, memberId(), userToken, content, (String) null, box(16417), h);
    }

    /** 修改昵称 */
    public void updateNickname(Handler h, String nickname)
    {
        api().sendRequest3(this, userToken, memberId(), nickname, (String) null, box(16421), h);
    }

    /** 修改密码 */
    public void changePassword(Handler h, String oldPassword, String newPassword)
    {
        api().sendRequest(this, userToken, oldPassword, memberId(), newPassword, (String) null, box(16419), h);
    }

    /** 更换手机号 */
    public void changeMobile(Handler h, String mobile, String code)
    {
        api().sendRequest2(this, userToken, mobile, memberId(), code, (String) null, box(16420), h);
    }

    /** 另一用户的信息 */
    public void fetchUserInfo(Handler h, long userId)
    {
        api().sendRequest(this, userId, box(16441), h);
    }

    public void logoutWithHandler(Handler h)
    {
        api().sendRequest(this, memberId(), userToken, box(16439), h);
        memberInfo = null;
        userToken = null;
        userSession = null;
    }

    // ------------------------------------------------------------------ addresses

    public void fetchAddresses(Handler h)
    {
        api().sendRequest2(this, memberId(), userToken, (String) null, box(16422), h);
    }

    public void saveAddress(Handler h, MemberAddressVoBean address)
    {
        api().sendRequest2(this, userToken, memberId(), JSON.toJSONString(address), (String) null, box(16423), h);
    }

    public void updateAddress(Handler h, MemberAddressVoBean address)
    {
        api().sendRequest(this, userToken, address.getId().longValue(), JSON.toJSONString(address), (String) null, box(16424), h);
    }

    public void deleteAddress(Handler h, long addressId)
    {
        api().sendRequest3(this, memberId(), addressId, userToken, (String) null, box(16425), h);
    }

    // ------------------------------------------------------------------ records

    /** 全部夺宝记录 */
    public void fetchAllTreasure(Handler h, boolean more)
    {
        api().sendRequest(this, nextPage(16407, h, more), memberId(), userToken, (String) null, box(16407), h);
    }

    /** 进行中的夺宝记录 */
    public void fetchMyBuyRecords(Handler h, boolean more)
    {
        api().sendRequest2(this, nextPage(16453, h, more), memberId(), userToken, (String) null, box(16453), h);
    }

    /** 已揭晓的夺宝记录 */
    public void fetchMyOpened(Handler h, boolean more)
    {
        api().sendRequest3(this, nextPage(16454, h, more), memberId(), userToken, (String) null, box(16454), h);
    }

    /** 充值记录; 充值成功后用这个 Handler 刷新 */
    public void fetchRecharge(Handler h, boolean more)
    {
        rechargeRecordsHandler = h;
        api().sendRequest4(this, nextPage(16457, h, more), memberId(), userToken, (String) null, box(16457), h);
    }

    /** 我的中奖记录 */
    public void fetchMyLuckyWins(Handler h, boolean more)
    {
        api().sendRequest(this, memberId(), nextPage(16437, h, more), (String) null, (String) null, box(16437), h);
    }

    /** 另一用户的中奖记录 */
    public void fetchLuckyWins(Handler h, boolean more, long userId)
    {
        api().sendRequest2(this, String.valueOf(userId), nextPage(16436, h, more), box(16436), h);
    }

    /** 另一用户的夺宝记录 */
    public void fetchMyParticipated(Handler h, boolean more, long userId)
    {
        api().sendRequest(this, String.valueOf(userId), nextPage(16434, h, more), box(16434), h);
    }

    /** 一次购买的夺宝号码 */
    public void fetchOrderCodes(Handler h, long orderId, long itemId)
    {
        api().sendRequest(this, orderId, itemId, box(16450), h);
    }

    // ------------------------------------------------------------------ prizes

    /** 中奖商品的物流 */
    public void fetchLogistics(Handler h, long memberId, long luckyId)
    {
        api().sendRequest(this, luckyId, memberId, userToken, (String) null, box(16432), h);
    }

    /** 确认收货地址 */
    public void confirmAddress(Handler h, long addressId, long luckyId)
    {
        api().sendRequest(this, luckyId, memberId(), addressId, (String) null, (String) null, box(16435), h);
    }

    /** 确认收货 */
    public void confirmReceipt(Handler h, long luckyId)
    {
        api().sendRequest2(this, luckyId, memberId(), (String) null, (String) null, box(16433), h);
    }

    // ------------------------------------------------------------------ red envelopes

    /** 可用红包 */
    public void fetchAvailableBonus(Handler h, boolean more)
    {
        api().sendRequest(this, nextPage(16468, h, more), memberId(), userToken, (String) null, 16468, h);
    }

    /** 已用/过期红包 */
    public void fetchUsedBonus(Handler h, boolean more)
    {
        api().sendRequest2(this, nextPage(16469, h, more), memberId(), userToken, userSession, 16469, h);
    }

    /** 结算时可用的全部红包 */
    public void fetchAllUsableBonus(Handler h)
    {
        api().sendRequest(this, memberId(), userToken, userSession, 16470, h);
    }

    // ------------------------------------------------------------------ friends, sign-in, share orders

    /** 好友列表 */
    public void fetchFriends(Handler h, boolean more)
    {
        api().sendRequest2(this, nextPage(16499, h, more), 16499, h);
    }

    /** 凑单列表 */
    public void fetchCollects(Handler h, boolean more)
    {
        api().sendRequest3(this, nextPage(16500, h, more), 16500, h);
    }

    /** 拒绝凑单 */
    public void refuseCollect(Handler h, int collectId)
    {
        api().sendRequest(this, collectId, 16501, h);
    }

    /** 填写邀请码 */
    public void addFriend(Handler h, String code)
    {
        api().sendRequest(this, code, TYPE_INVITE_CODE, h);
    }

    /** 签到 */
    public void signIn(Handler h)
    {
        api().sendRequest2(this, TYPE_SIGN_IN, h);
    }

    /** 钻石兑换余额 */
    public void exchangeDiamonds(Handler h, Long amount)
    {
        api().sendRequest2(this, amount.longValue(), TYPE_DIAMOND, h);
    }

    /** 晒单列表 (id: 商品, 或全部) */
    public void fetchShareRecords(Handler h, long id, boolean more)
    {
        api().sendRequest3(this, nextPage(16481, h, more), String.valueOf(id), box(16481), h);
    }

    /** 一期的晒单 */
    public void fetchShareByActivity(Handler h, long actId)
    {
        api().sendRequest3(this, actId, 16480, h);
    }

    /** 上传晒单: 图片的json和内容 */
    public void uploadShare(Handler h, long actId, String content, String imagesJson)
    {
        api().sendRequest(this, memberId(), userToken, userSession, actId, imagesJson, content, 16473, h);
    }

    // ------------------------------------------------------------------ share

    /** 分享: 1 QQ好友, 2 微信好友, 3 QQ空间, 5 新浪微博, 6 微信朋友圈 */
    public void shareApp(int platform, String title, String text, String imageUrl)
    {
        share(platform, title, text, imageUrl, null);
    }

    public void shareLuckyLink(int platform, String title, String text, String imageUrl, long actId)
    {
        Logger.info(getClass(), "--分享晒单--actId--" + actId);
        share(platform, title, text, imageUrl, null);
    }

    /** 邀请页: 1 微信好友, 2 QQ好友, 5 微信朋友圈 */
    public void shareWithSite(int platform, String title, String text, String imageUrl, String url)
    {
        share(platform == 1 ? 2 : platform == 2 ? 1 : platform == 5 ? 6 : platform, title, text, imageUrl, url);
    }

    private void share(int type, String title, String text, String imageUrl, String url)
    {
        String name;
        switch (type)
        {
            case 1:
                name = "QQ";
                break;
            case 2:
                name = "Wechat";
                break;
            case 3:
                name = "QZone";
                break;
            case 5:
                name = "SinaWeibo";
                break;
            case 6:
                name = "WechatMoments";
                break;
            default:
                return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setImageUrl(imageUrl);
        params.setUrl(url);
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new ShareResultListener(this));
        platform.share(params);
    }

    // ------------------------------------------------------------------ replies

    @Override
    public void dispatchRequest(int stateCode, String errorMes, Object obj, Integer type, Handler handler)
    {
        int t = type == null ? 0 : type.intValue();
        obj = collectPage(t, handler, stateCode, obj);
        if (stateCode == 256)
        {
            if (t == 16401 || t == 16402)
            {
                // 订单/充值已生成: 用支付凭据开始支付, 结果由 ShopMessageHandler 送到界面
                if (obj == null)
                {
                    // 余额已付清, 无需支付插件
                    sendMessageWhat(13955);
                    return;
                }
                String charge = obj instanceof String ? (String) obj : JSON.toJSONString(obj);
                shopHandler.post(new PaymentLaunchTask(this, charge));
                return;
            }
            if (t == 16452)
            {
                updateBalance(obj);
            }
        }
        if (handler == null)
        {
            keepReply(stateCode, errorMes, obj, t);
            return;
        }
        MesData mesData = new MesData();
        mesData.setType(t);
        mesData.setStateCode(stateCode);
        mesData.setErrorMes(errorMes);
        mesData.setObj(obj);
        Message message = Message.obtain();
        message.what = 200;
        message.obj = mesData;
        handler.sendMessage(message);
    }

    /** Replies without a handler stay here. */
    private void keepReply(int stateCode, String errorMes, Object obj, int type)
    {
        Logger.info(getClass(), "--type--" + type + "--stateCode--" + stateCode + "--" + errorMes);
        if (stateCode != 256 && type == TYPE_VERSION_CHECK)
        {
            // 没有新版本或请求失败: 版本更新管理器按"没有版本信息"处理
            UpdateManager.setVersion(null);
            sendMessageWhat(13960);
        }
        if (stateCode != 256)
        {
            return;
        }
        switch (type)
        {
            case TYPE_WINNER_LIST:
                if (obj instanceof SpeakerBean)
                {
                    speakerList = ((SpeakerBean) obj).getSpeakerList();
                } else if (obj instanceof List)
                {
                    speakerList = (List<SpeakerBean.SpeakerList>) obj;
                }
                break;
            case TYPE_VERSION_CHECK:
                if (obj instanceof VersionBean)
                {
                    UpdateManager.setVersion((VersionBean) obj);
                    sendMessageWhat(13960);
                }
                break;
            case TYPE_INIT_CHECK:
                if (obj instanceof MemberVoBean)
                {
                    memberInfo = (MemberVoBean) obj;
                    sendMessageWhat(13958);
                }
                break;
            case TYPE_BONUS_COUNT:
                bonusCount = obj;
                break;
            case 16483:
            case 16484:
            case 16485:
            case 16486:
            case 16487:
                refreshedActivity = obj;
                break;
            default:
                break;
        }
    }

    /** 余额刷新的回复: 会员或余额 */
    private void updateBalance(Object obj)
    {
        if (obj instanceof MemberVoBean)
        {
            memberInfo = (MemberVoBean) obj;
        } else if (obj instanceof MemberBalance && memberInfo != null)
        {
            memberInfo.setBalance(((MemberBalance) obj).getBalance());
        }
    }

    // ------------------------------------------------------------------ helpers

    private RequestManager api()
    {
        return RequestManager.getInstance(activity != null ? activity : currentActivity);
    }

    private long memberId()
    {
        MemberVoBean member = memberInfo;
        return member == null ? 0 : member.getId();
    }

    private static Integer box(int type)
    {
        return Integer.valueOf(type);
    }

    private void sendVersionCheck()
    {
        // appVersion, platform (0 = android, as in HttpUtil's cookie), channel
        api().sendRequest(this, box(TYPE_VERSION_CHECK), (Handler) null, versionName, "0", channel);
    }

    private void sendInitCheck()
    {
        api().sendRequest7(this, deviceToken, box(TYPE_INIT_CHECK), (Handler) null);
    }

    private static String pageKey(int type, Handler h)
    {
        return type + "@" + System.identityHashCode(h);
    }

    /** 第一页(more=false)或下一页的页码 */
    private synchronized int nextPage(int type, Handler h, boolean more)
    {
        String key = pageKey(type, h);
        Integer last = lastPages.get(key);
        int page = (more && last != null) ? last + 1 : 1;
        pendingPages.put(key, page);
        return page;
    }

    /** A page reply of a paged list: the list of all pages so far (the page counter moves on only on success). */
    private synchronized Object collectPage(int type, Handler h, int stateCode, Object obj)
    {
        String key = pageKey(type, h);
        Integer page = pendingPages.remove(key);
        if (page == null || stateCode != 256 || !(obj instanceof List))
        {
            return obj;
        }
        List<Object> all = pagedLists.get(key);
        if (page == 1 || all == null)
        {
            all = new ArrayList<Object>();
        }
        all.addAll((List<Object>) obj);
        pagedLists.put(key, all);
        lastPages.put(key, page);
        return new ArrayList<Object>(all);
    }
}
