/*
 * Shows a profile fetched from the server and opens an editor for each field. Every onResume asks
 * the presenter for fresh data, so changes saved in an editor appear on return. getMineProfile
 * stores the result and fills the views. The edit handlers read from that stored profile and do
 * nothing until a load has succeeded, except the avatar editor.
 */
package com.velrania.fyapp.mvp.self.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.MineProfile;
import com.velrania.fyapp.util.StringUtils;

import java.util.ArrayList;

public class MineProfileActivity extends BaseActivity<MineProfileContract.View, MineProfileContract.Presenter> implements MineProfileContract.View {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.userIcon)
    ImageView userIcon;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.user_real_name)
    TextView user_real_name;
    @BindView(R.id.tv_belong)
    TextView tv_belong;
    @BindView(R.id.userBelong)
    TextView userBelong;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.userRank)
    TextView userRank;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.userIntroduction)
    TextView userIntroduction;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.userPhone)
    TextView userPhone;

    /**
     * Last successfully loaded profile; null until the first success, and each later success
     * replaces it.
     */
    MineProfile mineProfile;

    @OnClick({R.id.title_back})
    void back(){
        onBackPressed();
    }

    //编辑头像
    @OnClick({R.id.edit_icon})
    void editIcon(){
        // The only editor that opens without a loaded profile; it receives no extras.
        startActivity(new Intent(this,ModifyAvatarActivity.class));
    }
    //修改昵称
    @OnClick({R.id.edit_nick_name})
    void edit_nick_name(){
        // Nickname and real name share one editor; type tells it which field, 2 here and 3 for the
        // real name.
        if (mineProfile!=null&&mineProfile.nickname!=null)
            startActivity(new Intent(this,ModifyProfileActivity.class)
                    .putExtra("name",mineProfile.nickname)
                    .putExtra("type",2));
    }
    //修改真实姓名
    @OnClick({R.id.edit_real_name})
    void edit_real_name(){
        if (mineProfile!=null&&mineProfile.name!=null)
            startActivity(new Intent(this,ModifyProfileActivity.class)
                    .putExtra("name",mineProfile.name)
                    .putExtra("type",3));
    }
    //修改所属机构
    @OnClick({R.id.edit_belong})
    void edit_belong(){
        // putStringArrayListExtra takes an ArrayList, so the cast relies on organizations being
        // one; the same holds for honors below.
        if (mineProfile!=null&&mineProfile.organizations!=null)
        startActivity(new Intent(this,CategoryActivity.class)
                .putExtra("isRank",false)
                .putStringArrayListExtra("list", (ArrayList<String>) mineProfile.organizations));
    }
    //修改个人头衔
    @OnClick({R.id.edit_rank})
    void edit_rank(){
        if (mineProfile!=null&&mineProfile.honors!=null)
            startActivity(new Intent(this,CategoryActivity.class)
                    .putExtra("isRank",true)
                    .putStringArrayListExtra("list", (ArrayList<String>) mineProfile.honors));
    }
    //修改个人简介
    @OnClick({R.id.edit_introduction})
    void edit_introduction(){
        // intro may be null here, and IntroActivity then starts with an empty box.
        if (mineProfile!=null)
            startActivity(new Intent(this,IntroActivity.class).putExtra("intro",mineProfile.intro));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_profile);
        init();
    }

    @Override
    protected MineProfileContract.Presenter initPresenter() {
        return new MineProfilePresenter();
    }

    private void init() {
        typeface(title,tv_belong,tv_head,tv_introduction,tv_nickName,tv_phone,tv_rank,userBelong,userIntroduction,userName,userPhone,userRank,tv_real_name,user_real_name);
        title.setText("个人资料");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume rather than once in onCreate, so returning from an editor shows
        // the saved values.
        mPresenter.getMineProfile();
    }

    @Override
    public void getMineProfile(boolean res, MineProfile mineProfile, String err) {
        if (res){
            this.mineProfile=mineProfile;
            userName.setText(mineProfile.nickname);
            Glide.with(this).load(mineProfile.avatarUrl).into(userIcon);
            user_real_name.setText(mineProfile.name);
            // Joins entries with "、" and then drops the last character: ["A","B"] builds "A、B、"
            // and shows "A、B".
            String r="";
            for (String s:mineProfile.organizations){
                r+=(s+"、");
            }
            // An empty list leaves r empty, so the view keeps whatever text it already had.
            if (!StringUtils.isEmpty(r)){
                userBelong.setText(r.substring(0,r.length()-1));
            }

            r="";
            for (String s:mineProfile.honors){
                r+=(s+"、");
            }
            if (!StringUtils.isEmpty(r)){
                userRank.setText(r.substring(0,r.length()-1));
            }
            userIntroduction.setText(mineProfile.intro);
            userPhone.setText(mineProfile.phone);
        }else T.showS(this,err);
    }
}
