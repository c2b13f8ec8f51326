/*
 * Wallet balance, kept as a string rather than a number.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 钱包余额
 */
public class MoneyBean {

    private String money;

    public String getMoney() {
        return money;
    }
}
