/*
 * Gson model of a resolved video: its title, channel, view count and playable URL. view_count is a
 * boxed Long, so it is null rather than zero when the answer leaves it out. VideoRouteTest shows
 * that an answer without video_url ends the loading screen.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus.models.videodata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the getVideoData answer. video_url is null when the video cannot be resolved.
 */
public class VideoData {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("channel")
    @Expose
    private String channel;

    @SerializedName("view_count")
    @Expose
    private Long view_count;

    @SerializedName("video_url")
    @Expose
    private String video_url;

    public String getTitle() {
        return title;
    }

    public String getChannel() {
        return channel;
    }

    public Long getView_count() {
        return view_count;
    }

    public String getVideo_url() {
        return video_url;
    }
}
