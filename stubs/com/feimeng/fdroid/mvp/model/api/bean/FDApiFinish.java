// Stand-in for the maker's MVP framework (com.feimeng.fdroid), written from how this app calls it.
package com.feimeng.fdroid.mvp.model.api.bean;

/** Callbacks of one request: start, then success or fail, then stop. */
public abstract class FDApiFinish<T> {
    public void start() {
    }

    public abstract void success(T data);

    public abstract void fail(ApiError error, String msg);

    public void stop() {
    }
}
