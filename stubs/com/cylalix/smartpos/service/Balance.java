// Stand-in for the smart-POS device service: the electronic-cash balance read from a card, in minor units.
package com.cylalix.smartpos.service;

public class Balance {
    private long balance;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

}
