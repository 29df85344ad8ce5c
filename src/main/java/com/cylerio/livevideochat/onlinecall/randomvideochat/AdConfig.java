/*
 * Holds process-wide static ad settings: the endpoint and switches are preset, while the ad ids,
 * more-apps and privacy-policy values stay null until the first configuration entry fills them.
 */
package com.cylerio.livevideochat.onlinecall.randomvideochat;

public class AdConfig {
    public static String ADMOB_INTER_AD;
    public static String ADMOB_BANNER_AD;
    public static String ADMOB_NATIVE_AD;
    public static String ADMOB_APP_ID;
    public static String STARTAPPAD;
    public static String MOREAPPS;
    public static String PRIVACY_POLICY;
    public static String CONFIG_URL = "http://203.0.113.10/api/adconfig.php";
    public static boolean isActive_adMob = true;

    public static boolean ADMOB_FETCH_IDS = true;
}
