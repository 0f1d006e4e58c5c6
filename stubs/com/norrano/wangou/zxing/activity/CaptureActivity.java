/*
 * Stand-in for the zxing barcode scanner screen (camera preview and decoder) that the app bundled
 * in this package. It has no camera and scans nothing: it finishes at once with RESULT_CANCELED.
 * Only a test's own call to setTestScanResult makes it answer RESULT_OK with that text in the
 * "result" extra, as the real scanner does after a decode.
 */
package com.norrano.wangou.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    private static String testScanResult;

    /** For tests only: the text the following scans answer with; null goes back to cancelled. */
    public static void setTestScanResult(String text) {
        testScanResult = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (testScanResult != null) {
            Intent data = new Intent();
            data.putExtra("result", testScanResult);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
