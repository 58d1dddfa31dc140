package evveren.bijitkalita.com.assameseromanticvideostatus.api;

import evveren.bijitkalita.com.assameseromanticvideostatus.models.Data;
import evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo.PlayListVideoModel;
import evveren.bijitkalita.com.assameseromanticvideostatus.models.videodata.VideoData;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints. The playlist path is resolved against the base URL, while the full URLs are
 * used as written.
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

    /**
     * FCM's HTTP send endpoint, as Methods.sendPostNotification calls it.
     */
    @Headers("Authorization: key=YOUR_FCM_SERVER_KEY")
    @POST("https://fcm.googleapis.com/fcm/send")
    Call<ResponseBody> sendPushNotification(@Body JsonObject push);
}
