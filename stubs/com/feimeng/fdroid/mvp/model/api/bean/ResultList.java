// Stand-in for the maker's MVP framework (com.feimeng.fdroid), written from how this app calls it.
package com.feimeng.fdroid.mvp.model.api.bean;

import java.util.List;

/** One page of a paged list. */
public class ResultList<T> {
    public List<T> list;

    public List<T> getList() {
        return list;
    }
}
