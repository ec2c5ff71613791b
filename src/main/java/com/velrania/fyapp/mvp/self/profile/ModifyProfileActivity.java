/*
 * Edits one profile text field, chosen by the intent extra "type": 1 telephone, 2 nickname (the
 * default) and 3 real name. The extra "name" supplies the current value. The title and hint follow
 * the type, and a clear icon is shown whenever the field has text. On submit the trimmed input
 * must be non-empty and differ from the original. It then goes to the presenter as a nickname or
 * name change, and a success result closes the screen.
 */
package com.velrania.fyapp.mvp.self.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.util.StringUtils;

/**
 * 编辑身份信息
 */
public class ModifyProfileActivity extends
        BaseActivity<ModifyProfileContract.View, ModifyProfileContract.Presenter>
        implements ModifyProfileContract.View, TextWatcher {

    @BindView(R.id.user_name)
    EditText user_name;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.clean)
    ImageView img_clean;

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.clean)
    void clean() {
        user_name.setText("");
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        String name = user_name.getText().toString().trim();
        // The input is trimmed first, so "  Tom " is compared as "Tom". Empty input, or input
        // equal to the original extra, shows a prompt and sends nothing.
        if (StringUtils.isEmpty(name) || name.equals(this.name)) {
            T.showS(this, "请编辑");
            return;
        }
        // 1: 电话, 2: 昵称, 3: 真实姓名
        switch (type) {
            case 1:
                break;
            case 2:
                mPresenter.modifyNickname(name);
                break;
            case 3:
                mPresenter.modifyName(name);
                break;
        }
    }

    /**
     * name is the starting value from the intent and is the baseline for the unchanged check in
     * submit.
     */
    String name;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_profile);

        init();
    }

    private void init() {
        name = getIntent().getStringExtra("name");
        // A missing "type" extra falls back to 2, so the screen defaults to nickname editing.
        type = getIntent().getIntExtra("type", 2);

        typeface(title, user_name, btn_submit);
        switch (type) {
            case 1:
                title.setText("编辑电话");
                user_name.setHint("请填写真实电话");
                break;
            case 2:
                title.setText("编辑昵称");
                user_name.setHint("取个闪亮的名字");
                break;
            case 3:
                title.setText("编辑真是姓名");
                user_name.setHint("请填写真实姓名");
                break;
        }

        user_name.setText(name);
        // Puts the cursor after the prefilled text.
        user_name.setSelection(name.length());
        // The watcher is attached after setText, so the prefilled value does not run
        // onTextChanged, and the clear icon keeps its layout visibility until the first edit.
        user_name.addTextChangedListener(this);
    }

    @Override
    protected ModifyProfileContract.Presenter initPresenter() {
        return new ModifyProfilePresenter();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is shown only while the field holds at least one character.
        String phone = s.toString();
        if (StringUtils.isEmpty(phone)) {
            img_clean.setVisibility(View.GONE);
        }else {
            img_clean.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void modifyNickname(boolean status, String error) {
        if (status) {
            T.showS(this, "修改成功");
            finish();
        }else {
            T.showS(this, error);
        }
    }

    @Override
    public void modifyName(boolean status, String error) {
        if (status) {
            T.showS(this, "修改成功");
            finish();
        }else {
            T.showS(this, error);
        }
    }
}
