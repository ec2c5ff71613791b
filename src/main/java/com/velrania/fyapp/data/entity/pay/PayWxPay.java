package com.velrania.fyapp.data.entity.pay;

/**
 * WeChat Pay prepay data.
 */
public class PayWxPay {
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
