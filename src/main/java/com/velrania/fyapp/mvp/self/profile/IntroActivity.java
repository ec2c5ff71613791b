/*
 * Edits the profile introduction in one text box pre-filled from the "intro" extra. confirm sends
 * the text to the presenter only when it is non-empty and differs from the starting value. The
 * modifyIntro callback closes the screen on success or passes the error to T.showS.
 */
package com.velrania.fyapp.mvp.self.profile;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.util.StringUtils;

public class IntroActivity extends BaseActivity<IntroContract.View, IntroContract.Presenter> implements IntroContract.View {
    @BindView(R.id.et_introduction)
    EditText et_introduction;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.tv_title)
    TextView title;

    @OnClick({R.id.title_back})
    void back(){
        onBackPressed();
    }
    @OnClick({R.id.confirm})
    void confirm(){
        String s=et_introduction.getText().toString();
        // Unlike the list editor, no length or line checks run here; the text is sent as typed,
        // whitespace included.
        if (StringUtils.isEmpty(s)||s.equals(intro)){
            T.showS(this,"请编辑");
        }else{
            mPresenter.modifyIntro(s);
        }
    }
    /**
     * Starting text from the "intro" extra; null when the extra is absent, in which case any
     * non-empty text counts as changed.
     */
    String intro;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        intro=getIntent().getStringExtra("intro");
        init();
    }

    @Override
    protected IntroContract.Presenter initPresenter() {
        return new IntroPresenter();
    }

    private void init() {
        typeface(et_introduction,confirm,title);
        title.setText("编辑个人简介");
        et_introduction.setText(intro);

    }

    @Override
    public void modifyIntro(boolean res, String err) {
        if(res){
            T.showS(this,"修改成功");
            finish();
        }else T.showS(this,err);
    }
}
