/*
 * Holds the integral wall user's balance as a public int.
 */
package cn.callerio.news.ui.market.model;

public class MarketInfo {
    public int balance;
}
