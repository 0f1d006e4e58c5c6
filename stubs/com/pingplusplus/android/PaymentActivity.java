/*
 * Stand-in for the Ping++ payment SDK (a billing service): the screen that would take the payment.
 * It charges nothing: it finishes at once with the SDK's result extras ("pay_result", "error_msg",
 * "extra_msg") saying the payment was cancelled. Only a test's own call to setTestPayResult can make
 * it answer anything else.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    /** The extra that carries the charge (JSON) given by the caller. */
    public static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    private static String testPayResult;

    /**
     * For tests only: the "pay_result" the following payments answer with ("success", "fail",
     * "cancel" or "invalid"); null goes back to "cancel".
     */
    public static void setTestPayResult(String payResult) {
        testPayResult = payResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = testPayResult != null ? testPayResult : "cancel";
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        data.putExtra("error_msg", "success".equals(result) ? "" : result);
        data.putExtra("extra_msg", "");
        setResult(RESULT_OK, data);
        finish();
    }
}
