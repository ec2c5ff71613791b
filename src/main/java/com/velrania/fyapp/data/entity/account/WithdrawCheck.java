/*
 * Holds one boolean flag, isWeixinAuth, for a withdrawal check result.
 */
package com.velrania.fyapp.data.entity.account;

public class WithdrawCheck {
    public boolean isWeixinAuth;
}
