/*
 * Turns each request into a task object and hands it, with the stored Context, to
 * NetworkTaskRunner.startIfOnline. The shared singleton is built once from the first Activity
 * passed to getInstance, and every task is constructed with this manager as its first argument.
 * Each method that takes a callback follows one pattern: build the task, try to start it, and if
 * startIfOnline throws ApiException, print the trace and report errorCode and message to the
 * callback with null data plus the caller's requestCode and handler. Most methods share the name
 * sendRequest or a numbered variant, so Java overload resolution on argument count and exact
 * static types decides which task is built.
 */
package com.norrano.wangou.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.upload.RequestCallback;

/**
 * Singleton that hands API request tasks to the network task runner.
 * When a task cannot be started, the error is passed back through the callback.
 */
public class RequestManager {

    /**
     * Holds the same object as context; both are assigned from the constructor's Activity
     * argument.
     */
    private Activity activity;
    /**
     * Passed to every startIfOnline call, so all tasks run against the Activity that first created
     * the singleton.
     */
    private Context context;
    /**
     * Package-private, so code in the same package that holds this manager can read it directly;
     * it is assigned once, in the constructor.
     */
    ApiClient helper;
    /**
     * Set once under the class lock in getInstance and never cleared in this class, so it lasts as
     * long as the class stays loaded.
     */
    private static RequestManager instance;

    /**
     * Private, so getInstance is the only way to obtain a manager.
     */
    private RequestManager(Activity activity) {

        this.context = activity;
        this.activity = activity;
        // Called once per manager, so helper stays whatever ApiClient.getInstance returned when
        // the manager was created.
        helper = ApiClient.getInstance(activity);
    }

    /**
     * Only the first call's Activity is used; later calls return the existing manager and ignore
     * their argument, so the manager keeps the screen it was first created from as its context.
     */
    public static RequestManager getInstance(Activity activity) {
        // Locking on the class object means two threads racing on the first call cannot each build
        // a manager and overwrite one another's instance.
        synchronized (RequestManager.class) {
            if (instance == null) {
                instance = new RequestManager(activity);
            }
        }
        // Read after the lock is released; by then instance is non-null, because this thread
        // either saw it set or set it itself.
        return instance;
    }


    /**
     * Forwards page, category, sign, group and tag to AllProductsTask in the same order, with
     * callback, requestCode and handler last, the layout most task constructors here share.
     */
    public void sendRequest(RequestCallback requestCallback, int page, String category, String sign, String group, String tag, Integer requestCode, Handler handler) {
        try {
            // The task object is created before startIfOnline runs, so its constructor executes
            // even when starting then fails.
            NetworkTaskRunner.getInstance().startIfOnline(context, new AllProductsTask(this, page, category, sign, group, tag, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            // Only the trace is printed here; the caller learns of the failure through the
            // dispatch below.
            e.printStackTrace();
            // Passing null as the data and echoing requestCode and handler lets a callback that
            // serves several requests tell which one failed; requestCallback must be non-null, or
            // this line throws NullPointerException instead.
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    /**
     * Overload choice depends on the requestCode's static type: sendRequest(cb, "7",
     * Integer.valueOf(2), h) builds ActivityDetailsTask, while sendRequest(cb, "7", 2, h) matches
     * the int overload without boxing and builds AddFriendsTask.
     */
    public void sendRequest(RequestCallback requestCallback, String id, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new ActivityDetailsTask(this, id, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Shares its parameter types with the ActivityDetailsTask overload, and the numbered name is
     * what selects LastActivityTask. Seven methods take (callback, String, Integer, Handler),
     * sendRequest through sendRequest7, and each builds a different task.
     */
    public void sendRequest2(RequestCallback requestCallback, String id, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new LastActivityTask(this, id, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    /**
     * With an int page and an int requestCode literal, the call resolves to the RefuseCollectTask
     * overload instead, because Java prefers a match that needs no boxing; an Integer requestCode
     * is needed to reach LatestActivitiesPageTask.
     */
    public void sendRequest(RequestCallback requestCallback, int page, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new LatestActivitiesPageTask(this, page, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    // The category is not forwarded to the task.
    public void sendRequest(RequestCallback requestCallback, int page, String category, Integer requestCode, Handler handler) {
        try {
            // The category argument is accepted but not given to LatestActivitiesRawTask, so any value gives
            // the same task.
            NetworkTaskRunner.getInstance().startIfOnline(context, new LatestActivitiesRawTask(this, page, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * A bare int argument picks the AdvertiseTask overload over this one, since an int matches an
     * int parameter before boxing is tried; pass an Integer to build BinnerUrlTask.
     */
    public void sendRequest(RequestCallback requestCallback, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new BinnerUrlTask(this, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Same split as the unnumbered pair: an int argument selects the SignedTask method, and an
     * Integer selects this SortTask one.
     */
    public void sendRequest2(RequestCallback requestCallback, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new SortTask(this, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * The single string goes straight to AlreadyUserMobileTask.
     */
    public void sendRequest3(RequestCallback requestCallback, String str, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new AlreadyUserMobileTask(this, str, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    /**
     * Both strings go to SendMobCheckTask in the order received.
     */
    public void sendRequest(RequestCallback requestCallback, String str, String str2, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new SendMobCheckTask(this, str, str2, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    /**
     * The seven strings are not forwarded in order: RegisterTask receives str3 first, then str,
     * str2 and str4 through str7.
     */
    public void sendRequest(RequestCallback requestCallback, String str, String str2, String str3, String str4, String str5, String str6, String str7, Integer requestCode, Handler handler) {
        try {
            // For example, calling with str = "a", str2 = "b", str3 = "c" gives the task "c", "a",
            // "b" in its first three string slots, so callers must follow this method's order, not
            // the task's.
            NetworkTaskRunner.getInstance().startIfOnline(context, new RegisterTask(this, str3, str, str2, str4, str5, str6, str7, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    /**
     * SubmitOrderTask receives str, str2, str5, str3, str4: the fifth argument moves to third
     * place, and the third and fourth each shift back one.
     */
    public void sendRequest(RequestCallback requestCallback, String str, String str2, String str3, String str4, String str5, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new SubmitOrderTask(this, str, str2, str5, str3, str4, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Takes two Integer codes: requestCode is passed into ThirdLoginTask among the login data,
     * while requestCode2 is the one paired with the callback and handler.
     */
    public void sendRequest(RequestCallback requestCallback, String str, String str2, Integer requestCode, String nickName, String headImg, String sign, String reg, String phone, String openid, Integer requestCode2, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new ThirdLoginTask(this, str, str2, requestCode, nickName, headImg, sign, reg, phone, openid, requestCallback, requestCode2, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            // Failure reports requestCode2, the same code the task was given for its callback.
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode2, handler);
        }
    }

    /**
     * LoginTask gets all five strings in the order received.
     */
    public void sendRequest2(RequestCallback requestCallback, String str, String str2, String sign, String reg, String tag, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new LoginTask(this, str, str2, sign, reg, tag, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * id and payId are both long, so swapped arguments still compile; RechargeTask receives them
     * in this order.
     */
    public void sendRequest(RequestCallback requestCallback, long id, String token, long payId, String sign, String tag, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new RechargeTask(this, id, token, payId, sign, tag, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * page and token go to BuyRecordsTask, followed by the shared callback, requestCode and
     * handler.
     */
    public void sendRequest2(RequestCallback requestCallback, int page, String token, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new BuyRecordsTask(this, page, token, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Differs from the UsableBonusListTask overload only in requestCode's type: an int literal
     * requestCode builds UsableBonusListTask, and an Integer builds UserBuyListTask.
     */
    public void sendRequest(RequestCallback requestCallback, int page, long id, String name, String token, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new UserBuyListTask(this, page, id, name, token, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * The numbered variants taking (int, String, Integer, Handler) each build a different task:
     * sendRequest2 builds BuyRecordsTask, this one ShareListTask and sendRequest4
     * ActivityHistoryOpenTask.
     */
    public void sendRequest3(RequestCallback requestCallback, int page, String token, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new ShareListTask(this, page, token, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * If imgId is an int expression, the LuckyNumberWinListTask overload is chosen instead, since
     * its int parameter is a more specific match than this long one; pass a long to reach
     * UserOrderItemDetailTask.
     */
    public void sendRequest(RequestCallback requestCallback, long id, long imgId, String token, String tag, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new UserOrderItemDetailTask(this, id, imgId, token, tag, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * The only overload that puts the handler before its data strings; the three strings reach
     * VersionCheckTask in the order received.
     */
    public void sendRequest(RequestCallback requestCallback, Integer requestCode, Handler handler, String str, String str2, String str3) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new VersionCheckTask(this, str, str2, str3, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * path is forwarded unchanged to FaceUploadTask; this method does not open or check the file.
     */
    public void sendRequest(RequestCallback requestCallback, long id, String token, String path, String tag, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new FaceUploadTask(this, id, token, path, tag, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * ResetPasswordTask receives str, str2, str3, str4, str7, str5, str6: the last string moves to
     * fifth place, and str5 and str6 shift back one.
     */
    public void sendRequest2(RequestCallback requestCallback, String str, String str2, String str3, String str4, String str5, String str6, String str7, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new ResetPasswordTask(this, str, str2, str3, str4, str7, str5, str6, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * upPass comes before token here, the reverse of the UpdateMobileTask method, whose types
     * otherwise match, so strings passed in the wrong order still compile.
     */
    public void sendRequest(RequestCallback requestCallback, String str, String str2, long id, String upPass, String token, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new ModifyPasswordTask(this, str, str2, id, upPass, token, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * token comes before upPass, and both go to UpdateMobileTask in that order.
     */
    public void sendRequest2(RequestCallback requestCallback, String str, String str2, long id, String token, String upPass, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new UpdateMobileTask(this, str, str2, id, token, upPass, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Forwards str, id, token and upPass to UpdateAddressTask as given.
     */
    public void sendRequest(RequestCallback requestCallback, String str, long id, String token, String upPass, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new UpdateAddressTask(this, str, id, token, upPass, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Differs from the AllUsableBonusTask overload only in requestCode's type: an Integer builds
     * MemberBalanceTask, and an int literal builds AllUsableBonusTask.
     */
    public void sendRequest(RequestCallback requestCallback, long id, String token, String upPass, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new MemberBalanceTask(this, id, token, upPass, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Same parameter types as sendRequest3 for UpdateNicknameTask; only the numbered name
     * separates adding an address from changing a nickname.
     */
    public void sendRequest2(RequestCallback requestCallback, String str, long id, String upPass, String token, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new AddAddressTask(this, str, id, upPass, token, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * As with AddAddressTask, upPass comes before token, and both are forwarded in that order.
     */
    public void sendRequest3(RequestCallback requestCallback, String str, long id, String upPass, String token, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new UpdateNicknameTask(this, str, id, upPass, token, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * ConfirmReceiveTask gets id, p2, p3 and p4 in order.
     */
    public void sendRequest2(RequestCallback requestCallback, long id, long p2, String p3, String p4, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new ConfirmReceiveTask(this, id, p2, p3, p4, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Three long values in a row reach ConfirmAddressTask by position, so their order must match
     * the task's.
     */
    public void sendRequest(RequestCallback requestCallback, long id, long p2, long p3, String p4, String p5, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new ConfirmAddressTask(this, id, p2, p3, p4, p5, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Shares (long, long, String, String, Integer, Handler) with the sendRequest2 for
     * ConfirmReceiveTask; the suffix is what selects DeleteAddressTask.
     */
    public void sendRequest3(RequestCallback requestCallback, long id, long p2, String p3, String tag, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new DeleteAddressTask(this, id, p2, p3, tag, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Unlike the address methods above, the id here is a String, while the three numeric values
     * are long.
     */
    public void sendRequest(RequestCallback requestCallback, String id, long p2, long p3, long p4, String p5, String tag, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new SubmitConfirmAddressTask(this, id, p2, p3, p4, p5, tag, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Same types as the sendRequest2 for OtherLuckyListTask; the name decides which list is
     * fetched.
     */
    public void sendRequest(RequestCallback requestCallback, String id, int p2, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new OtherUserBuyListTask(this, id, p2, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    public void sendRequest2(RequestCallback requestCallback, String id, int p2, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new OtherLuckyListTask(this, id, p2, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Chosen over the UserOrderItemDetailTask overload whenever the second argument is an int
     * expression.
     */
    public void sendRequest(RequestCallback requestCallback, long id, int p2, String token, String tag, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new LuckyNumberWinListTask(this, id, p2, token, tag, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    public void sendRequest4(RequestCallback requestCallback, String id, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new ActivityCatRemainTask(this, id, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    public void sendRequest5(RequestCallback requestCallback, String id, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new LastBuyForOpenTask(this, id, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    /**
     * id and token reach LoginOutTask, followed by the shared callback, requestCode and handler.
     */
    public void sendRequest(RequestCallback requestCallback, long id, String token, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new LoginOutTask(this, id, token, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Resolution depends on the types of both id and requestCode: (7L, Integer) builds
     * UserInfoTask, (7L, 3) builds ActivityInfoTask, (7, Integer) builds LatestActivitiesPageTask
     * and (7, 3) builds RefuseCollectTask, because Java first looks for a match without boxing and
     * then takes the most specific one.
     */
    public void sendRequest(RequestCallback requestCallback, long id, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new UserInfoTask(this, id, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * id is a String here, while UserInfoTask's method takes a long id.
     */
    public void sendRequest2(RequestCallback requestCallback, String id, String token, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new MemberInfoTask(this, id, token, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    public void sendRequest6(RequestCallback requestCallback, String id, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new UserUniqueCheckTask(this, id, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Both ids are long and are forwarded by position.
     */
    public void sendRequest(RequestCallback requestCallback, long id, long p2, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new OrderItemDetailTask(this, id, p2, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * ListAddressTask receives id, token and tag in that order.
     */
    public void sendRequest2(RequestCallback requestCallback, long id, String token, String tag, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new ListAddressTask(this, id, token, tag, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    /**
     * An int requestCode literal builds UnusableBonusTask instead, because that overload takes an
     * int; an Integer keeps this method's MemberBuyListCanBuyTask.
     */
    public void sendRequest2(RequestCallback requestCallback, int p1, long id, String token, String category, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new MemberBuyListCanBuyTask(this, p1, id, token, category, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    /**
     * Same parameter layout as the numbered variants for MemberBuyListCanBuyTask and
     * RechargeRecordTask; only the suffix selects MemberBuyListOpenTask.
     */
    public void sendRequest3(RequestCallback requestCallback, int p2, long id, String token, String category, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new MemberBuyListOpenTask(this, p2, id, token, category, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    public void sendRequest7(RequestCallback requestCallback, String p1, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new UserInitCheckTask(this, p1, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    public void sendRequest4(RequestCallback requestCallback, int p1, long id, String token, String category, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new RechargeRecordTask(this, p1, id, token, category, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    /**
     * Separated from the UsableBonusListTask overload only by its first parameter being a String
     * rather than an int.
     */
    public void sendRequest(RequestCallback requestCallback, String p1, long id, String token, String category, int requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new CheckTradeDataTask(this, p1, id, token, category, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * An int id would select RefuseCollectTask instead, since (int, int) is the more specific
     * match; ActivityInfoTask needs a long id and an unboxed int code.
     */
    public void sendRequest(RequestCallback requestCallback, long id, int requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new ActivityInfoTask(this, id, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

    /**
     * Because requestCode is a plain int, calls with an int literal that follow the
     * UserBuyListTask argument layout land here.
     */
    public void sendRequest(RequestCallback requestCallback, int p1, long id, String token, String category, int requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new UsableBonusListTask(this, p1, id, token, category, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * A plain int requestCode selects this method; an Integer selects the MemberBuyListCanBuyTask
     * one.
     */
    public void sendRequest2(RequestCallback requestCallback, int p2, long id, String token, String category, int requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new UnusableBonusTask(this, p2, id, token, category, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * A plain int requestCode selects this method; an Integer with the same other types builds
     * MemberBalanceTask.
     */
    public void sendRequest(RequestCallback requestCallback, long id, String token, String category, int requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new AllUsableBonusTask(this, id, token, category, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Takes no Handler, so QueryBonusCountTask is built without one and the failure dispatch
     * passes null as the handler.
     */
    public void sendRequest(RequestCallback requestCallback, long id, String token, String category, int requestCode) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new QueryBonusCountTask(this, id, token, category, requestCallback, requestCode));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, null);
        }
    }

    /**
     * p1 serves as the request code: it goes to AdvertiseTask after the callback and is echoed in
     * the failure dispatch, which passes null rather than the received handler.
     */
    public void sendRequest(RequestCallback requestCallback, int p1, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new AdvertiseTask(this, requestCallback, p1, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, p1, null);
        }
    }


    /**
     * Takes no callback, so a start failure is only printed and the caller is never told.
     */
    public void sendRequest(String str) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new TestCallbackTask(this, str));
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }


    /**
     * id and p2 are both long and are forwarded by position to ShareUploadTask along with the
     * token and three strings.
     */
    public void sendRequest(RequestCallback requestCallback, long id, String token, String category, long p2, String p3, String p4, int requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new ShareUploadTask(this, id, token, category, p2, p3, p4, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * An int id makes the call resolve to the FriendsListTask method, whose (int, int, Handler)
     * parameters are more specific; Diamond2BalanceTask is reached only with a long id.
     */
    public void sendRequest2(RequestCallback requestCallback, long id, int requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new Diamond2BalanceTask(this, id, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * p1 and token go to ActivityHistoryOpenTask in that order.
     */
    public void sendRequest4(RequestCallback requestCallback, int p1, String token, Integer requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new ActivityHistoryOpenTask(this, p1, token, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * As with the Diamond2BalanceTask method, an int id resolves to the CollectListTask overload
     * instead, so id must be a long.
     */
    public void sendRequest3(RequestCallback requestCallback, long id, int requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new ShareByActIdTask(this, id, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * p1 also serves as the request code; unlike AdvertiseTask's method, the received handler is
     * passed on in the failure dispatch.
     */
    public void sendRequest2(RequestCallback requestCallback, int p1, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new SignedTask(this, requestCallback, p1, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, p1, handler);
        }
    }


    /**
     * A plain int requestCode selects this method; an Integer with a String first argument builds
     * ActivityDetailsTask.
     */
    public void sendRequest(RequestCallback requestCallback, String p1, int requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new AddFriendsTask(this, p1, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Wins over the other four-argument sendRequest overloads (int or long first value, int or
     * Integer code, Handler) whenever both numbers are int expressions.
     */
    public void sendRequest(RequestCallback requestCallback, int p1, int requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new RefuseCollectTask(this, p1, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * p1 is forwarded to FriendsListTask; an int first argument also draws calls meant for
     * Diamond2BalanceTask here.
     */
    public void sendRequest2(RequestCallback requestCallback, int p1, int requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new FriendsListTask(this, p1, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * An int first argument also draws calls meant for ShareByActIdTask here.
     */
    public void sendRequest3(RequestCallback requestCallback, int p1, int requestCode, Handler handler) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new CollectListTask(this, p1, requestCallback, requestCode, handler));
        } catch (ApiException e) {
            e.printStackTrace();
            requestCallback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }


    /**
     * Takes no callback, so a start failure only prints its trace.
     */
    public void sendRequest2(String str) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new TestPayCallTask(this, str));
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }


    /**
     * This has no callback. The six values go to AppStatTask in the order given, and a start
     * failure is only printed.
     */
    public void sendRequest(int p1, String p2, String p3, String p4, String p5, String p6) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new AppStatTask(this, p1, p2, p3, p4, p5, p6));
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }


    /**
     * Has no handler and no failure dispatch: when startIfOnline throws, the callback is never
     * called, so a caller waiting on the response for p1 receives nothing.
     */
    public void sendRequest(RequestCallback requestCallback, int p1) {
        try {
            NetworkTaskRunner.getInstance().startIfOnline(context, new WinnerListTask(this, requestCallback, p1));
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }
}
