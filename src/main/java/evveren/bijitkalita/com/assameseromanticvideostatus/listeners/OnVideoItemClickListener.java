/*
 * Callback that receives the playlist Item a user tapped in a video list.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus.listeners;

import evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo.Item;

public interface OnVideoItemClickListener {
    void onClick(Item videoItem);
}
