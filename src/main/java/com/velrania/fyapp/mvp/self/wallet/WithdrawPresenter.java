/*
 * Presenter for the withdraw screen; its test method has an empty body.
 */
package com.velrania.fyapp.mvp.self.wallet;

public class WithdrawPresenter extends WithdrawContract.Presenter {
    @Override
    public void test() {

    }
}
