/*
 * Pairs an integer order state code with a count. getOrderState turns the stored code into a
 * MeOrderState through MeOrderState.fromCode on each call rather than caching it.
 */
package com.example.loginlibrary;

import com.example.loginlibrary.enums.MeOrderState;

public class OrderStateCount {

    private int stateCode;
    private int count;

    /**
     * The no-argument constructor leaves stateCode and count at 0.
     */
    public OrderStateCount() {
    }

    public int getCount() {
        return count;
    }

    public MeOrderState getOrderState() {
        return MeOrderState.fromCode(stateCode);
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public OrderStateCount(int stateCode, int count) {
        this.stateCode = stateCode;
        this.count = count;
    }
}
