/*
 * Static helpers for three stores in the app's files directory: a Base64-encoded config file B.enc
 * parsed into AppContext.configEntries, and plain JSON files favoritesB and customsB holding
 * CustomEntry lists. Reads return fallbacks instead of throwing, and writes drop I/O errors
 * silently. removeFavorite edits the caller's list in place before rewriting favoritesB.
 */
package com.SolbeTia.defaults.browser;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Scanner;

import core.AppContext;

public final class FavoritesStore {

	/**
	 * Returns an empty string when the input is not valid Base64 or decoding fails, so callers
	 * cannot tell a failure from an empty payload.
	 */
	public static String decodeBase64(String encoded) {
		String decoded = "";
		try {
			byte[] base64 = Base64.decode(encoded, Base64.DEFAULT);
			decoded = new String(base64, "UTF-8");
		} catch (Exception e) {
		}
		return decoded;
	}

	public static void loadConfig() {
		File configFile = new File(AppContext.context.getFilesDir() + "/B.enc");
		if (configFile.exists()) {
			// read and deserialize
			String jsonString = "";
			try {
				FileInputStream input = new FileInputStream(configFile);
				// The \A delimiter matches only at the start of input, so one next() returns the
				// whole file; an empty file yields an empty string.
				Scanner s = new Scanner(input, "UTF-8").useDelimiter("\\A");
				String base64 = s.hasNext() ? s.next() : "";
				s.close();
				byte[] decoded = Base64.decode(base64, Base64.DEFAULT);
				jsonString = new String(decoded, "UTF-8");
				AppContext.configEntries = (new Gson()).fromJson(jsonString, CustomEntry[].class);
			} catch (Exception e) {
				// Any read or parse failure sets the entries to null, while a missing file leaves
				// the previous value untouched.
				AppContext.configEntries = null;
			}
		}
	}

	public static LinkedList<CustomEntry> readFavorites() {
		Gson gson = new Gson();
		File favoritesFile = new File(AppContext.context.getFilesDir() + "/favoritesB");
		try {
			FileReader fileReader = new FileReader(favoritesFile);
			BufferedReader reader = new BufferedReader(fileReader);
			StringBuilder sb = new StringBuilder();
			String instr = reader.readLine();
			while (instr != null) {
				sb.append(instr);
				sb.append("\n");
				instr = reader.readLine();
			}
			reader.close();
			instr = sb.toString();
			// Lines are rejoined with newlines before parsing; an empty file makes Gson return
			// null rather than an empty list, while a missing or unreadable file returns a new
			// empty list.
			return gson.fromJson(instr, new TypeToken<LinkedList<CustomEntry>>() {});
		} catch (Exception e) {
			return new LinkedList<CustomEntry>();
		}
	}

	public static void removeFavorite(LinkedList<CustomEntry> list, CustomEntry entry) {
		Iterator<CustomEntry> faveIterator = list.iterator();
		while (faveIterator.hasNext()) {
			// Removes every entry that shares the itemId, not just the first, then saves the whole
			// list.
			if (faveIterator.next().itemId == entry.itemId) {
				faveIterator.remove();
			}
		}
		saveFavorites(list);
	}

	public static void saveCustoms(LinkedList<CustomEntry> list) {
		Gson gson = new Gson();
		String dataString = gson.toJson(list, new TypeToken<LinkedList<CustomEntry>>() {}.getType());
		File outFile = new File(AppContext.context.getFilesDir() + "/customsB");
		try {
			try (Writer writer = new FileWriter(outFile)) {
				writer.write(dataString);
			}
		} catch (Exception e) {
		}
	}

	public static void saveFavorites(LinkedList<CustomEntry> list) {
		Gson gson = new Gson();
		String dataString = gson.toJson(list, new TypeToken<LinkedList<CustomEntry>>() {}.getType());
		File outFile = new File(AppContext.context.getFilesDir() + "/favoritesB");
		try {
			try (Writer writer = new FileWriter(outFile)) {
				writer.write(dataString);
			}
		} catch (Exception e) {
		}
	}

}
