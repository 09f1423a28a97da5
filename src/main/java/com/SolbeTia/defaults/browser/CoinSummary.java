/*
 * Gson data holder that maps the short JSON keys of one coin record onto readable public fields;
 * it has no behavior of its own.
 */
package com.SolbeTia.defaults.browser;

import com.google.gson.annotations.SerializedName;

public final class CoinSummary {

    @SerializedName("c")
    public String symbol;

    @SerializedName("n")
    public String name;

    /**
     * A key absent from the JSON leaves its field at the Java default, 0 for the floats and null
     * for the strings.
     */
    @SerializedName("p")
    public float changePercent;

    @SerializedName("h1")
    public float changeOneHour;

    @SerializedName("h24")
    public float changeTwentyFourHours;

    @SerializedName("u")
    public String url;

}
