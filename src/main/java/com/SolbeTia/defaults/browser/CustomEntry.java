/*
 * Gson model of one entry in the downloaded config and in the saved favorites and customs lists,
 * keyed by short JSON names; FavoritesStore matches entries by itemId.
 */
package com.SolbeTia.defaults.browser;

import com.google.gson.annotations.SerializedName;

public final class CustomEntry {

	@SerializedName("t")
	public String title;

	@SerializedName("l")
	public String link;

	@SerializedName("i")
	public int itemId;

	@SerializedName("a")
	public String imageUrl;

	@SerializedName("o")
	public String logoUrl;

	@SerializedName("c")
	public int colorIndex;

	@SerializedName("x")
	public String extra;

	@SerializedName("d")
	public String description;

	@SerializedName("p")
	public int popupMode;

	@SerializedName("r")
	public int rank;

	@SerializedName("js")
	public String[] tags;

	@SerializedName("g")
	public int navigationMode;

	/**
	 * Gson builds this class through its no-argument constructor, so an entry without the f key
	 * keeps false here, while visible has no initializer and stays null.
	 */
	@SerializedName("f")
	public Boolean enabled = Boolean.FALSE;

	@SerializedName("v")
	public Boolean visible;
}
