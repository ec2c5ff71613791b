/*
 * Supplies MultiType rows for LiveHot items, each showing a tinted cover, title, time, host name
 * and a status badge. onCreateViewHolder caches the parent's Context for Glide, resources and
 * navigation. onBindViewHolder stores the item on its holder, whose click listener, set once in
 * the constructor, reads that stored item when tapped. Status "2" marks a broadcast that is live
 * now and "3" a replay, both in the badge and in where a tap leads.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.entity.live.LiveHot;
import com.velrania.fyapp.data.entity.live.VideoInfo;
import com.velrania.fyapp.mvp.show.live.StartVideoActivity;
import com.velrania.fyapp.mvp.show.live.watch.LiveWatchActivity;
import com.velrania.fyapp.util.StrokeTransform;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import me.drakeet.multitype.ItemViewProvider;

public class ListLiveProvider extends ItemViewProvider<LiveHot, ListLiveProvider.ViewHolder> {

    /**
     * Set from the first parent and shared by binding and by every holder's click handler.
     */
    private Context context;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(inflater.inflate(R.layout.layout_hot_live, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveHot liveHot) {
        BaseActivity.typeface(holder.liveStatus, holder.liveName, holder.liveUser, holder.time);
        // The holder keeps the item so its constructor-installed click listener acts on whatever
        // row it shows now.
        holder.liveHot = liveHot;

        // Stacks the stroke transform with a color filter tinted by R.color.translation on the
        // loaded picture.
        Glide.with(context).load(liveHot.pictureUrl)
                .bitmapTransform(new StrokeTransform(context),
                        new ColorFilterTransformation(context, context.getResources().getColor(R.color.translation)))
                .into(holder.liveImg);
        holder.liveName.setText(liveHot.liveTitle);
        // Any status other than "2" or "3" leaves the badge text and background as the recycled
        // view last had them.
        if (liveHot.liveInfo.status.equals("2")) {
            holder.liveStatus.setText("正在直播");
            holder.liveStatus.setBackground(context.getResources().getDrawable(R.drawable.start_live));
        } else if (liveHot.liveInfo.status.equals("3")) {
            holder.liveStatus.setText("精彩回顾");
            holder.liveStatus.setBackground(context.getResources().getDrawable(R.drawable.stop_live));
        }
        holder.time.setText(liveHot.time);
        holder.liveUser.setText("主播:" + liveHot.anchorName);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LiveHot liveHot;
        @BindView(R.id.live_img)
        ImageView liveImg;
        @BindView(R.id.liveName)
        TextView liveName;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.liveStatus)
        TextView liveStatus;
        @BindView(R.id.liveUser)
        TextView liveUser;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a live row asks Self.needLogin first and opens the watch screen only
                    // when it returns false. A replay opens the video player with the title and
                    // liveUrl. Any other status does nothing.
                    switch (liveHot.liveInfo.status) {
                        case "2":
                            if (!Self.needLogin(context)) {
                                context.startActivity(new Intent(context, LiveWatchActivity.class).putExtra("LiveInfo", liveHot.liveInfo));
                            }
                            break;
                        case "3":
                            context.startActivity(new Intent(context, StartVideoActivity.class).putExtra("VideoInfo", new VideoInfo(liveHot.liveTitle, liveHot.liveInfo.liveUrl)));
                            break;
                    }
                }
            });
        }
    }
}
