/*
 * Gson model of a snippet's title, thumbnails and resourceId. MainActivity filters rows by the
 * title and reads the resourceId's video id to open a video. Any field missing from the JSON stays
 * null.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A playlist item's snippet. A private or deleted video comes with empty thumbnails.
 */
public class Snippet {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("thumbnails")
    @Expose
    private Thumbnails thumbnails;

    @SerializedName("resourceId")
    @Expose
    private ResourceId resourceId;

    public String getTitle() {
        return title;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public ResourceId getResourceId() {
        return resourceId;
    }
}
