/*
 * Plays a resolved video with related ones listed below it. onCreate reads the title, the view
 * text and the media URL from the intent extras and starts playback. It fills the list from
 * Constants.relatedVideoItemList, which is shared with the activity that set it. A tap on a
 * related row sends that row's id to VideoDataLoadingActivity and closes this player.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import evveren.bijitkalita.com.assameseromanticvideostatus.adapters.RelatedVideoAdapter;
import evveren.bijitkalita.com.assameseromanticvideostatus.listeners.OnVideoItemClickListener;
import evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo.Item;

/**
 * Plays the URL that VideoDataLoadingActivity resolved, with the related videos listed below. A
 * tapped related video is opened in place of this one.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        TextView videoTitle = findViewById(R.id.video_title);
        TextView videoViews = findViewById(R.id.video_views);
        videoTitle.setText(getIntent().getStringExtra("videoTitle"));
        videoViews.setText(getIntent().getStringExtra("videoViews"));

        VideoView videoView = findViewById(R.id.video_view);
        // The "videoDownloadUrl" extra holds the media URL, and playback starts as soon as it is
        // set.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoDownloadUrl")));
        videoView.start();

        RecyclerView recyclerView = findViewById(R.id.related_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reads the shared static list as it stands when this screen opens.
        recyclerView.setAdapter(new RelatedVideoAdapter(Constants.relatedVideoItemList, new OnVideoItemClickListener() {
            @Override
            public void onClick(Item videoItem) {
                Intent intent = new Intent(VideoPlayerActivity.this, VideoDataLoadingActivity.class);
                intent.putExtra("videoId", videoItem.getSnippet().getResourceId().getVideoId());
                startActivity(intent);
                // Finishing keeps one player on the back stack instead of one for each tapped
                // video.
                finish();
            }
        }));
    }
}
