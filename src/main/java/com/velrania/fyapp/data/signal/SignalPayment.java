package com.velrania.fyapp.data.signal;

/**
 * A payment result on RxBus.
 */
public class SignalPayment {
    public boolean status;

    public SignalPayment(boolean status) {
        this.status = status;
    }
}
