// Stand-in for the maker's MVP framework (com.feimeng.fdroid), written from how this app calls it.
package com.feimeng.fdroid.mvp.model.api.bean;

/** The server's envelope: {"code":200,"info":"...","data":...}; any other code is a failure. */
public class Response<T> implements FDResponse<T> {
    public int code;
    public String info;
    public T data;

    @Override
    public boolean isSuccess() {
        return code == 200;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public T getData() {
        return data;
    }
}
