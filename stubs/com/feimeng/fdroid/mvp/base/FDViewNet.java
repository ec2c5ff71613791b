// Stand-in for the maker's MVP framework (com.feimeng.fdroid), written from how this app calls it.
package com.feimeng.fdroid.mvp.base;

/** A view that wants to hear when a request is refused for lack of a network. */
public interface FDViewNet extends FDView {
    void withoutNetwork();
}
