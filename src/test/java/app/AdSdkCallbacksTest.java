/*
 * Drives the ad SDK's callback classes directly, using plain SDK objects and proxy callbacks, and
 * checks what each one adds to a list, sets on a builder or calls on a callback. Most consumers
 * take an integer kind in their constructor, and the kind picks the branch that runs, so each test
 * pairs a kind with the effect it expects. Every proxy records its calls in the shared calls list.
 * Assertions on that list therefore check both which methods ran and their order within one test.
 * JUnit builds a fresh instance for each test, so calls starts empty every time.
 */
package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.webkit.WebResourceError;

import app.brilalio.*;
import app.consumers.*;
import app.ralbetra.*;
import app.vast.collect.ListAddConsumer;
import app.vast.collect.TransformingListIterator;
import app.vast.handlers.*;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.browser.*;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.vast.model.*;
import com.smaato.sdk.video.vast.parser.*;
import com.smaato.sdk.video.vast.player.b_2;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ad SDK's callbacks in app/vast, ralbetra, brilalio and consumers, called as the SDK would. */
public class AdSdkCallbacksTest {
    /**
     * Entries are kept in call order across all proxies of one test, so assertions compare whole
     * sequences rather than single calls.
     */
    final List<String> calls = new ArrayList<>();

    /** A callback of the given interface that notes each call as "name[arguments]". */
    <T> T callback(Class<T> type) {
        // Every call returns null, which fits the void callback methods these tests invoke.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            calls.add(m.getName() + (a == null ? "" : Arrays.deepToString(a)));
            return null;
        }));
    }

    /**
     * Unlike a bare asList, this builds a mutable ArrayList. Because a, b and c below hold
     * different contents, they stay unequal, so comparisons by content show which list went into
     * which slot.
     */
    static ArrayList<Object> list(Object... items) {
        return new ArrayList<>(asList(items));
    }

    @Test
    public void listConsumersAddWhatTheyAreGivenAndTurnExceptionsIntoErrors() {
        ParseError error = new ParseError("Ad", null);
        Companion companion = new Companion();
        VastBeacon beacon = new VastBeacon();
        StaticResource resource = new StaticResource();
        List<Object> items = new ArrayList<>();
        // Kind 0 adds each element of a collection separately, so a and b become two entries. Most
        // consumers after it append their single argument as is.
        new ListAddConsumer(0, items).accept(asList("a", "b"));
        new ListAddConsumer(4, items).accept(companion);
        new ExtensionErrorConsumer(2, items).accept(beacon);
        new CreativeErrorConsumer(2, items).accept(resource);
        new AdErrorListConsumer(11, items).accept("c");
        new TrackingListConsumer(3, items).accept(error);
        // Kind 12 also flattens its list, leaving d rather than a nested list in items.
        new ResourceErrorConsumer(12, items).accept(asList("d"));
        assertEquals(asList("a", "b", companion, beacon, resource, "c", error, "d"), items);

        // Given an Exception, every consumer here adds a ParseError that wraps that same exception
        // instead of adding it raw, including kinds 0 and 99.
        Exception failure = new Exception("bad value");
        List<Object> errors = new ArrayList<>();
        for (Consumer consumer : new Consumer[] {new ListAddConsumer(1, errors), new CompanionErrorConsumer(2, errors),
                new CreativeErrorConsumer(99, errors), new ErrorListConsumer(3, errors), new ExtensionErrorConsumer(0, errors),
                new ResourceErrorConsumer(6, errors), new TrackingListConsumer(99, errors)}) {
            consumer.accept(failure);
        }
        // Seven consumers give seven errors, one each.
        assertEquals(7, errors.size());
        for (Object parsed : errors) {
            assertSame(failure, ((ParseError) parsed).exception);
        }
        // Kind 2 of AdErrorListConsumer wraps the failure again, under the name Advertiser, with a
        // new message and the original as cause. It lands at index 7, after the seven earlier
        // errors.
        new AdErrorListConsumer(2, errors).accept(failure);
        ParseError advertiser = (ParseError) errors.get(7);
        assertEquals("Advertiser", advertiser.name);
        assertEquals("Unable to parse Advertiser name value", advertiser.exception.getMessage());
        assertSame(failure, advertiser.exception.getCause());
    }

    @Test
    public void childDispatchersHandTheTagWithTheirListsAndBuilderToTheParser() {
        RegistryXmlParser parser = new RegistryXmlParser();
        // Distinct contents keep a, b and c unequal, so the recorded child lists show each list's
        // position.
        ArrayList<Object> a = list("a"), b = list("b"), c = list("c");
        Ad.Builder ad = new Ad.Builder();
        Linear.Builder linear = new Linear.Builder();
        ArrayXmlClassParser source = new ArrayXmlClassParser();
        Verification.Builder verification = new Verification.Builder();
        VideoClicks.Builder clicks = new VideoClicks.Builder();
        Wrapper.Builder wrapper = new Wrapper.Builder();
        // Each dispatcher, given a tag, records on the parser the tag followed by its other
        // constructor arguments in their given order, leaving out the parser and the kind. For
        // example, ArrayParserConsumer(source, parser, a, b) records Ad, source, a, b.
        new AdOrLinearConsumer(parser, ad, a, 0).accept("AdSystem");
        new AdOrLinearConsumer(parser, linear, a, 1).accept("Duration");
        new ArrayParserConsumer(source, parser, a, b).accept("Ad");
        new ArrayParserConsumer(parser, a, b, c).accept("Error");
        new CompanionAdsConsumer(parser, a, b).accept("Companion");
        new VerificationConsumer(parser, a, b, verification).accept("JavaScriptResource");
        new VideoClicksConsumer(parser, clicks, a, b, c).accept("ClickThrough");
        new WrapperConsumer(parser, a, b, wrapper, c).accept("VASTAdTagURI");
        // parser.children keeps one list per dispatch, so a single comparison checks every call
        // and their order.
        assertEquals(asList(asList("AdSystem", ad, a), asList("Duration", linear, a), asList("Ad", source, a, b),
                asList("Error", a, b, c), asList("Companion", a, b), asList("JavaScriptResource", a, b, verification),
                asList("ClickThrough", clicks, a, b, c), asList("VASTAdTagURI", a, b, wrapper, c)), parser.children);

        ParseError first = new ParseError("Icon", null), second = new ParseError("Companion", null);
        List<Object> errors = new ArrayList<>(), values = new ArrayList<>();
        // Whatever the kind, every error of a result is added to errors, and the value is added
        // only when it is not null. The second result adds its error but no value; the third adds
        // click and no errors.
        new ParseResultConsumer(errors, values, 0).accept(new ParseResult("ad", asList(first)));
        new ParseResultConsumer(errors, values, 1).accept(new ParseResult(null, asList(second)));
        new ParseResultConsumer(errors, values, 2).accept(new ParseResult("click", new ArrayList<>()));
        assertEquals(asList(first, second), errors);
        assertEquals(asList("ad", "click"), values);
    }

    @Test
    public void builderSettersSetTheFieldTheirKindNames() {
        Companion.Builder companion = new Companion.Builder();
        MediaFile.Builder media = new MediaFile.Builder();
        List<String> events = asList("start");
        // Each kind selects one builder field. Kind 0 of CompanionApiConsumer sets apiFramework
        // and kind 1 sets trackingEvents; the assertion lists the field that each call reaches, in
        // call order.
        new CompanionApiConsumer(companion, 0).accept("omid");
        new CompanionApiConsumer(companion, 1).accept(events);
        new CompanionIdConsumer(companion, 0).accept("c1");
        new CompanionIdConsumer(companion, 1).accept("end-card");
        // The same consumer takes different argument types by kind: a float for expandedHeight at
        // kind 0 and a String for altText at kind 1.
        new CompanionSizeConsumer(companion, 0).accept(250f);
        new CompanionSizeConsumer(companion, 1).accept("Logo");
        new MediaFileSetterConsumer(media, 0).accept("video/mp4");
        new MediaFileSetterConsumer(media, 1).accept("h264");
        assertEquals(asList("omid", events, "c1", "end-card", 250f, "Logo", "video/mp4", "h264"),
                asList(companion.apiFramework, companion.trackingEvents, companion.id, companion.renderingMode,
                        companion.expandedHeight, companion.altText, media.mediaType, media.codec));
    }

    @Test
    public void macroSuppliersReturnTheSdkValueAndWebCallbacksGetTheUrlOrError() {
        // coppa is a static flag, so it is set back to false at once to keep other tests from
        // seeing true.
        SmaatoSdk.coppa = true;
        assertEquals(true, new CoppaValueSupplier().get());
        SmaatoSdk.coppa = false;
        DiConstructor di = new DiConstructor();
        // MacroValueSupplier returns the very DiConstructor it was given, and MacroFloatFunction
        // hands its float back unchanged, here 1.5f.
        assertSame(di, new MacroValueSupplier(di).get());
        assertEquals(1.5f, new MacroFloatFunction(di).apply(1.5f));

        // Kind 0 calls onPageFinishedLoading and kind 1 calls processOpen, each with the stored
        // URL.
        new UrlCallbackConsumer("https://ad.test/a", 0).accept(callback(BaseWebViewClient.WebViewClientCallback.class));
        new UrlCallbackConsumer("https://ad.test/b", 1).accept(callback(MraidInteractor.Callback.class));
        // Only toString shows in the record, because deepToString prints the error as offline.
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return 0; }
            public CharSequence getDescription() { return "offline"; }
            public String toString() { return "offline"; }
        };
        // Kind 0 reports the error through onGeneralError, with null as the second recorded
        // argument.
        new WebErrorConsumer(0, error, null).accept(callback(BaseWebViewClient.WebViewClientCallback.class));
        MraidPresenterImpl presenter = new MraidPresenterImpl();
        presenter.mraidJsProperties.expandProperties = "{\"width\":320}";
        // Kind 1 passes the BiConsumer the property name together with the presenter's stored
        // value for it, so expandProperties yields the JSON set just above.
        new WebErrorConsumer(1, new MraidPresenterImpl$a(presenter), "expandProperties").accept(callback(BiConsumer.class));
        assertEquals(asList("onPageFinishedLoading[https://ad.test/a]", "processOpen[https://ad.test/b]",
                "onGeneralError[offline, null]", "accept[expandProperties, {\"width\":320}]"), calls);
    }

    @Test
    public void transformingIteratorsMapEachElementAndRefuseSetAndAdd() {
        List<String> words = new ArrayList<>(asList("ad", "vast"));
        // The iterator maps each element of the backing list iterator through transform, here the
        // word length, so ad gives 2 and vast gives 4.
        TransformingListIterator<String, Integer> lengths = new TransformingListIterator<String, Integer>(words.listIterator()) {
            public Integer transform(String word) {
                return word.length();
            }
        };
        assertEquals(Integer.valueOf(2), lengths.next());
        assertEquals(Integer.valueOf(4), lengths.next());
        // After two next calls, previous returns the last element again (vast, length 4),
        // following ListIterator cursor rules.
        assertEquals(Integer.valueOf(4), lengths.previous());
        // remove goes through to the backing list and drops vast, the element last returned.
        lengths.remove();
        assertEquals(asList("ad"), words);
        // set and add throw rather than writing to the backing list.
        assertThrows(UnsupportedOperationException.class, () -> lengths.set(1));
        assertThrows(UnsupportedOperationException.class, () -> lengths.add(1));
    }

    @Test
    public void appConsumersDoWhatTheirKindsSelect() {
        DiRegistry registry = new DiRegistry();
        // Kind 2 registers DiConfiguration as a module in the registry it is given.
        new ActionConsumer(2).accept(registry);
        assertEquals(asList(DiConfiguration.class), registry.modules);
        // Each of the next calls records one method on its proxy, in the order the assertion
        // lists. For example, CallbackConsumer kind 99 calls onContentStartedToLoad on a
        // VastElementPresenter.
        new ActionConsumer(6).accept(callback(MraidInteractor.Callback.class));
        new ActionConsumer(0).accept(callback(b_2.b_3.class));
        new CallbackConsumer(12).accept(callback(MraidInteractor.Callback.class));
        new CallbackConsumer(99).accept(callback(VastElementPresenter.class));
        // FlagConsumer passes its stored boolean, IntConsumer its int and StringConsumer its
        // String, as the recorded argument lists show.
        new FlagConsumer(1, true).accept(callback(NetworkStateMonitor.Callback.class));
        new IntConsumer(60, 1).accept(callback(BaseWebChromeClient.WebChromeClientCallback.class));
        new StringConsumer("too large", 1).accept(callback(ResizeManager.Listener.class));
        assertEquals(asList("processVisibilityParamsCheck", "f", "processCollapse", "onContentStartedToLoad",
                "onNetworkStateChanged[true]", "onProgressChanged[60]", "onResizeFailed[too large]"), calls);

        // The override records i at the moment a runs, so the test sees the state that
        // CallbackConsumer kind 18 leaves behind.
        b_2 player = new b_2() {
            public void a() {
                calls.add("a after clear: " + i);
            }
        };
        // The stale entry shows that kind 18 empties i before calling a. The eighth record, at
        // index 7, shows [].
        player.i.add("stale");
        new CallbackConsumer(18).accept(player);
        assertEquals("a after clear: []", calls.get(7));
    }

    @Test
    public void browserHandsOnTheLoadedUrlThenClosesAndOnlyLogsWithoutOne() {
        // The fields are filled in steps, so each CallbackConsumer kind 1 call meets a different
        // state.
        a_2 browser = new a_2();
        browser.b = new BrowserModel();
        browser.b.a = callback(Logger.class);
        browser.d = callback(LinkHandler.class);
        // Of the two calls made before a URL is given, exactly one Logger error is recorded, and
        // neither reaches the link handler or closes the view.
        new CallbackConsumer(1).accept(browser);
        browser.f = callback(BrowserView.class);
        new CallbackConsumer(1).accept(browser);
        // Once StringConsumer kind 0 has given the landing URL, the next kind 1 call hands that
        // URL to the LinkHandler and then calls closeBrowser on the view.
        new StringConsumer("https://ad.test/landing", 0).accept(browser);
        new CallbackConsumer(1).accept(browser);
        assertEquals(asList("error[BROWSER, Internal error: loadUrl() was not called, []]",
                "handleUrlOnBackGround[https://ad.test/landing, null, null]", "closeBrowser"), calls);
    }
}
