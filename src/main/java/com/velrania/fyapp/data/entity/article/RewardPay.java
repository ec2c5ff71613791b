/*
 * Holds a payment string together with a PayWxPay object for a reward.
 */
package com.velrania.fyapp.data.entity.article;

import com.velrania.fyapp.data.entity.pay.PayWxPay;

public class RewardPay {
    public String payment;
    public PayWxPay wxpay;
}
