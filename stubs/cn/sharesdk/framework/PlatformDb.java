/*
 * Stand-in for the ShareSDK share/sign-in SDK: the signed-in user of a platform. The stand-in's
 * users are fixed test identities, one per platform name.
 */
package cn.sharesdk.framework;

public class PlatformDb {

    private final String platformName;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String getUserId() {
        return "test-openid-" + platformName;
    }

    public String getUserName() {
        return "test-" + platformName;
    }

    public String getUserIcon() {
        return "";
    }

    public String getToken() {
        return "test-token-" + platformName;
    }
}
