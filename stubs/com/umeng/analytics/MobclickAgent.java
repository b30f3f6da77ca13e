// Stand-in for the Umeng analytics SDK: nothing is reported; the signed-in id is kept.
package com.umeng.analytics;

public class MobclickAgent {
    private static String profileId;

    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    public static void onProfileSignOff() {
        profileId = null;
    }

    public static String getProfileId() {
        return profileId;
    }
}
