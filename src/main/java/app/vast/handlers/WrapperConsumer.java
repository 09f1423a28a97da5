/*
 * Wraps WrapperParser.j as a Consumer of Strings, holding the XML parser, a Wrapper builder and
 * three lists captured at construction. Each accept passes them in a fixed order, with the
 * received String last.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.ArrayList;
import java.util.List;

public final class WrapperConsumer implements Consumer {
    public final List warnings;

    public final List errors;
    public final Wrapper.Builder builder;

    public final List extensions;

    public final RegistryXmlParser parser;

    /**
     * The third argument is typed List rather than ArrayList and is stored as warnings, which
     * accept passes between errors and the builder.
     */
    public WrapperConsumer(RegistryXmlParser xmlPullParserWrapper, ArrayList errors, List list, Wrapper.Builder vastWrapperBuilder, ArrayList extensions) {
        super();
        this.parser = xmlPullParserWrapper;
        this.errors = errors;
        this.warnings = list;
        this.builder = vastWrapperBuilder;
        this.extensions = extensions;
    }

    @Override
    public final void accept(Object obj) {
        WrapperParser.j(this.parser, this.errors, this.warnings, this.builder, this.extensions, (String)obj);
    }
}
