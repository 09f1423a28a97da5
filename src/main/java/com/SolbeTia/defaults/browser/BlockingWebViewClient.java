/*
 * Web view client that blocks requests whose host the ad blocker lists, answering them with a tiny
 * placeholder HTML body instead of fetching them. Each verdict is cached per full URL string. Both
 * shouldInterceptRequest overloads share that cache, and the activity's blockingDisabled flag
 * bypasses them. After a page finishes loading, the client may run the current entry's script
 * snippets. It lets the web view load every URL when the entry's navigation mode is 1, and
 * otherwise only URLs containing allowedUrlPart.
 */
package com.SolbeTia.defaults.browser;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.util.concurrent.ConcurrentHashMap;

import adblock.AdBlocker;
import okhttp3.HttpUrl;

public final class BlockingWebViewClient extends WebViewClient {
    public final BActivity activity;
    /**
     * Keyed by the full URL string, so each distinct URL is checked once even when many share a
     * host; entries are never removed. The web view asks from several threads at once, so the map
     * is a concurrent one.
     */
    public ConcurrentHashMap<String, Boolean> blockCache = new ConcurrentHashMap<>();

    public BlockingWebViewClient(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Scripts run only when scriptLevel exceeds 1000 and an entry is selected. Each tag string
        // is executed as a javascript: URL, in array order.
        if (activity.scriptLevel > 1000 && activity.currentEntry != null) {
            final String[] jsList = activity.currentEntry.tags;
            for (String js : jsList) {
                view.loadUrl("javascript:" + js);
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (activity.blockingDisabled) {
            return super.shouldInterceptRequest(view, url);
        }

        final boolean block;
        if (!blockCache.containsKey(url)) {
            // only the host is checked; an unparsable url is checked as an empty host
            HttpUrl httpUrl = null;
            try {
                final HttpUrl.Builder builder = new HttpUrl.Builder();
                // A malformed URL makes parsing or building throw IllegalArgumentException, which
                // is caught so httpUrl stays null.
                builder.parse$okhttp(null, url);
                httpUrl = builder.build();
            } catch (IllegalArgumentException e) {
            }
            block = AdBlocker.isBlocked(httpUrl != null ? httpUrl.host() : "");
            blockCache.put(url, block);
        } else {
            block = blockCache.get(url);
        }

        // A blocked request is answered in place with a minimal HTML div, so no network fetch
        // happens for it.
        return block ? new WebResourceResponse("text/html", "utf-8",
                       new ByteArrayInputStream(
                           "<div id='blocked123456'><p></p></div>".getBytes())) : super.shouldInterceptRequest(view, url);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Returning false lets the web view load the URL itself, and true stops it. Unlike
        // onPageFinished, this reads currentEntry without a null check, so an entry must be set
        // before any navigation.
        return activity.currentEntry.navigationMode == 1 ? false : !url.contains(activity.allowedUrlPart);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        if (activity.blockingDisabled) {
            return super.shouldInterceptRequest(view, request);
        }

        final boolean block;
        // Same lookup as the string overload, keyed by the request URL's string form, so both
        // overloads share cache entries.
        if (!blockCache.containsKey(request.getUrl().toString())) {
            final String url = request.getUrl().toString();
            HttpUrl httpUrl = null;
            try {
                final HttpUrl.Builder builder = new HttpUrl.Builder();
                builder.parse$okhttp(null, url);
                httpUrl = builder.build();
            } catch (IllegalArgumentException e) {
            }
            block = AdBlocker.isBlocked(httpUrl != null ? httpUrl.host() : "");
            blockCache.put(request.getUrl().toString(), block);
        } else {
            block = blockCache.get(request.getUrl().toString());
        }

        return block ? new WebResourceResponse("text/html", "utf-8",
                       new ByteArrayInputStream(
                           "<div id='blocked123456'><p></p></div>".getBytes())) : super.shouldInterceptRequest(view, request);
    }
}
