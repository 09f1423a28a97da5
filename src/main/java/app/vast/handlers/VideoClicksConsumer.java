/*
 * Wraps VideoClicksParser.b as a Consumer of Strings, capturing the XML parser, a VideoClicks
 * builder and three lists for click-throughs, click trackings and custom clicks. Each accept
 * passes all of these plus the received String, so the same builder and lists are shared by every
 * call.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.ArrayList;
import java.util.List;

public final class VideoClicksConsumer implements Consumer {
    public final VideoClicks.Builder builder;

    public final List customClicks;

    public final List clickTrackings;

    public final RegistryXmlParser parser;

    public final List clickThroughs;

    /**
     * The constructor takes clickThroughs, clickTrackings and customClicks in the same order that
     * accept passes them on, so swapping arguments here would hand the wrong list to each slot.
     */
    public VideoClicksConsumer(RegistryXmlParser xmlPullParserWrapper, VideoClicks.Builder vastVideoClicksBuilder, ArrayList clickThroughs, ArrayList clickTrackings, ArrayList customClicks) {
        super();
        this.parser = xmlPullParserWrapper;
        this.builder = vastVideoClicksBuilder;
        this.clickThroughs = clickThroughs;
        this.clickTrackings = clickTrackings;
        this.customClicks = customClicks;
    }

    @Override
    public final void accept(Object obj) {
        VideoClicksParser.b(this.parser, this.builder, this.clickThroughs, this.clickTrackings, this.customClicks, (String)obj);
    }
}
