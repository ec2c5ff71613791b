/*
 * Collects an artist application through a form whose pickers call back into the presenter and
 * whose answers land in fields and lists kept here, then hands everything to the presenter in one
 * apply call. Location is chosen in two steps: listRegion("") returns provinces, which build the
 * dialog, and each province tap asks for its cities, which fill the second column. Hobbies come
 * back in listHobby, which shows a multi-choice dialog seeded from the current picks. ID card
 * pictures are copied into the cache and their paths kept in front and opposite. apply() gets the
 * outcome and either closes the screen or shows the failure.
 */
package com.velrania.fyapp.mvp.self.apply;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.OrganizationProvider;
import com.velrania.fyapp.data.adapter.RankProvider;
import com.velrania.fyapp.data.adapter.SelectCityProvider;
import com.velrania.fyapp.data.adapter.SelectLocationProvider;
import com.velrania.fyapp.data.entity.Names;
import com.velrania.fyapp.data.entity.Organization;
import com.velrania.fyapp.data.entity.region.Region;
import com.velrania.fyapp.util.MyAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 大咖入驻: the artist application form. The pickers fill birthday, location and hobbies; the
 * organization rows and the titles are lists the user grows; submit checks the form and sends it.
 */
public class ApplyArtistActivity extends BaseActivity<ApplyArtistContract.View, ApplyArtistContract.Presenter> implements ApplyArtistContract.View {
    /**
     * Request codes that tell onActivityResult which side of the card a returned picture belongs
     * to.
     */
    private static final int REQUEST_FRONT = 1;
    private static final int REQUEST_OPPOSITE = 2;

    TextView title, realName;
    EditText et_shopName, et_realName;
    TextView tv_sex;
    RadioGroup rg_sex;
    RadioButton rb_man, rb_woman;
    TextView birthday, tv_birthday;
    EditText et_phone;
    TextView phone, location_name, location, school;
    EditText et_school;
    TextView hobby, tv_hobby, organization, education;
    EditText et_education;
    TextView authentication;
    RadioGroup rg_type;
    RadioButton rb_artist, rb_people, rb_collection;
    TextView number;
    EditText et_number;
    TextView card_front, card_opposite, individual;
    EditText et_individual;
    CheckBox cb1, cb2;
    Button btn_submit;
    TextView tv_shop_name;
    RecyclerView rv_organization;
    ImageView img_front, img_opposite;
    View view1, view2;
    TextView textView, tv_rank;
    RecyclerView rv_rank;
    TextView emil;
    EditText et_emil;
    TextView qq;
    EditText et_qq;

    /**
     * The adapter is handed this same list, so addItem and delItem change it and hand it back
     * again; submit keeps only the names that are not blank after trimming.
     */
    final List<Organization> organizations = new ArrayList<>();
    final List<String> ranks = new ArrayList<>();
    /**
     * The Names confirmed in the last hobby dialog, replaced as a whole on each confirm and used
     * to pre-check the next dialog.
     */
    final List<Names> hobbies = new ArrayList<>();
    MyAdapter organizationAdapter, rankAdapter, provinceAdapter, cityAdapter;
    AlertDialog locationDialog;
    /**
     * Name of the province tapped last; city replies whose parent differs from it are ignored, so
     * a late reply for an earlier tap cannot fill the city column.
     */
    String province;
    /** Local paths of the ID card pictures, null until picked. */
    String front, opposite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_artist);
        title.setText("大咖入驻");
        typeface(title, realName, tv_sex, birthday, tv_birthday, phone, location_name, location, school, hobby, tv_hobby,
                organization, education, authentication, number, card_front, card_opposite, individual, tv_shop_name,
                textView, tv_rank, emil, qq, btn_submit);

        // One empty row at the start, so the user has a blank organization row to fill without
        // first adding one.
        organizations.add(new Organization());
        organizationAdapter = new MyAdapter();
        organizationAdapter.register(Organization.class, new OrganizationProvider());
        rv_organization.setLayoutManager(new LinearLayoutManager(this));
        rv_organization.setAdapter(organizationAdapter);
        organizationAdapter.setItems(organizations);

        rankAdapter = new MyAdapter();
        rankAdapter.register(String.class, new RankProvider());
        rv_rank.setLayoutManager(new LinearLayoutManager(this));
        rv_rank.setAdapter(rankAdapter);
    }

    @Override
    protected ApplyArtistContract.Presenter initPresenter() {
        return new ApplyArtistPresenter();
    }

    /** Adds an empty organization row. */
    public void addItem() {
        organizations.add(new Organization());
        organizationAdapter.setItems(organizations);
    }

    public void delItem(Organization organization) {
        // List.remove drops the first element equal to the argument and leaves the list unchanged
        // if there is none.
        organizations.remove(organization);
        organizationAdapter.setItems(organizations);
    }

    void back() {
        onBackPressed();
    }

    void chooseBirthday() {
        // The picker opens on 1990-01-01 (the month is zero-based, so 0 is January) and adds 1
        // when formatting, so picking March 5, 1990 reports month 2 and shows "1990-03-05".
        new DatePickerDialog(this, (picker, year, month, day) ->
                tv_birthday.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)), 1990, 0, 1).show();
    }

    void chooseLocation() {
        // An empty parent asks for the top level; listRegion treats an empty parent as the
        // province list and builds the dialog from it.
        mPresenter.listRegion("");
    }

    void chooseHobby() {
        mPresenter.listHobby();
    }

    /** Adds a title (头衔) typed in a dialog. */
    void textView() {
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this).setTitle("添加头衔").setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    String rank = input.getText().toString().trim();
                    // Blank input is dropped; repeats are not checked, so the same title can be
                    // added twice.
                    if (!rank.isEmpty()) {
                        ranks.add(rank);
                        rankAdapter.setItems(ranks);
                    }
                }).setNegativeButton("取消", null).show();
    }

    void chooseFront() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_FRONT);
    }

    void chooseOpposite() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_OPPOSITE);
    }

    /** Copies the picked picture into a file of its own, which the upload sends. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a URI returns here and keeps the earlier picture
        // and path.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // The timestamp gives each pick a new cache file name, so a new pick does not write over
        // the file of the previous one.
        File file = new File(getCacheDir(), (requestCode == REQUEST_FRONT ? "front" : "opposite") + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null; throwing sends that case to the same failure
            // message as a read error.
            if (in == null) throw new IOException("no picture");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            T.showS(this, "图片读取失败");
            // Returning here keeps the previous path for that side, so the form never refers to a
            // file whose copy failed.
            return;
        }
        if (requestCode == REQUEST_FRONT) {
            front = file.getPath();
            img_front.setImageURI(Uri.fromFile(file));
        } else {
            opposite = file.getPath();
            img_opposite.setImageURI(Uri.fromFile(file));
        }
    }

    /**
     * The checks run in form order and stop at the first failure with its own message; school,
     * phone, QQ, email, education, number and shop name are optional.
     */
    void submit() {
        String realname = text(et_realName);
        String description = text(et_individual);
        if (realname.isEmpty()) {
            T.showS(this, "请输入真实姓名");
        } else if (rg_sex.getCheckedRadioButtonId() == -1) {
            T.showS(this, "请选择性别");
        } else if (text(tv_birthday).isEmpty()) {
            T.showS(this, "请选择出生日期");
        } else if (text(location).isEmpty()) {
            T.showS(this, "请选择所在地");
        } else if (rg_type.getCheckedRadioButtonId() == -1) {
            T.showS(this, "请选择认证类型");
        } else if (description.isEmpty()) {
            T.showS(this, "请填写个人简介");
        } else if (!cb1.isChecked() || !cb2.isChecked()) {
            T.showS(this, "请阅读并同意入驻协议");
        } else {
            List<String> organizationNames = new ArrayList<>();
            for (Organization o : organizations) {
                if (o.name != null && !o.name.trim().isEmpty()) organizationNames.add(o.name.trim());
            }
            List<String> images = new ArrayList<>();
            // Only the sides that were picked are added, front before back, so with only the back
            // picked it is the only entry.
            if (front != null) images.add(front);
            if (opposite != null) images.add(opposite);
            // Any checked type other than the first two is sent as "3"; the earlier check makes
            // sure one of them is checked.
            String type = rb_artist.isChecked() ? "1" : rb_people.isChecked() ? "2" : "3";
            // Sex is "1" for the male button and "2" otherwise; the argument order must match the
            // presenter's apply signature.
            mPresenter.apply(realname, rb_man.isChecked() ? "1" : "2", text(tv_birthday), text(et_qq), text(et_phone),
                    text(et_emil), text(location), text(et_school), hobbies, organizationNames, ranks, text(et_education),
                    type, text(et_number), images, text(et_shopName), description);
        }
    }

    /**
     * Trimming makes a whitespace-only field count as empty in the checks above.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    @Override
    public void apply(boolean success, String message, String failMessage) {
        if (success) {
            T.showS(this, message);
            finish();
        } else {
            T.showS(this, failMessage);
        }
    }

    @Override
    public void listHobby(boolean success, final List<Names> list, String failMessage) {
        if (!success) {
            T.showS(this, failMessage);
            return;
        }
        // The dialog takes parallel arrays of labels and checked flags, built in the order of the
        // reply.
        String[] names = new String[list.size()];
        boolean[] checked = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).name;
            // Each reply brings new objects, so earlier picks are matched by id; for example, a
            // picked hobby with id "3" checks the entry of the new list that has id "3".
            for (Names chosen : hobbies) checked[i] |= chosen.id.equals(list.get(i).id);
            // Copying the flag into isCheck means confirming without changes keeps the earlier
            // picks.
            list.get(i).isCheck = checked[i];
        }
        new AlertDialog.Builder(this).setTitle("兴趣爱好")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> list.get(which).isCheck = isChecked)
                .setPositiveButton("确定", (dialog, which) -> {
                    hobbies.clear();
                    StringBuilder shown = new StringBuilder();
                    for (Names n : list) {
                        if (!n.isCheck) continue;
                        hobbies.add(n);
                        // The names are joined with "、": picking A and then B shows "A、B".
                        shown.append(shown.length() == 0 ? "" : "、").append(n.name);
                    }
                    tv_hobby.setText(shown);
                }).show();
    }

    /** The provinces open the location dialog; a province's cities fill its second column. */
    @Override
    public void listRegion(boolean success, String parent, final List<Region> regions, String failMessage) {
        if (!success) {
            T.showS(this, failMessage);
        } else if (parent.isEmpty()) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_location, null);
            SelectLocationProvider provinces = new SelectLocationProvider();
            provinces.setSelectLocation(region -> {
                // Only the tapped province is marked, compared by reference, so exactly one row is
                // highlighted.
                for (Region r : regions) r.isCheck = r == region;
                provinceAdapter.notifyDataSetChanged();
                province = region.name;
                // The reply comes back to this method with the province name as parent and lands
                // in the branch that fills the city column.
                mPresenter.listRegion(region.name);
            });
            provinceAdapter = new MyAdapter();
            provinceAdapter.register(Region.class, provinces);
            SelectCityProvider cities = new SelectCityProvider();
            cities.setSelectCity(city -> {
                // The location field reads province and city separated by a space, and that text
                // is what submit sends.
                location.setText(province + " " + city.name);
                locationDialog.dismiss();
            });
            cityAdapter = new MyAdapter();
            cityAdapter.register(Region.class, cities);
            RecyclerView rv_province = view.findViewById(R.id.rv_province);
            rv_province.setLayoutManager(new LinearLayoutManager(this));
            rv_province.setAdapter(provinceAdapter);
            RecyclerView rv_city = view.findViewById(R.id.rv_city);
            // Cities are laid out in two columns.
            rv_city.setLayoutManager(new GridLayoutManager(this, 2));
            rv_city.setAdapter(cityAdapter);
            provinceAdapter.setItems(regions);
            locationDialog = new AlertDialog.Builder(this).setTitle("所在地").setView(view).show();
        } else if (parent.equals(province)) {
            cityAdapter.setItems(regions);
        }
    }
}
