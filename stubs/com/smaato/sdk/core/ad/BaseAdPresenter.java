package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's base ad presenter (a type only here). */
public class BaseAdPresenter {
}
