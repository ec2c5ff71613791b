/*
 * Binds a MessageSubject into a row showing its nickname and forwards taps to one optional chat
 * listener. The holder's click listener is set once in its constructor and reads the subject the
 * latest bind stored. A recycled row therefore reports the subject it now shows. Because the
 * holder is an inner class, it reads the provider's current onChatListener at tap time, so a
 * listener set after the rows exist still receives taps.
 */
package com.velrania.fyapp.data.adapter;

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
import com.velrania.fyapp.data.entity.MessageSubject;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A message subject of the server (system notices, service); a tap opens its chat.
 */
public class SystemMessageProvider extends ItemViewProvider<MessageSubject, SystemMessageProvider.ViewHolder> {
    /**
     * Optional; while it is null, taps are ignored.
     */
    private OnChatListener onChatListener;

    public void setOnChatListener(OnChatListener onChatListener) {
        this.onChatListener = onChatListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_system_message, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MessageSubject subject) {
        BaseActivity.typeface(holder.name);
        // Stored on the holder so the click listener made in the constructor reports this subject.
        holder.subject = subject;
        holder.name.setText(subject.nickname);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        MessageSubject subject;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // Passes the whole subject, not just its nickname, so the receiver can open the
                // right chat.
                if (onChatListener != null) onChatListener.chatListener(subject);
            });
        }
    }

    public interface OnChatListener {
        void chatListener(MessageSubject message);
    }
}
