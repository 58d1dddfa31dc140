/*
 * Shows a shimmer placeholder while it fetches data for a video ID from the API, using a youtu.be
 * link built from that ID. It then passes the title, a channel-and-views line and the video URL to
 * `VideoPlayerActivity` and finishes. `formatVideoViewsValue` shortens view counts with K/M/B/T
 * suffixes. Back presses check `Constants.isFromNoti`, set by `SplashActivity`, to decide whether
 * to open `MainActivity`.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import evveren.bijitkalita.com.assameseromanticvideostatus.api.ApiClient;
import evveren.bijitkalita.com.assameseromanticvideostatus.models.videodata.VideoData;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoDataLoadingActivity extends AppCompatActivity {
    ShimmerFrameLayout shimmer_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_data_loading);

        String videoId = getIntent().getStringExtra("videoId");
        shimmer_layout = findViewById(R.id.shimmer_layout);
        shimmer_layout.startShimmer();

        getVideoDetails(videoId);
    }

    private void getVideoDetails(String videoId){
        // A null ID still builds a link, with the text "null" at the end, through string
        // concatenation.
        String content_url = "https://youtu.be/" + videoId;

        ApiClient.getApiInterface().getVideoData(content_url).enqueue(new Callback<VideoData>() {
            @Override
            public void onResponse(Call<VideoData> call, Response<VideoData> response) {
                if(response.isSuccessful()) {
                    VideoData videoData = response.body();
                    shimmer_layout.stopShimmer();
                    String url = videoData.getVideo_url();
                    // With no video URL, no player is started, but the activity still finishes
                    // below and the user returns to the previous screen.
                    if(url != null) {
                        Intent intent = new Intent(VideoDataLoadingActivity.this, VideoPlayerActivity.class);
                        intent.putExtra("videoTitle", videoData.getTitle());
                        // This produces text like "Channel  •  12K views"; note the two spaces on
                        // each side of the dot.
                        intent.putExtra("videoViews", videoData.getChannel() + "  •  " + formatVideoViewsValue(videoData.getView_count().doubleValue())+ " views");
                        intent.putExtra("videoDownloadUrl", url);
                        startActivity(intent);
                    }
                    // Passing 0, 0 disables the exit animation so the player appears without a
                    // visible transition.
                    overridePendingTransition(0, 0);
                    finish();
                }
                else {
                    Toast.makeText(VideoDataLoadingActivity.this, "Something is wrong.", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<VideoData> call, Throwable t) {
                Toast.makeText(VideoDataLoadingActivity.this, "Something is wrong.", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Worked example: 1234 has log10 3.09, so power 3, index 1, and 1.234 formats as "1.2K", which
     * is kept at length 4. 12345 gives "12.3K", which is longer than 4, so the decimal is stripped
     * to give "12K". Values of 10^15 or more give index 5, which is past the suffix array.
     */
    public static String formatVideoViewsValue(double value) {
        DecimalFormat formatter = new DecimalFormat("#,###.#");
        // values below 1 (e.g. zero views) have no thousands group
        int power = value < 1 ? 0 : (int) StrictMath.log10(value);
        int index = power / 3;
        char[] valueLetters = {' ', 'K', 'M', 'B', 'T'};
        // Index 0 appends a space character, so 999 becomes "999 " with a trailing space.
        String valueString = formatter.format(value / Math.pow(10D, (index * 3))) + valueLetters[index];
        if(valueString.length() > 4) {
            valueString = valueString.replaceAll("\\.[0-9]+", "");
        }
        return valueString;
    }

    @Override
    public void onBackPressed() {
        // The flag is cleared here so that later back presses use the default behaviour.
        if(Constants.isFromNoti) {
            Constants.isFromNoti = false;
            openMainActivity();
        }
        else {
            super.onBackPressed();
        }
    }

    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
