// Stand-in for the maker's MVP framework (com.feimeng.fdroid), written from how this app calls it.
package com.feimeng.fdroid.mvp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.feimeng.fdroid.mvp.model.api.FDApi;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter base: holds the view while its host lives. Requests wrapped in {@link #lifecycle} are
 * unsubscribed when the host is destroyed, before {@link #mView} is cleared.
 */
public abstract class FDPresenter<V extends FDView> {
    protected V mView;
    private Activity activity;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private ProgressDialog dialog;

    /** Called by the host once its view exists; runs {@link #preInit()}. */
    public void attach(V view, Activity activity) {
        this.mView = view;
        this.activity = activity;
        if (subscriptions.isUnsubscribed()) subscriptions = new CompositeSubscription();
        preInit();
    }

    /** Called by the host when it is destroyed. */
    public void detach() {
        subscriptions.unsubscribe();
        hideDialog();
        onDestroy();
        mView = null;
        activity = null;
    }

    protected void preInit() {
    }

    protected void onDestroy() {
    }

    public boolean isActive() {
        return mView != null;
    }

    public Activity getActivity() {
        return activity;
    }

    public <T> Observable<T> lifecycle(Observable<T> observable) {
        return observable.lift(new Observable.Operator<T, T>() {
            @Override
            public Subscriber<? super T> call(Subscriber<? super T> child) {
                subscriptions.add(child);
                return child;
            }
        });
    }

    /** Refuses the request when there is no network, telling an {@link FDViewNet} view. */
    public <T> Observable<T> withNet(final Observable<T> observable) {
        return Observable.defer(() -> {
            if (activity != null) {
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                if (info == null || !info.isConnected()) {
                    if (mView instanceof FDViewNet) ((FDViewNet) mView).withoutNetwork();
                    return Observable.error(new FDApi.ApiException(-1, "网络不可用"));
                }
            }
            return observable;
        });
    }

    protected void showDialog(String msg) {
        if (activity == null || activity.isFinishing()) return;
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
        }
        dialog.setMessage(msg == null || msg.isEmpty() ? "加载中" : msg);
        if (!dialog.isShowing()) dialog.show();
    }

    protected void hideDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
