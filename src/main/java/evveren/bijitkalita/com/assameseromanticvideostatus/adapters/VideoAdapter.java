/*
 * Shows playlist Item models as rows of the item_video layout, with a Glide thumbnail and a title,
 * and with the length and view-count views hidden. The parent's Context is captured when a holder
 * is created and is later used by both Glide and the long-press handler. A tap first hands the
 * item to the OnVideoItemClickListener and then rebuilds the shared Constants.relatedVideoItemList
 * as this adapter's items minus the tapped one. A long press sends a post notification only while
 * Constants.isAdmin is set.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import evveren.bijitkalita.com.assameseromanticvideostatus.Constants;
import evveren.bijitkalita.com.assameseromanticvideostatus.R;
import evveren.bijitkalita.com.assameseromanticvideostatus.listeners.OnVideoItemClickListener;
import evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo.Item;
import evveren.bijitkalita.com.assameseromanticvideostatus.utils.Methods;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {
    List<Item> videoItemList;
    OnVideoItemClickListener videoItemClickListener;
    Context mContex;

    public VideoAdapter(List<Item> videoItemList, OnVideoItemClickListener videoItemClickListener) {
        this.videoItemList = videoItemList;
        this.videoItemClickListener = videoItemClickListener;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        mContex = context;
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View videoView = inflater.inflate(R.layout.item_video, parent, false);

        // Return a new holder instance
        return new VideoHolder(videoView);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        final Item videoItem = videoItemList.get(position);

        // Declared final because the long-press listener below captures it, together with the
        // title and video_id.
        final String video_thumb_url = videoItem.getSnippet().getThumbnails().getHigh().getUrl();
        Glide.with(mContex).load(video_thumb_url).placeholder(R.color.ColorPlaceHolder).into(holder.video_thumb);

        final String video_title = videoItem.getSnippet().getTitle();
        holder.video_title.setText(video_title);

        holder.video_lenght.setVisibility(View.GONE);
        holder.video_views.setVisibility(View.GONE);

        // Read only by the long-press handler, which sends it as the id in the notification.
        final String video_id = videoItem.getSnippet().getResourceId().getVideoId();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the shared list is replaced, so anything it reads
                // synchronously from Constants.relatedVideoItemList still has the earlier
                // contents.
                videoItemClickListener.onClick(videoItem);
                // A copy, so the remove leaves the adapter's own list whole.
                Constants.relatedVideoItemList = new ArrayList<>(videoItemList);
                Constants.relatedVideoItemList.remove(videoItem);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // For non-admins nothing is sent.
                if (Constants.isAdmin) {
                    Methods.sendPostNotification(mContex, video_id, video_title, video_thumb_url);
                }
                // An admin's long press is consumed, so the click does not also open the video.
                return Constants.isAdmin;
            }
        });

    }

    /**
     * A name longer than 20 characters is cut to its first 20 plus "...", so a 25-character name
     * comes back 23 long; a name of 20 or fewer characters is returned as is, and a null name
     * throws on length().
     */
    private String formatVideoAuthorName(String author_name) {
        if (author_name.length() > 20) {
            author_name = author_name.substring(0, 20) + "...";
        } else {
            return author_name;
        }
        return author_name;
    }

    @Override
    public int getItemCount() {
        return videoItemList.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        ImageView video_thumb;
        TextView video_title, user_name, video_views, video_lenght;

        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public VideoHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);

            video_thumb = itemView.findViewById(R.id.video_thumb);
            video_title = itemView.findViewById(R.id.video_title);
            user_name = itemView.findViewById(R.id.user_name);
            video_views = itemView.findViewById(R.id.video_views);
            video_lenght = itemView.findViewById(R.id.video_lenght);

        }
    }

    /**
     * The suffix index is power / 3 into " KMBT": 2,500 gives power 3, d 2.5 and "2.5K";
     * 15,000,000,000 gives power 10, index 3 and "15B"; anything below 1 is treated as power 0.
     */
    public static String formatVideoViewsValue(double number) {
        NumberFormat df = new DecimalFormat("#,###.#");
        int power = number < 1 ? 0 : (int) StrictMath.log10(number);
        double d = number / Math.pow(10, ((power / 3) * 3));
        String s = df.format(d) + " KMBT".charAt(power / 3);
        return s.length() > 4 ? s.replaceAll("\\.[0-9]+", "") : s;
    }

    /**
     * Each branch pads differently: 59 gives "0:59", 60 gives "01:00", and 36000 gives "10:00:00";
     * the hours are not capped, so 360000 gives "100:00:00".
     */
    public static String formatVideoLengthValue(long duration) {
        final long hr = duration / 3600;
        final long min = duration % 3600 / 60;
        final long sec = duration % 60;

        String time;

        if (duration < 60) {
            time = String.format("0:%02d", sec);
        } else {
            if (duration < 3600) {
                time = String.format("%02d:%02d", min, sec);
            } else {
                time = String.format("%02d:%02d:%02d", hr, min, sec);
            }
        }

        return time;
    }
}
