/*
 * Supplies MultiType rows for VideoInfo items that show the video's liveName and open the video
 * player on tap. Unlike the other providers it keeps no Context field. It takes the Context from
 * the row's own view when the tap happens.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.live.VideoInfo;
import com.velrania.fyapp.mvp.show.live.StartVideoActivity;
import com.velrania.fyapp.widget.OnPreventRepeatClickListener;

import me.drakeet.multitype.ItemViewProvider;

public class LiveVideoProvider extends ItemViewProvider<VideoInfo, LiveVideoProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.video_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final VideoInfo videoInfo) {
        BaseActivity.typeface(holder.video_name);
        holder.video_name.setText(videoInfo.liveName);
        // Taps arrive in onSureClick. The listener is replaced on each bind so it carries the
        // current videoInfo.
        holder.itemView.setOnClickListener(new OnPreventRepeatClickListener() {
            @Override
            public void onSureClick(View v) {
                // The whole VideoInfo goes in the "VideoInfo" extra, the same key ListLiveProvider
                // uses for replays.
                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), StartVideoActivity.class).putExtra("VideoInfo", videoInfo));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_name)
        TextView video_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
