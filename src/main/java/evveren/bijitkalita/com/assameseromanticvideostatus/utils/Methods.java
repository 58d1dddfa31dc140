package evveren.bijitkalita.com.assameseromanticvideostatus.utils;

import android.content.Context;
import android.widget.Toast;

import evveren.bijitkalita.com.assameseromanticvideostatus.api.ApiClient;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Methods {

    /**
     * Pushes a video to the "newVideo" topic that SplashActivity subscribes to. The notification
     * shows the title and thumbnail; a tap on it starts SplashActivity with the data as its
     * "type" and "video_id" extras.
     */
    public static void sendPostNotification(final Context context, String videoId, String title, String thumbUrl) {
        JsonObject notification = new JsonObject();
        notification.addProperty("title", title);
        notification.addProperty("image", thumbUrl);
        JsonObject data = new JsonObject();
        data.addProperty("type", "Video");
        data.addProperty("video_id", videoId);
        JsonObject push = new JsonObject();
        push.addProperty("to", "/topics/newVideo");
        push.add("notification", notification);
        push.add("data", data);

        ApiClient.getApiInterface().sendPushNotification(push).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Toast.makeText(context, response.isSuccessful() ? "Notification sent" : "Notification not sent", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(context, "Notification not sent", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
