/*
 * Drives the login screen through the code flow. Sending with no phone number is refused and the
 * server stores no code. Sending with a number stores a code, which the test reads back with
 * lastCode. A wrong code leaves the user signed out, and the right code finishes the screen, after
 * which Self.needLogin turns false.
 */
package com.velrania.fyapp.mvp.self.login;

import android.widget.EditText;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.bean.Self;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends BackendTest {

    @Test
    public void codeIsSentWrongCodeRefusedRightCodeLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(Self.needLogin(login));

        click(login.findViewById(R.id.send_code));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode("13900000002"));

        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000002");
        click(login.findViewById(R.id.send_code));
        // The code is sent asynchronously; the toast saying it was sent marks completion.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastCode("13900000002");
        assertNotNull(code);

        ((EditText) login.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.btn_submit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Self.needLogin(login));

        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        click(login.findViewById(R.id.btn_submit));
        // The screen finishes only after a successful login, so waiting for that comes before
        // checking needLogin.
        waitFor(login::isFinishing);
        assertFalse(Self.needLogin(login));
    }
}
