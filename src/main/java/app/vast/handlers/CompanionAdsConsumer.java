/*
 * Adapts CompanionAdsParser.a to the Consumer interface by capturing the XML parser, the ad list
 * and the error list at construction. Each accept supplies them again, with the received object
 * cast to String.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class CompanionAdsConsumer implements Consumer {
    public final RegistryXmlParser parser;

    public final List errors;

    public final List adList;

    public CompanionAdsConsumer(RegistryXmlParser xmlPullParserWrapper, ArrayList adList, ArrayList errors) {
        super();
        this.parser = xmlPullParserWrapper;
        this.adList = adList;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        CompanionAdsParser.a(this.parser, this.adList, this.errors, (String)obj);
    }
}
