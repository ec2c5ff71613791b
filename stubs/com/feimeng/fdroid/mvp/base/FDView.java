// Stand-in for the maker's MVP framework (com.feimeng.fdroid), written from how this app calls it.
package com.feimeng.fdroid.mvp.base;

/** Marker for the view side of a contract. */
public interface FDView {
}
