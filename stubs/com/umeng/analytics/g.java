/*
 * Stand-in for the Umeng analytics SDK (class g, used by fragment/BaseFragment): page start (a) and
 * page end (b) reports, which record nothing here.
 */
package com.umeng.analytics;

public class g {

    public static void a(String pageName) {
    }

    public static void b(String pageName) {
    }
}
