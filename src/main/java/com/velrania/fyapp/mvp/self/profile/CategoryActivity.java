/*
 * Edits one profile list, honors or organizations depending on the isRank extra, as
 * newline-separated lines in a single text box. onCreate reads the extras and fills the box from
 * the passed list. confirm splits the box back into lines, checks them and hands them to the
 * presenter. The presenter's modifyHonor or modifyOrganization callback then finishes the screen
 * on success, or passes the error to T.showS.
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

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class CategoryActivity extends BaseActivity<CategoryContract.View, CategoryContract.Presenter> implements CategoryContract.View {
    @BindView(R.id.maxLines)
    TextView maxLines;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_belong)
    TextView tv_belong;
    @BindView(R.id.et_belong)
    EditText et_belong;
    @BindView(R.id.confirm)
    Button confirm;

    /**
     * Passed-in entries, each followed by a newline, e.g. ["A","B"] gives "A\nB\n"; confirm
     * compares against it to detect an unchanged box.
     */
    String str = "";
    /**
     * Read from the "isRank" extra, false when absent; true edits honors, false edits
     * organizations.
     */
    boolean isRank;
    List<String> list;

    @OnClick({R.id.confirm})
    void confirm() {
        String s = et_belong.getText().toString();
        // Lines of this submission, kept apart from the field holding the passed-in entries.
        List<String> list = new ArrayList<>();
        // str keeps a trailing newline that the edit text does not show
        if (StringUtils.isEmpty(s) || (s + "\n").equals(str)) {
            T.showS(this, "请编辑");
        } else {
            // Length is measured after trim, so leading and trailing blanks don't count toward the
            // 300 limit.
            if (s.trim().length() > 300) {
                T.showS(this, "您输入的字数过长");
            } else {
                // StringTokenizer skips empty tokens, so blank lines vanish: "A\n\nB" gives two
                // entries, and input made only of newlines gives none and reaches the size-zero
                // branch.
                StringTokenizer st = new StringTokenizer(s, "\n");
                while (st.hasMoreTokens()) {
                    list.add(st.nextToken());
                }
                if (list.size()>5)
                    T.showS(this,"填写内容大于五条");
                else if (list.size()==0){
                    T.showS(this,"请编辑内容");
                }else {
                    if (isRank)
                        mPresenter.modifyHonor(list);
                    else
                        mPresenter.modifyOrganization(list);
                }
            }
        }
    }

    @OnClick({R.id.title_back})
    void back() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        isRank = getIntent().getBooleanExtra("isRank", false);
        list=getIntent().getStringArrayListExtra("list");
        init();
    }

    @Override
    protected CategoryContract.Presenter initPresenter() {
        return new CategoryPresenter();
    }

    private void init() {
        typeface(title, tv_belong, maxLines, confirm, et_belong);
        if (isRank) {
            title.setText("编辑个人头衔");
            tv_belong.setText("个人头衔");
        } else {
            tv_belong.setText("所属机构");
            title.setText("编辑所属机构");
        }
        // Builds str with one line per entry, e.g. ["A","B"] becomes "A\nB\n".
        for (String s : list) {
            str+=(s+"\n");
        }
        // The final newline is cut before display so the box shows "A\nB"; an empty list leaves
        // the box blank.
        if (!StringUtils.isEmpty(str)){
            et_belong.setText(str.substring(0,str.length()-1));
        }
    }

    @Override
    public void modifyOrganization(boolean res, String err) {
        if (res) {
            T.showS(this, "修改成功");
            finish();
        } else {
            T.showS(this, err);
        }

    }

    @Override
    public void modifyHonor(boolean res, String err) {
        if (res) {
            T.showS(this, "修改成功");
            finish();
        } else {
            T.showS(this, err);
        }

    }

}
