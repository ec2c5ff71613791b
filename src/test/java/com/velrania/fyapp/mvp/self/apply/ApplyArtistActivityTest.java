/*
 * Fills the artist application form field by field and checks the validation toast at each missing
 * step: real name, birthday, and then the agreement checkboxes. Birthday, location and hobby are
 * chosen through their dialogs, and the location lists are loaded from the server. After a
 * successful submit, the test reads the first stored artistApplications record and compares its
 * fields.
 */
package com.velrania.fyapp.mvp.self.apply;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ApplyArtistActivityTest extends BackendTest {

    @Test
    public void theFormIsCheckedAndTheApplicationReachesTheServerWithItsFields() throws Exception {
        // Signs in as user 13800000001 before the screen is built.
        login("13800000001");
        ApplyArtistActivity apply = Robolectric.buildActivity(ApplyArtistActivity.class).setup().get();
        click(apply.btn_submit);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        apply.et_realName.setText("林小满");
        apply.rb_woman.setChecked(true);
        click(apply.btn_submit);
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());

        click(apply.tv_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so (1985, 4, 6) means 6 May 1985, which the server
        // receives as 1985-05-06.
        date.updateDate(1985, 4, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(apply.findViewById(R.id.choose_location));
        // The province list loads asynchronously, so this waits until the dialog exists and four
        // province rows have been laid out.
        waitFor(() -> apply.locationDialog != null && rows(R.id.rv_province, apply) == 4);
        // Picking the third province loads its cities, two rows here, and the first of those
        // becomes the location sent.
        click(((RecyclerView) apply.locationDialog.findViewById(R.id.rv_province)).getChildAt(2));
        waitFor(() -> rows(R.id.rv_city, apply) == 2);
        click(((RecyclerView) apply.locationDialog.findViewById(R.id.rv_city)).getChildAt(0));
        click(apply.findViewById(R.id.view_hobby));
        // The hobby dialog opens after the location dialog, so this waits until the latest dialog
        // has changed before casting it.
        waitFor(() -> ShadowDialog.getLatestDialog() != apply.locationDialog);
        AlertDialog hobbies = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks the first hobby with a null row view, then the positive button confirms the
        // choice.
        hobbies.getListView().performItemClick(null, 0, 0);
        hobbies.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) apply.rv_organization.getChildAt(0).findViewById(R.id.et_organization)).setText("蜀锦研究会");
        apply.rb_artist.setChecked(true);
        apply.et_individual.setText("三代织锦");
        click(apply.btn_submit);
        assertEquals("请阅读并同意入驻协议", ShadowToast.getTextOfLatestToast());

        apply.cb1.setChecked(true);
        apply.cb2.setChecked(true);
        click(apply.btn_submit);
        // Submission is asynchronous; the screen finishes on success, and only then is the success
        // toast checked.
        waitFor(apply::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // get(0) is this application only if the store held no artist applications before the test
        // ran.
        JsonObject sent = server.store().list("artistApplications").get(0).getAsJsonObject();
        // The fields are joined with | so one comparison covers them all: sex 2 comes from
        // rb_woman, certifiedType 1 from rb_artist, and no images were added, which leaves the
        // trailing |.
        assertEquals("林小满|2|1985-05-06|陕西 西安|书法|蜀锦研究会|1|",
                String.join("|", field(sent, "realname"), field(sent, "sex"), field(sent, "birthday"), field(sent, "location"),
                        field(sent, "hobby_names"), field(sent, "organization_ids"), field(sent, "certifiedType"), field(sent, "certifiedImages")));
    }

    private static int rows(int list, ApplyArtistActivity apply) {
        // Counts the rows the dialog's list has laid out, not the adapter's item count.
        return ((RecyclerView) apply.locationDialog.findViewById(list)).getChildCount();
    }

    private static String field(JsonObject o, String key) {
        // A key missing from the sent record makes get return null, and this line then throws a
        // NullPointerException.
        return o.get(key).getAsString();
    }
}
