/*
 * Renders User items in a multitype list as rows showing the avatar, the nickname and a follow
 * button. The button's label, background and text colour are chosen from user.isFollow. Tapping
 * the button hands the user to the ArtistFollowListener set through setArtistFollowListener, which
 * decides what changes. Tapping anywhere else on the row opens ArtistCardActivity with the user as
 * the "User" extra. Both taps go through OnPreventRepeatClickListener.
 */
package com.velrania.fyapp.data.adapter;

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
import com.velrania.fyapp.data.entity.User;
import com.velrania.fyapp.mvp.show.celebrity.card.ArtistCardActivity;
import com.velrania.fyapp.widget.OnPreventRepeatClickListener;

import me.drakeet.multitype.ItemViewProvider;

public class FollowProvider extends ItemViewProvider<User, FollowProvider.ViewHolder> {

    /**
     * Must be set before any follow button is tapped, since the click handler calls it without
     * checking for null.
     */
    ArtistFollowListener artistFollowListener;

    public interface ArtistFollowListener {
        void onFollowListener(User users);
    }

    public void setArtistFollowListener(ArtistFollowListener artistFollowListener) {
        this.artistFollowListener = artistFollowListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userIcon)
        ImageView img_icon;
        @BindView(R.id.userName)
        TextView name;
        @BindView(R.id.follow)
        TextView follow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    protected FollowProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new FollowProvider.ViewHolder(inflater.inflate(R.layout.layout_follow, parent, false));

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final User user) {
        BaseActivity.typeface(holder.name, holder.follow);
        holder.name.setText(user.nickname);
        // Loads the avatar with Glide from the holder's own context, and shows R.mipmap.logo if
        // loading fails.
        Glide.with(holder.img_icon.getContext())
                .load(user.avatarUrl)
                .error(R.mipmap.logo)
                .into(holder.img_icon);

        // Both branches set the text, background and colour, so a recycled row never keeps the
        // previous user's look. A user not yet followed gets the follow label on the bordered
        // background in the article-title colour. A followed user gets the unfollow label on the
        // filled background in white.
        if (!user.isFollow) {
            holder.follow.setText("　关注　");
            holder.follow.setBackground(holder.follow.getResources().getDrawable(R.drawable.validate_clicked_border));
            holder.follow.setTextColor(holder.follow.getResources().getColor(R.color.title_article));
        } else {
            holder.follow.setText("取消关注");
            holder.follow.setBackground(holder.follow.getResources().getDrawable(R.drawable.follow_artist));
            holder.follow.setTextColor(holder.follow.getResources().getColor(R.color.white));
        }
        // The provider does not change isFollow itself; the button only changes when the listener
        // updates the user and the row is bound again.
        holder.follow.setOnClickListener(new OnPreventRepeatClickListener() {
            @Override
            public void onSureClick(View v) {
                artistFollowListener.onFollowListener(user);
            }
        });

        holder.itemView.setOnClickListener(new OnPreventRepeatClickListener() {
            @Override
            public void onSureClick(View v) {
                // The User object travels as an Intent extra, so User must be Serializable or
                // Parcelable for this call to compile.
                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(),ArtistCardActivity.class).putExtra("User",user));
            }
        });
    }
}
