/*
 * Concrete presenter for the local tab; it adds nothing to its contract's empty base.
 */
package com.velrania.fyapp.mvp.show.article.home.fragment;

public class TabLocalPresenter extends TabLocalContract.Presenter {
}
