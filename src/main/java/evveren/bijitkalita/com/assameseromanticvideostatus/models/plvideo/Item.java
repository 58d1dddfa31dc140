package evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One playlist item of the YouTube playlistItems JSON.
 */
public class Item {

    @SerializedName("snippet")
    @Expose
    private Snippet snippet;

    public Snippet getSnippet() {
        return snippet;
    }
}
