/*
 * Holds one order's game id, product name, price and channel id as strings, set and read through
 * plain accessors.
 */
package cn.cmgame.billing.util;

public class OrderInfo {

    private String gameId;
    private String productName;
    private String price;
    private String channelId;

    public String getGameId() {
	return gameId;
    }

    public void setGameId(String gameId) {
	this.gameId = gameId;
    }

    public String getPrice() {
	return price;
    }

    public void setPrice(String price) {
	this.price = price;
    }

    public String getChannelId() {
	return channelId;
    }

    public void setChannelId(String channelId) {
	this.channelId = channelId;
    }

    public String getProductName() {
	return productName;
    }

    public void setProductName(String productName) {
	this.productName = productName;
    }

    @Override
    public String toString() {
	// Joins the four fields with "-", for example "g1-Coins-2-c9"; a field that was never set
	// prints as "null".
	return new StringBuffer("").append(gameId).append("-")
		.append(productName).append("-").append(price).append("-")
		.append(channelId).toString();
    }

}
