/*
 * Shows a splash screen while it fetches remote app settings, copies them into static `Constants`
 * fields, and may show an update dialog before moving on. `loadAppData` fetches the settings,
 * `extractAllValues` stores them, and `sendToNext` picks the next screen. That order matters
 * because `loadRelatedVideoList` reads `PLAY_LIST_ID`, which is set only in `extractAllValues`. A
 * launch with no `type` extra opens `MainActivity`. A launch whose `type` is "Video" loads the
 * playlist into `Constants.relatedVideoItemList` and sets `Constants.isFromNoti` before it opens
 * `VideoDataLoadingActivity`.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import evveren.bijitkalita.com.assameseromanticvideostatus.api.ApiClient;
import evveren.bijitkalita.com.assameseromanticvideostatus.models.Data;
import evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo.Item;
import evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo.PlayListVideoModel;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    /**
     * Both values are read from the launching intent's extras in `onCreate`; a null `type` means a
     * normal launch.
     */
    String type, video_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
            window.setNavigationBarColor(getResources().getColor(R.color.white));
            window.setBackgroundDrawable(getDrawable(R.color.white));
        }
        setContentView(R.layout.activity_splash);
        // The device is subscribed to the "newVideo" messaging topic on every launch of this
        // screen.
        FirebaseMessaging.getInstance().subscribeToTopic("newVideo");
        type = getIntent().getStringExtra("type");
        video_id = getIntent().getStringExtra("video_id");

        loadAppData();
    }

    /**
     * Both a non-successful HTTP response and a network failure show a toast and close the
     * activity, so the app goes no further without settings.
     */
    private void loadAppData() {
        ApiClient.getApiInterface().getAppData().enqueue(new Callback<Data>() {
            @Override
            public void onResponse(Call<Data> call, Response<Data> response) {
                if (response.isSuccessful()){
                    extractAllValues(response.body());
                }
                else {
                    Toast.makeText(SplashActivity.this, "Something is Wrong", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                Toast.makeText(SplashActivity.this, "Something is Wrong", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Other screens read these static fields, so this method must run before `sendToNext`.
     */
    private void extractAllValues(Data data) {
        Constants.PLAY_LIST_ID = data.getPlaylistListId();
        Constants.FACEBOOK_NATIVE_BANNER_AD_ID = data.getFbNativeBannerAdId();
        Constants.ADMOB_BANNER_AD_ID = data.getAdmobBannerAdId();
        Constants.ADMOB_INTERSTITIAL_AD_ID = data.getAdmobInterstitialAdId();
        Constants.ADMIN_EMAIL = data.getAdminEmail();
        Constants.video_share_link = data.getVideoShareLink();
        Constants.image_status_app = data.getImageStatusApp();
        Constants.love_quotes_app = data.getLoveQuotesApp();
        Constants.status_saver_app = data.getStatusSaverApp();
        Constants.google_play_url = data.getGooglePlayUrl();
        
        Constants.AD_COUNT = data.getAdCount();
        Constants.AD_COUNT_SHOW = data.getAdCountShow();

        // Only the exact string "true" turns the custom ad on; any other value clears both fields
        // to null.
        if(data.getcAd().equals("true")) {
            Constants.c_ad_image = data.getcAdImage();
            Constants.c_ad_link = data.getcAdLink();
        }
        else {
            Constants.c_ad_image = null;
            Constants.c_ad_link = null;
        }

        //Update checking
        String update = data.getUpdate();
        String version = data.getVersion();
        String app_url = data.getAppUrl();
        String updateCancel = data.getUpdateCancel();
        // The dialog appears only when `update` is "yes" and the server version differs from the
        // hard-coded string; every other combination calls `sendToNext` at once.
        if(update.equals("yes")) {
            if(!version.equals("9.4")) {
                final Dialog updateDialog = new Dialog(this);
                updateDialog.setContentView(R.layout.update_dialog);
                // Back cannot dismiss the dialog, so the user has to press one of its two buttons.
                updateDialog.setCancelable(false);
                Button updateBtn = updateDialog.findViewById(R.id.update_btn);
                Button noThanksBtn = updateDialog.findViewById(R.id.no_thanks_btn);

                updateBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening the store link neither dismisses the dialog nor finishes the
                        // activity, so the dialog is still showing when the user returns.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app_url)));
                    }
                });
                // When `updateCancel` is "true", "No thanks" continues into the app; otherwise the
                // same button closes the activity, which forces the update.
                if(updateCancel.equals("true")) {
                    noThanksBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateDialog.dismiss();
                            sendToNext();
                        }
                    });
                }
                else {
                    noThanksBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateDialog.dismiss();
                            finish();
                        }
                    });
                }
                // The transparent window background lets the custom layout's own background show
                // instead of the default dialog frame.
                updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                updateDialog.show();
            }
            else {
                sendToNext();
            }
        }
        else{
            sendToNext();
        }
    }

    private void sendToNext() {
        // Only a null `type` or "Video" leads to navigation from here; any other `type` value
        // starts no next screen.
        if(type == null) {
            openMainActivity();
        }
        else {
            if (type.equals("Video")) {
                loadRelatedVideoList();
            }
        }
    }

    private void loadRelatedVideoList() {
        // Requests the configured playlist's videos and passes null as the second argument.
        ApiClient.getApiInterface().getVideoFromPlayList(Constants.PLAY_LIST_ID, null).enqueue(new Callback<PlayListVideoModel>() {
            @Override
            public void onResponse(Call<PlayListVideoModel> call, Response<PlayListVideoModel> response) {
                if(response.isSuccessful()){
                    PlayListVideoModel playListVideoModel = response.body();
                    List<Item> itemList = playListVideoModel.getItems();
                    // Titles containing "Deleted" or "Private" are dropped in place; for example,
                    // with [A, "Deleted video", B], index 1 is removed and B is then checked at
                    // index 1.
                    for(int i=0; i<itemList.size(); i++) {
                        if(itemList.get(i).getSnippet().getTitle().contains("Deleted") || itemList.get(i).getSnippet().getTitle().contains("Private")) {
                            itemList.remove(i);
                            // stay on the same index, the next item has shifted into it
                            i--;
                        }
                    }
                    // The filtered list is handed to later screens through a static field, not
                    // through the intent.
                    Constants.relatedVideoItemList = itemList;
                    openVideoPlayerActivity();
                }
                else {
                    // Playlist errors fall back to the main screen rather than closing the app.
                    openMainActivity();
                }
            }

            @Override
            public void onFailure(Call<PlayListVideoModel> call, Throwable t) {
                openMainActivity();
            }
        });
    }

    private void openVideoPlayerActivity() {
        // Setting this flag makes the back press in `VideoDataLoadingActivity` go to
        // `MainActivity` instead of just closing.
        Constants.isFromNoti = true;
        Intent intent = new Intent(SplashActivity.this, VideoDataLoadingActivity.class);
        intent.putExtra("videoId", video_id);
        startActivity(intent);
        // Finishing keeps the splash screen out of the back stack.
        finish();
    }

    private void openMainActivity() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }
}
