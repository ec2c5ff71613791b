// Stand-in for the maker's MVP framework (com.feimeng.fdroid), written from how this app calls it.
package com.feimeng.fdroid.mvp.model.api.bean;

public abstract class ApiFinish1<T> extends FDApiFinish<T> {
}
