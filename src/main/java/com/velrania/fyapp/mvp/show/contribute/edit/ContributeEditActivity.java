/*
 * Shows the contribution editor screen with the title "投稿" and a back button. initPresenter
 * returns null, so this screen has no presenter.
 */
package com.velrania.fyapp.mvp.show.contribute.edit;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;

/** The contribution editor, opened for a user who may post. */
public class ContributeEditActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contribute_edit);
        typeface(title);
        title.setText("投稿");
    }

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @Override
    protected FDPresenter initPresenter() {
        return null;
    }
}
