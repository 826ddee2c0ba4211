/*
 * Stand-in for TalkingData's order record (vendor SDK, not served): id, amount and currency of
 * an order, as TCAgent logs it.
 */
package com.tendcloud.tenddata;

public class Order {
    private final String orderId;
    private final int amount;
    private final String currency;

    private Order(String orderId, int amount, String currency) {
        this.orderId = orderId;
        this.amount = amount;
        this.currency = currency;
    }

    public static Order createOrder(String orderId, int amount, String currency) {
        return new Order(orderId, amount, currency);
    }

    @Override
    public String toString() {
        return orderId + " " + amount + " " + currency;
    }
}
