// Stand-in for the maker's MVP framework (com.feimeng.fdroid), written from how this app calls it.
package com.feimeng.fdroid.mvp.model.api;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.FDApiFinish;
import com.feimeng.fdroid.mvp.model.api.bean.FDResponse;

import rx.Observable;
import rx.Subscriber;

/** Base of the app's API wrapper: unwraps the server envelope and feeds results to a finish. */
public class FDApi {

    /** A failure status or a transport error, carrying the message to show. */
    public static class ApiException extends RuntimeException {
        public final ApiError error;

        public ApiException(int code, String message) {
            super(message);
            error = new ApiError(code, message);
        }
    }

    /** The data of a successful envelope, or an {@link ApiException} with the server's message. */
    protected static <T> Observable<T> data(Observable<? extends FDResponse<T>> response) {
        return response.flatMap(r -> r.isSuccess() ? Observable.just(r.getData())
                : Observable.<T>error(new ApiException(r.getCode(), r.getInfo())));
    }

    public static <T> Subscriber<T> subscriber(final FDApiFinish<T> finish) {
        return new Subscriber<T>() {
            @Override
            public void onStart() {
                finish.start();
            }

            @Override
            public void onNext(T t) {
                finish.success(t);
            }

            @Override
            public void onError(Throwable e) {
                ApiError error = e instanceof ApiException ? ((ApiException) e).error : new ApiError(-1, e.getMessage());
                finish.fail(error, error.message);
                finish.stop();
            }

            @Override
            public void onCompleted() {
                finish.stop();
            }
        };
    }
}
