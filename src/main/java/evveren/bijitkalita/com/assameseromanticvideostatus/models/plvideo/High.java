/*
 * Gson model of the high thumbnail's "url"; the field stays null when the JSON lacks it.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The high-resolution thumbnail.
 */
public class High {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
