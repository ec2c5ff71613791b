/*
 * Form for opening a live room. Two text watchers copy the title and introduction into fields
 * while they stay within 15 and 100 characters, updating the counters. The start button requests
 * camera and microphone permission, then startLive checks both fields and asks the presenter to
 * register the room. The presenter answers through liveStart, which on success opens
 * LiveStreamActivity with the returned LiveStreamInfo and closes this screen, or else shows the
 * error text.
 */
package com.velrania.fyapp.mvp.show.live.create;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.T;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.live.LiveStreamInfo;
import com.velrania.fyapp.mvp.show.live.play.LiveStreamActivity;
import com.velrania.fyapp.util.StringUtils;

import rx.functions.Action1;

public class CreateLiveActivity extends BaseActivity<CreateLiveContract.View, CreateLiveContract.Presenter> implements CreateLiveContract.View {

    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.edit_title)
    TextView t_title;
    @BindView(R.id.title_content)
    EditText title_content;
    @BindView(R.id.length1)
    TextView length1;
    @BindView(R.id.introduction)
    TextView introduction;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.text_length)
    TextView text_length;
    @BindView(R.id.start_live)
    Button start_live;

    /**
     * These stay null until the user first edits the matching field; startLive checks them with
     * StringUtils.isEmpty before sending anything.
     */
    String liveTitle; //标题
    String liveIntro; //直播介绍

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.start_live)
    void start_live() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // The request continues only when both permissions are granted; a refusal
                        // does nothing and shows no message.
                        if (aBoolean) {
                            startLive();
                        }
                    }
                });
    }

    //注册直播间
    private void startLive() {
        // The title is checked first, so when both fields are missing only the title prompt
        // appears.
        if (StringUtils.isEmpty(liveTitle)) {
            T.showS(this, "请输入标题");
        } else if (StringUtils.isEmpty(liveIntro)) {
            T.showS(this, "请输入直播介绍");
        } else {
            mPresenter.liveStart(liveTitle, liveIntro);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init uses the bound views and the typeface helper on them, so it must run after the
        // layout is set.
        setContentView(R.layout.activity_create_live);
        init();
    }

    private void init() {
        title.setText("直播");
        typeface(title,
                t_title,
                title_content,
                length1,
                introduction,
                et_content,
                text_length,
                start_live);
        title_content.addTextChangedListener(new TextWatcher() {
            //改变文本之前
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            //改变文本
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            //改变后
            public void afterTextChanged(Editable s) {
                // Longer text is not blocked, only warned about, and liveTitle keeps its last
                // accepted value. For example, typing a 16th character leaves the 15-character
                // title stored and the counter at "15/ 15".
                if (s.length() > 15) {
                    T.showS(CreateLiveActivity.this, "长度过大");
                } else {
                    liveTitle = s.toString();
                    length1.setText(liveTitle.length() + "/ 15");
                }
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            //改变文本之前
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            //改变文本
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            //改变后
            public void afterTextChanged(Editable s) {
                // Same rule as the title with a limit of 100: past 100 characters liveIntro and
                // the counter keep their last accepted values.
                if (s.length() > 100) {
                    T.showS(CreateLiveActivity.this, "长度过大");
                } else {
                    liveIntro = s.toString();
                    text_length.setText(liveIntro.length() + "/ 100");
                }
            }
        });

    }

    @Override
    protected CreateLiveContract.Presenter initPresenter() {
        return new CreateLivePresenter();
    }

    /**
     * 注册直播间返回
     * @param status
     * @param info
     * @param msg
     */
    @Override
    public void liveStart(boolean status, LiveStreamInfo info, String msg) {
        // status is true only on the presenter's success path, which supplies a non-null info and
        // a null msg.
        if (status) {
            startActivity(new Intent(this, LiveStreamActivity.class)
                    .putExtra("LiveStreamInfo", info));
            finish();
        } else {
            T.showS(this, msg);
        }
    }
}
