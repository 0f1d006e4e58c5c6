package sdk.pay;

/**
 * 支付结果回调接口 (BP.pay): the order id, then success, failure (code, message) or an unknown result.
 */
public interface PListener {

	void orderId(String orderId);

	void succeed();

	void fail(int code, String errorMsg);

	void unknow();
}
