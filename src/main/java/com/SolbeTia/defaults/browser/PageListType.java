/*
 * Gson type token capturing LinkedList<CustomEntry> for generic list (de)serialization.
 */
package com.SolbeTia.defaults.browser;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;

public final class PageListType extends TypeToken<LinkedList<CustomEntry>> {

}
