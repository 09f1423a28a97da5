package com.smaato.sdk.banner.csm;

/** Stand-in for the Smaato SDK's banner CSM presenter (a type only here). */
public interface BannerCsmAdPresenter {
}
