package evveren.bijitkalita.com.assameseromanticvideostatus.api;

import evveren.bijitkalita.com.assameseromanticvideostatus.models.Data;
import evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo.PlayListVideoModel;
import evveren.bijitkalita.com.assameseromanticvideostatus.models.videodata.VideoData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints. The playlist path is resolved against the base URL, while the two full URLs
 * are used as written.
 */
public interface ApiInterface {
    /**
     * Returns pages of up to 50 items. A null pageToken is left out of the query.
     */
    @GET("youtube/v3/playlistItems?part=snippet&maxResults=50&key=YOUR_YOUTUBE_API_KEY")
    Call<PlayListVideoModel> getVideoFromPlayList(@Query("playlistId") String playlist_id, @Query("pageToken") String next_page_token);

    @GET("https://statusapp.example/videostatus/api.php")
    Call<VideoData> getVideoData(@Query("link") String link);

    @GET("https://statusapp.example/videostatus/json/romanticvideostatus.json")
    Call<Data> getAppData();
}
