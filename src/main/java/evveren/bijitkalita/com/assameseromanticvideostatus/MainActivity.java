/*
 * Shows the playlist's videos in a vertical list and opens a tapped one, by its video id, in
 * VideoDataLoadingActivity. onCreate builds the adapter over videoItemList. loadVideoList then
 * fetches the playlist page by page, appends each page's kept items to that same list and
 * refreshes the adapter. Fetching starts with no page token and follows each nextPageToken until a
 * page comes without one.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import evveren.bijitkalita.com.assameseromanticvideostatus.adapters.VideoAdapter;
import evveren.bijitkalita.com.assameseromanticvideostatus.api.ApiClient;
import evveren.bijitkalita.com.assameseromanticvideostatus.listeners.OnVideoItemClickListener;
import evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo.Item;
import evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo.PlayListVideoModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists every video of the playlist Constants.PLAY_LIST_ID. A tap opens it in
 * VideoDataLoadingActivity.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The one list the adapter shows. Pages only append to it, so rows keep their order across
     * pages.
     */
    List<Item> videoItemList = new ArrayList<>();
    VideoAdapter videoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = findViewById(R.id.video_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new VideoAdapter(videoItemList, new OnVideoItemClickListener() {
            @Override
            public void onClick(Item videoItem) {
                Intent intent = new Intent(MainActivity.this, VideoDataLoadingActivity.class);
                // Only the video id travels; the loading screen fetches the title, views and
                // playable URL itself.
                intent.putExtra("videoId", videoItem.getSnippet().getResourceId().getVideoId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(videoAdapter);

        // Null asks for the first page; MainActivityTest expects that first request to carry no
        // pageToken.
        loadVideoList(null);
    }

    /**
     * Loads one page, then the next while the answer names one. Deleted and private videos come
     * without thumbnails and are left out, as SplashActivity leaves them out of the related list.
     */
    private void loadVideoList(String pageToken) {
        ApiClient.getApiInterface().getVideoFromPlayList(Constants.PLAY_LIST_ID, pageToken).enqueue(new Callback<PlayListVideoModel>() {
            @Override
            public void onResponse(Call<PlayListVideoModel> call, Response<PlayListVideoModel> response) {
                if (response.isSuccessful()) {
                    PlayListVideoModel playListVideoModel = response.body();
                    for (Item item : playListVideoModel.getItems()) {
                        String title = item.getSnippet().getTitle();
                        // The check is case-sensitive, so titles such as "Private video" or
                        // "Deleted video" are dropped while a lowercase "deleted" is kept.
                        if (!title.contains("Deleted") && !title.contains("Private")) {
                            videoItemList.add(item);
                        }
                    }
                    // ApiClient's callback executor runs this on the main thread, so the list can
                    // be changed and the adapter refreshed here.
                    videoAdapter.notifyDataSetChanged();
                    // Example: a page with token "T2" holding One and a private item adds One and
                    // asks for T2. A last page with Two and Three adds both and stops, leaving
                    // three rows.
                    if (playListVideoModel.getNextPageToken() != null) {
                        loadVideoList(playListVideoModel.getNextPageToken());
                    }
                }
                else {
                    Toast.makeText(MainActivity.this, "Something is Wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PlayListVideoModel> call, Throwable t) {

            }
        });
    }
}
