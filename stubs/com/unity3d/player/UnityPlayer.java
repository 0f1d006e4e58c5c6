/*
 * Stand-in for the Unity engine's player class (used only by sdk/pay/Unity, which the app never
 * calls): no Unity engine runs here, so there is no current activity and messages go nowhere.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
    }
}
