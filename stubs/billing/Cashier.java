// Billing stand-in: a plain replacement for the WeChat Pay and Alipay apps and their SDKs, which
// can't be had here. It takes the pay order that the app's server made and answers, on the main
// thread, whether the user paid it. It answers unpaid, as for a user who leaves the cashier
// without paying; only test code puts in a Payer that pays.
package billing;

import android.os.Handler;
import android.os.Looper;

public final class Cashier {
    /** Whether the user pays that pay order on that channel ("wxpay" or "alipay"). */
    public interface Payer {
        boolean pays(String channel, String payOrder);
    }

    public interface Result {
        void paid(boolean paid);
    }

    private static final Payer UNPAID = (channel, payOrder) -> false;
    private static volatile Payer payer = UNPAID;

    private Cashier() {
    }

    /** Tests only: the payer that answers; null puts back the unpaid one. */
    public static void setPayer(Payer p) {
        payer = p == null ? UNPAID : p;
    }

    /** Answers later on the main thread, as the payment apps do; an empty pay order is never paid. */
    public static void pay(String channel, String payOrder, Result result) {
        final boolean paid = payOrder != null && !payOrder.isEmpty() && payer.pays(channel, payOrder);
        new Handler(Looper.getMainLooper()).post(() -> result.paid(paid));
    }
}
