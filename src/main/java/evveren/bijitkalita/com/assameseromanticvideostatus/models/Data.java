/*
 * Gson model for the app-settings JSON that ApiInterface.getAppData returns, with each field bound
 * to its snake_case key by @SerializedName and read or written through a getter and setter pair.
 * It carries contact and share links, links to other apps, ad-count settings, update and version
 * fields, ad unit ids, a group of c_ad fields and a playlist list id. It holds no logic, and any
 * field whose key is absent from the response stays null.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("admin_email")
    @Expose
    private String adminEmail;
    @SerializedName("video_share_link")
    @Expose
    private String videoShareLink;
    @SerializedName("image_status_app")
    @Expose
    private String imageStatusApp;
    @SerializedName("love_quotes_app")
    @Expose
    private String loveQuotesApp;
    @SerializedName("status_saver_app")
    @Expose
    private String statusSaverApp;
    @SerializedName("google_play_url")
    @Expose
    private String googlePlayUrl;
    /**
     * Boxed Integer rather than int, so an absent key leaves null instead of 0; unboxing that null
     * into an int at a call site throws NullPointerException.
     */
    @SerializedName("ad_count")
    @Expose
    private Integer adCount;
    @SerializedName("ad_count_show")
    @Expose
    private Integer adCountShow;
    /**
     * update, version, app_url and update_cancel are all kept as raw strings, so any version
     * comparison or flag parsing falls to the caller.
     */
    @SerializedName("update")
    @Expose
    private String update;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("app_url")
    @Expose
    private String appUrl;
    @SerializedName("update_cancel")
    @Expose
    private String updateCancel;
    /**
     * Ad unit ids are stored exactly as received, with no check, so an empty or null value passes
     * straight through.
     */
    @SerializedName("fb_native_banner_ad_id")
    @Expose
    private String fbNativeBannerAdId;
    @SerializedName("admob_banner_ad_id")
    @Expose
    private String admobBannerAdId;
    @SerializedName("admob_interstitial_ad_id")
    @Expose
    private String admobInterstitialAdId;
    /**
     * The c_ad, c_ad_image and c_ad_link keys map to fields spelled with a lowercase c prefix,
     * which is why their accessors read getcAd rather than getCAd.
     */
    @SerializedName("c_ad")
    @Expose
    private String cAd;
    @SerializedName("c_ad_image")
    @Expose
    private String cAdImage;
    @SerializedName("c_ad_link")
    @Expose
    private String cAdLink;

    /**
     * Parsed in the same Gson pass as the others even though it is declared apart from them, since
     * field order in the class has no effect on parsing.
     */
    @SerializedName("playlist_list_id")
    @Expose
    private String playlistListId;

    public String getPlaylistListId() {
        return playlistListId;
    }

    public void setPlaylistListId(String playlistListId) {
        this.playlistListId = playlistListId;
    }

    public String getFbNativeBannerAdId() {
        return fbNativeBannerAdId;
    }

    public void setFbNativeBannerAdId(String fbNativeBannerAdId) {
        this.fbNativeBannerAdId = fbNativeBannerAdId;
    }

    public String getAdmobBannerAdId() {
        return admobBannerAdId;
    }

    public void setAdmobBannerAdId(String admobBannerAdId) {
        this.admobBannerAdId = admobBannerAdId;
    }

    public String getAdmobInterstitialAdId() {
        return admobInterstitialAdId;
    }

    public void setAdmobInterstitialAdId(String admobInterstitialAdId) {
        this.admobInterstitialAdId = admobInterstitialAdId;
    }

    public String getAdminEmail() {
        return adminEmail;
    }

    public void setAdminEmail(String adminEmail) {
        this.adminEmail = adminEmail;
    }

    public String getVideoShareLink() {
        return videoShareLink;
    }

    public void setVideoShareLink(String videoShareLink) {
        this.videoShareLink = videoShareLink;
    }

    public String getImageStatusApp() {
        return imageStatusApp;
    }

    public void setImageStatusApp(String imageStatusApp) {
        this.imageStatusApp = imageStatusApp;
    }

    public String getLoveQuotesApp() {
        return loveQuotesApp;
    }

    public void setLoveQuotesApp(String loveQuotesApp) {
        this.loveQuotesApp = loveQuotesApp;
    }

    public String getStatusSaverApp() {
        return statusSaverApp;
    }

    public void setStatusSaverApp(String statusSaverApp) {
        this.statusSaverApp = statusSaverApp;
    }

    public String getGooglePlayUrl() {
        return googlePlayUrl;
    }

    public void setGooglePlayUrl(String googlePlayUrl) {
        this.googlePlayUrl = googlePlayUrl;
    }

    /**
     * Returns the value as parsed, which may be null when the key was missing.
     */
    public Integer getAdCount() {
        return adCount;
    }

    public void setAdCount(Integer adCount) {
        this.adCount = adCount;
    }

    public Integer getAdCountShow() {
        return adCountShow;
    }

    public void setAdCountShow(Integer adCountShow) {
        this.adCountShow = adCountShow;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getUpdateCancel() {
        return updateCancel;
    }

    public void setUpdateCancel(String updateCancel) {
        this.updateCancel = updateCancel;
    }

    public String getcAd() {
        return cAd;
    }

    public void setcAd(String cAd) {
        this.cAd = cAd;
    }

    public String getcAdImage() {
        return cAdImage;
    }

    public void setcAdImage(String cAdImage) {
        this.cAdImage = cAdImage;
    }

    public String getcAdLink() {
        return cAdLink;
    }

    /**
     * Setters change only this in-memory object; nothing here writes back to the remote JSON.
     */
    public void setcAdLink(String cAdLink) {
        this.cAdLink = cAdLink;
    }

}
