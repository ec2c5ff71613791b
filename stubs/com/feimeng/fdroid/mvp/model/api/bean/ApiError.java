// Stand-in for the maker's MVP framework (com.feimeng.fdroid), written from how this app calls it.
package com.feimeng.fdroid.mvp.model.api.bean;

public class ApiError {
    public final int code;
    public final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
