/*
 * Checks that OrderInfo.toString joins game id, product name, price and channel id with hyphens,
 * writing null for a product name never set.
 */
package cn.cmgame.billing.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OrderInfoTest {

    @Test
    public void toStringJoinsTheFieldsWithHyphens() {
        OrderInfo order = new OrderInfo();
        order.setGameId("g1");
        order.setPrice("6");
        order.setChannelId("c2");
        assertEquals("g1-null-6-c2", order.toString());
        order.setProductName("gold");
        assertEquals("g1-gold-6-c2", order.toString());
    }
}
