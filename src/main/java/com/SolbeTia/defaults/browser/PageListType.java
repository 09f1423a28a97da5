package com.SolbeTia.defaults.browser;

import java.util.LinkedList;

/**
 * Carries the generic type LinkedList<CustomEntry> through its superclass; it declares nothing
 * itself.
 */
public final class PageListType extends lb.a_2<LinkedList<CustomEntry>> {

}
