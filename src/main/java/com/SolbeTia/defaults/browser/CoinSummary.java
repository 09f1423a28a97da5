package com.SolbeTia.defaults.browser;

/**
 * Plain mutable holder; float fields read 0 until they are set.
 */
public final class CoinSummary {

    @hb.b_2("c")
    public String symbol;

    @hb.b_2("n")
    public String name;

    @hb.b_2("p")
    public float changePercent;

    @hb.b_2("h1")
    public float changeOneHour;

    @hb.b_2("h24")
    public float changeTwentyFourHours;

    @hb.b_2("u")
    public String url;

}
