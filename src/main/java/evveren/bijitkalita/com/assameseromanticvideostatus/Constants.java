package evveren.bijitkalita.com.assameseromanticvideostatus;

import evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo.Item;

import java.util.List;

/**
 * App-wide values: the remote settings copied in by SplashActivity, and the state handed between
 * activities. The ad ids are only stored.
 */
public class Constants {
    public static String PLAY_LIST_ID;
    public static String FACEBOOK_NATIVE_BANNER_AD_ID;
    public static String ADMOB_BANNER_AD_ID;
    public static String ADMOB_INTERSTITIAL_AD_ID;
    public static String ADMIN_EMAIL;
    public static String video_share_link;
    public static String image_status_app;
    public static String love_quotes_app;
    public static String status_saver_app;
    public static String google_play_url;
    public static int AD_COUNT;
    public static int AD_COUNT_SHOW;
    public static String c_ad_image;
    public static String c_ad_link;

    /** The videos listed beside the one playing. */
    public static List<Item> relatedVideoItemList;
    /** Set when the video route was opened from a notification, so back opens MainActivity. */
    public static boolean isFromNoti = false;
    /** The admin build's switch for pushing a video on long press; false in the shipped build. */
    public static boolean isAdmin = false;
}
