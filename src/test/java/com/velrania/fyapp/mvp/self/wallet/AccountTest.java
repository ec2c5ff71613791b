/*
 * Checks the wallet screen against the test backend. After login, it seeds 25 balance records into
 * the server store and builds AccountActivity. It then reaches each tab's MineWalletFragment
 * through the pager's ContributeTabAdapter. It checks the shown balances, that loading more grows
 * the history list, and whether tapping withdraw starts WithdrawActivity. The helpers read views
 * out of a fragment's view, so a tab's view must exist before they are called.
 */
package com.velrania.fyapp.mvp.self.wallet;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.adapter.ContributeTabAdapter;
import com.velrania.fyapp.mvp.self.wallet.fragment.MineWalletFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends BackendTest {

    @Test
    public void tabsShowTheServersBalancesAndPageTheHistory() throws Exception {
        login("13800000001");
        // The first load is expected to show 20 rows and one load-more to reach 27, which is more
        // than the 25 added here, so the expected counts also include records the store already
        // holds.
        for (int i = 0; i < 25; i++) {
            JsonObject detail = new JsonObject();
            // Ids run "90" to "924", and %02d pads the seconds so the 25 times run from 00 to 24
            // in order.
            detail.addProperty("id", "9" + i);
            detail.addProperty("userId", "1");
            detail.addProperty("type", "balance");
            detail.addProperty("title", "订单" + i);
            detail.addProperty("money", "-1.00");
            detail.addProperty("time", String.format("2023-01-01 00:00:%02d", i));
            server.store().list("accountDetails").add(detail);
        }
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // Polls until the adapter exists with a second tab and the first tab's list holds its
        // first page of 20; tab returns null until the adapter is set, so the condition does not
        // throw early.
        waitFor(() -> tab(account, 1) != null && list(tab(account, 0)).getAdapter().getItemCount() == 20);
        MineWalletFragment balance = tab(account, 0);
        assertEquals("128.50", text(balance, R.id.number));
        assertEquals("320", text(tab(account, 1), R.id.number));

        // Calling onLoadMore directly asks for the next page, whose rows are expected to be
        // appended to the 20 already shown.
        balance.onLoadMore();
        waitFor(() -> list(balance).getAdapter().getItemCount() == 27);

        // The balance here is 128.50, so tapping withdraw is expected to start WithdrawActivity,
        // unlike the 0.00 balance in the next test.
        click(balance.getView().findViewById(R.id.rl_withdraw));
        assertEquals(WithdrawActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawStaysClosedBelowTen() throws Exception {
        login("13900000008");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // Waits for the fragment's view too, because text and the click below dereference
        // getView().
        waitFor(() -> tab(account, 0) != null && tab(account, 0).getView() != null);
        assertEquals("0.00", text(tab(account, 0), R.id.number));
        click(tab(account, 0).getView().findViewById(R.id.rl_withdraw));
        // A null next-started intent means the tap opened no screen.
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    private static MineWalletFragment tab(AccountActivity account, int position) {
        ViewPager pager = account.findViewById(R.id.vp_wallet);
        // Returning null before the adapter is attached lets waitFor conditions poll this helper
        // safely.
        if (pager.getAdapter() == null) return null;
        // The cast assumes every page the adapter hands out is a MineWalletFragment.
        return (MineWalletFragment) ((ContributeTabAdapter) pager.getAdapter()).getItem(position);
    }

    private static RecyclerView list(MineWalletFragment tab) {
        return tab.getView().findViewById(R.id.rv_history);
    }

    private static String text(MineWalletFragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }
}
