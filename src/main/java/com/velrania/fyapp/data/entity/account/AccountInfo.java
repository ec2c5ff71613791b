/*
 * Serializable holder for an account's score, balance and credit, all kept as strings.
 */
package com.velrania.fyapp.data.entity.account;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    public String score;
    public String balance;
    public String credit;
}
