/*
 * Lets the user pick a new avatar from a paged grid and submit it. onCreate asks the presenter for
 * the avatar list, and listAvatar builds one grid page per 12 avatars inside the ViewPager, with
 * one indicator dot per page. It also preselects the first avatar. Picks arrive as Avatar events
 * on RxBus, which update url and the preview image and refresh every page adapter. The submit
 * button sends url through the presenter, and modifyAvatar closes the screen on success.
 */
package com.velrania.fyapp.mvp.self.profile;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.feimeng.fdroid.utils.RxBus;
import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.ChooseIconAdapter;
import com.velrania.fyapp.data.adapter.CustomLinearGridLayoutManager;
import com.velrania.fyapp.data.adapter.IconProvider;
import com.velrania.fyapp.data.entity.Avatar;
import com.velrania.fyapp.util.MyAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 编辑头像
 */
public class ModifyAvatarActivity extends
        BaseActivity<ModifyAvatarContract.View, ModifyAvatarContract.Presenter>
        implements ModifyAvatarContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_submit)
    Button btn_subimt;
    @BindView(R.id.choose_icon)
    ImageView imgIcon;

    @BindView(R.id.vp_icon)
    ViewPager mVp;
    @BindView(R.id.point_group)
    LinearLayout pointGroup;

    /**
     * The avatar address sent on submit. It is null until the list loads, then holds the first
     * avatar, and each Avatar posted on RxBus replaces it.
     */
    String url;

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    /**
     * Sends whatever url holds when tapped, including null if the list has not loaded yet.
     */
    @OnClick(R.id.btn_submit)
    void submit() {
        mPresenter.modifyAvatar(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_avatar);
        typeface(title, btn_subimt);

        title.setText("编辑头像");

        // Starts the fetch; the result comes back asynchronously through listAvatar(boolean, List,
        // String).
        mPresenter.listAvatar();
    }

    @Override
    protected ModifyAvatarContract.Presenter initPresenter() {
        return new ModifyAvatarPresenter();
    }

    @Override
    public void listAvatar(boolean status, List<Avatar> avatarList, String error) {
        if (status) {
            // The pages are built first. The first avatar is then preset both as url and in the
            // preview, so a submit without any pick still sends a value.
            initWithPageGuideMode(avatarList);
            url = avatarList.get(0).avatarUrl;
            Glide.with(this)
                    .load(avatarList.get(0).avatarUrl)
                    .into(imgIcon);
        }else {
            T.showS(this, error);
        }
    }

    @Override
    public void modifyAvatar(boolean status, String error) {
        if (status) {
            T.showS(this, "成功");
            finish();
        }else {
            T.showS(this, error);
        }
    }

    /**
     * 有页码引导的操作
     */
    private void initWithPageGuideMode(List<Avatar> avatars) {
        // Ceiling division by the page capacity of 12: for 25 avatars, 25 % 12 = 1, so pageSize =
        // 2 + 1 = 3; for 24, pageSize = 2.
        int pageSize;
        if (avatars.size() % 12 == 0) {
            pageSize = avatars.size() / 12;
        } else {
            pageSize = avatars.size() / 12 + 1;
        }

        // With a single page the dot row is hidden; the dots are still created below.
        if (pageSize == 1) {
            pointGroup.setVisibility(View.GONE);
        }

        List<View> mList = new ArrayList<>();
        final List<MyAdapter> adapterList = new ArrayList<>();
        List<Avatar> mAvatarList;
        View view;
        MyAdapter adapter;
        int margin = 0;

        for (int i = 0; i < pageSize; i++) {

            // Full pages take 12 items and the last page takes the rest: with 25 avatars, page 2
            // gets subList(24, 25), which holds one item.
            if (i != pageSize - 1) {
                mAvatarList = avatars.subList(i * 12, i * 12 + 12);
            }else {
                mAvatarList = avatars.subList(i * 12, avatars.size());
            }
            view = LayoutInflater.from(this)
                    .inflate(R.layout.chooser_icon, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_icon);
            CustomLinearGridLayoutManager customLinearGridLayoutManager = new CustomLinearGridLayoutManager(
                    this, 3);
            customLinearGridLayoutManager.setScrollEnabled(false);
            recyclerView.setLayoutManager(customLinearGridLayoutManager);

            adapter = new MyAdapter();
            // The provider receives this page's starting index in the full list (24 for the third
            // page) and the pager's current height.
            adapter.register(Avatar.class, new IconProvider(i * 12, mVp.getHeight()));
            recyclerView.setAdapter(adapter);
            adapter.setItems(mAvatarList);

            mList.add(view);
            adapterList.add(adapter);

            ImageView point = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.rightMargin = 20;
            point.setLayoutParams(layoutParams);
            // margin is 0 only on the first pass, so only the first dot gets the point_1 style;
            // this matches lastPosition starting at 0 in onPageSelected.
            if (margin == 0) {
                //第一次是第一个点
                point.setBackground(getResources().getDrawable(R.drawable.point_1));
            } else {
                //其他是后面的点
                point.setBackground(getResources().getDrawable(R.drawable.point_2));
            }
            pointGroup.addView(point);
            margin++;
        }

        //注册订阅生命周期
        mPresenter.lifecycle(RxBus.getDefault().get(Avatar.class))
                .subscribe(new Action1<Avatar>() {
                    @Override
                    public void call(Avatar avatar) {
                        url = avatar.avatarUrl;
                        Glide.with(getApplicationContext())
                                .load(avatar.avatarUrl)
                                .into(imgIcon);

                        // Every page adapter is refreshed, not just the visible one, so that all
                        // pages redraw after a pick.
                        for (MyAdapter adapter : adapterList) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

        // The pager adapter and listener are attached only after all pages and dots exist, because
        // onPageSelected indexes pointGroup children by page position.
        ChooseIconAdapter adapter1 = new ChooseIconAdapter(mList);
        mVp.setAdapter(adapter1);
        mVp.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    /**
     * The page whose dot currently has the point_1 style; it starts at 0 because the first dot is
     * created with that style.
     */
    private int lastPosition;
    @Override
    public void onPageSelected(int position) {
        //当前点设为选中样式，上一个点恢复为未选中样式
        pointGroup.getChildAt(position).setBackground(getResources()
                .getDrawable(R.drawable.point_1));
        pointGroup.getChildAt(lastPosition).setBackground(getResources()
                .getDrawable(R.drawable.point_2));
        lastPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
