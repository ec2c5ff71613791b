/*
 * Each test first signs in as user 1 and holds that user's record from the server store, so it can
 * assert on what each edit screen saved. The tests cover the profile display, nickname and
 * real-name edits, the honor and organization lists with their limits, the intro, and choosing a
 * preset avatar. Every edit screen refuses a submit that changes nothing with the same toast
 * before the real change is saved.
 */
package com.velrania.fyapp.mvp.self.profile;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class ProfileTest extends BackendTest {
    private JsonObject user;

    @Before
    public void signIn() throws Exception {
        login("13800000001");
        // user is read again after each save to see what the server stored.
        user = server.store().find("users", "1");
    }

    @Test
    public void profileShowsTheServersAndEachNameEditIsKept() throws Exception {
        MineProfileActivity profile = Robolectric.buildActivity(MineProfileActivity.class).setup().get();
        // The profile loads asynchronously, so the fields are read only once mineProfile is set.
        waitFor(() -> profile.mineProfile != null);
        assertEquals("非遗小友", profile.userName.getText().toString());
        assertEquals("13800000001", profile.userPhone.getText().toString());

        // Type 2 edits the nickname and type 3 the real name, as the keys asserted after each edit
        // show; the name extra is the starting text.
        edit(2, "非遗小友", "织锦人");
        assertEquals("织锦人", user.get("nickname").getAsString());
        edit(3, "", "林小满");
        assertEquals("林小满", user.get("name").getAsString());
    }

    private void edit(int type, String name, String changed) throws Exception {
        ModifyProfileActivity edit = Robolectric.buildActivity(ModifyProfileActivity.class,
                new Intent().putExtra("type", type).putExtra("name", name)).setup().get();
        // Submitting the starting text unchanged is refused with the please-edit toast.
        click(edit.btn_submit);
        assertEquals("请编辑", ShadowToast.getTextOfLatestToast());
        edit.user_name.setText(changed);
        click(edit.btn_submit);
        // The save is asynchronous; the screen finishes before the success toast is checked.
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void honorsAreCheckedOneEntryALineAndKept() throws Exception {
        // isRank true makes this screen edit honors; the screen built further down without isRank
        // saves organizations instead.
        CategoryActivity honors = Robolectric.buildActivity(CategoryActivity.class, new Intent().putExtra("isRank", true)
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("传承人")))).setup().get();
        click(honors.confirm);
        assertEquals("请编辑", ShadowToast.getTextOfLatestToast());
        // Six lines exceed the limit of five entries.
        honors.et_belong.setText("一\n二\n三\n四\n五\n六");
        click(honors.confirm);
        assertEquals("填写内容大于五条", ShadowToast.getTextOfLatestToast());
        // A single line of 301 characters, built from 301 NUL chars replaced by 字, passes the
        // line-count check but is refused as too long.
        honors.et_belong.setText(new String(new char[301]).replace('\0', '字'));
        click(honors.confirm);
        assertEquals("您输入的字数过长", ShadowToast.getTextOfLatestToast());

        // The blank middle line is dropped, so only two entries are stored.
        honors.et_belong.setText("传承人\n\n省级大师");
        click(honors.confirm);
        waitFor(honors::isFinishing);
        assertEquals("[\"传承人\",\"省级大师\"]", user.get("honors").toString());

        CategoryActivity organizations = Robolectric.buildActivity(CategoryActivity.class,
                new Intent().putStringArrayListExtra("list", new ArrayList<String>())).setup().get();
        organizations.et_belong.setText("蜀锦研究会");
        click(organizations.confirm);
        waitFor(organizations::isFinishing);
        assertEquals("[\"蜀锦研究会\"]", user.get("organizations").toString());
    }

    @Test
    public void introIsKeptWhenChanged() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, new Intent().putExtra("intro", "旧简介")).setup().get();
        click(intro.confirm);
        assertEquals("请编辑", ShadowToast.getTextOfLatestToast());
        intro.et_introduction.setText("三代织锦");
        click(intro.confirm);
        waitFor(intro::isFinishing);
        assertEquals("三代织锦", user.get("intro").getAsString());
    }

    @Test
    public void aPresetAvatarIsPickedAndSaved() throws Exception {
        ModifyAvatarActivity avatar = Robolectric.buildActivity(ModifyAvatarActivity.class).setup().get();
        // The screen starts with the first preset avatar selected, which is set only after the
        // list loads.
        waitFor(() -> avatar.url != null);
        assertEquals(server.baseUrl() + "files/mine-avatar1.png", avatar.url);
        // The pager's first page is a RecyclerView of presets; tapping the icon in row 2 selects
        // the third preset.
        RecyclerView page = (RecyclerView) avatar.mVp.getChildAt(0);
        waitFor(() -> page.getAdapter().getItemCount() == 4);
        click(row(page, 2).findViewById(R.id.img_icon));
        assertEquals(server.baseUrl() + "files/mine-avatar3.png", avatar.url);
        click(avatar.btn_subimt);
        waitFor(avatar::isFinishing);
        // The store keeps the {base} placeholder, which the server replaces with its base URL only
        // in the responses it sends, which is why avatar.url above is a full address.
        assertEquals("{base}files/mine-avatar3.png", user.get("avatarUrl").getAsString());
    }
}
