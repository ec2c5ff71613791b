/*
 * Sign-in screen. sendCode and submit read and trim the phone and code fields, check them and hand
 * them to LoginPresenter. The presenter's answers come back through the sendCode and login view
 * methods, and a successful login closes the activity.
 */
package com.velrania.fyapp.mvp.self.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.util.StringUtils;

/** Sign in with the phone and the code the server sends to it. */
public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.et_phone)
    EditText phone;
    @BindView(R.id.et_code)
    EditText code;

    @Override
    protected LoginContract.Presenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        title.setText("登录");
        typeface(title, phone, code);
    }

    @OnClick(R.id.send_code)
    void sendCode() {
        // The text is trimmed first, so a phone made only of spaces counts as empty and no request
        // is sent.
        String p = phone.getText().toString().trim();
        if (StringUtils.isEmpty(p)) {
            T.showS(this, "请输入手机号");
            return;
        }
        mPresenter.sendCode(p);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        String p = phone.getText().toString().trim();
        String c = code.getText().toString().trim();
        // The phone is checked before the code, so with both empty only the phone prompt appears.
        if (StringUtils.isEmpty(p)) {
            T.showS(this, "请输入手机号");
        } else if (StringUtils.isEmpty(c)) {
            T.showS(this, "请输入验证码");
        } else {
            mPresenter.login(p, c);
        }
    }

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @Override
    public void sendCode(boolean success, String msg) {
        // On failure the presenter's message is shown as it is; on success a fixed text is shown.
        T.showS(this, success ? "验证码已发送" : msg);
    }

    @Override
    public void login(boolean success, String msg) {
        if (success) {
            T.showS(this, "登录成功");
            // By the time this runs, the presenter has already called Self.login with the new
            // token.
            finish();
        } else {
            T.showS(this, msg);
        }
    }
}
