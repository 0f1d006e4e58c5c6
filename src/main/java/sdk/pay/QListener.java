package sdk.pay;

/**
 * 支付结果查询回调接口 (BP.query): the queried payment's result, or a failure (code, message).
 */
public interface QListener {

	void succeed(String msg);

	void fail(int code, String errorMsg);
}
