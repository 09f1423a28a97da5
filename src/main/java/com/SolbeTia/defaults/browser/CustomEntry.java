package com.SolbeTia.defaults.browser;

public final class CustomEntry {

	@hb.b_2("t")
	public String title;

	@hb.b_2("l")
	public String link;

	@hb.b_2("i")
	public int itemId;

	@hb.b_2("a")
	public String imageUrl;

	@hb.b_2("o")
	public String logoUrl;

	@hb.b_2("c")
	public int colorIndex;

	@hb.b_2("x")
	public String extra;

	@hb.b_2("d")
	public String description;

	@hb.b_2("p")
	public int popupMode;

	@hb.b_2("r")
	public int rank;

	@hb.b_2("js")
	public String[] tags;

	@hb.b_2("g")
	public int navigationMode;

	/**
	 * enabled defaults to FALSE but visible to null, so visible needs a null check before
	 * unboxing.
	 */
	@hb.b_2("f")
	public Boolean enabled = Boolean.FALSE;

	@hb.b_2("v")
	public Boolean visible;
}
