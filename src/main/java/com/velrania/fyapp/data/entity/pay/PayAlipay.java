package com.velrania.fyapp.data.entity.pay;

/**
 * Signed Alipay order string.
 */
public class PayAlipay {
    public String payStr;
}
