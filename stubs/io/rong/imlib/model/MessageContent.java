// Stand-in for Rong IM's client library (io.rong.imlib), which can't be had here; written from this
// app's calls. The body of a message, carrying its sender's user info.
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
