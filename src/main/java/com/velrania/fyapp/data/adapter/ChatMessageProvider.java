/*
 * Renders each chat Message as an item_chat_message row and reports taps through a ChatListener.
 * Here the click listener is set once, in the holder's constructor, and reads the holder's message
 * field, which each bind overwrites. A tap therefore reports the message the row shows at that
 * moment.
 */
package com.velrania.fyapp.data.adapter;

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
import com.velrania.fyapp.data.entity.Message;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A chat conversation: portrait, name, latest text, time and the unread count when there is one.
 */
public class ChatMessageProvider extends ItemViewProvider<Message, ChatMessageProvider.ViewHolder> {
    private ChatListener chatListener;

    public void setChatListener(ChatListener chatListener) {
        this.chatListener = chatListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Message message) {
        BaseActivity.typeface(holder.name, holder.content, holder.time, holder.unread);
        // Stored before any view is filled, so the listener set in the constructor sees this
        // message from now on.
        holder.message = message;
        Glide.with(holder.portrait.getContext()).load(message.portraitUrl).into(holder.portrait);
        holder.name.setText(message.name);
        holder.content.setText(message.content);
        holder.time.setText(message.time);
        // unread is shown as text, and the badge hides only when it equals exactly "0"; a null or
        // empty count still leaves the badge visible.
        holder.unread.setText(message.unread);
        holder.unread.setVisibility("0".equals(message.unread) ? View.GONE : View.VISIBLE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.portrait)
        ImageView portrait;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.unread)
        TextView unread;
        /**
         * Latest bound message; null until the first bind.
         */
        Message message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                if (chatListener != null) chatListener.chat(message);
            });
        }
    }

    public interface ChatListener {
        void chat(Message message);
    }
}
