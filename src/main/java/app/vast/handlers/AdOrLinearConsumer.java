/*
 * Receives a String from the parser and forwards it to either AdParser.a or LinearParser.d,
 * together with the shared XML parser, a builder and an error list. The builder is stored untyped
 * and cast only when accept runs.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class AdOrLinearConsumer implements Consumer {
    // 0 feeds an Ad builder, any other value a Linear builder.
    public final int kind;
    public final RegistryXmlParser parser;

    /**
     * Must be an Ad.Builder when kind is 0 and a Linear.Builder for any other kind; a mismatch
     * throws ClassCastException in accept.
     */
    public final Object builder;

    public final List adParseErrors;

    public AdOrLinearConsumer(RegistryXmlParser parser, Object builder, ArrayList adParseErrors, int kind) {
        super();
        this.kind = kind;
        this.parser = parser;
        this.builder = builder;
        this.adParseErrors = adParseErrors;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {AdParser.a(this.parser, ((Ad.Builder) this.builder), this.adParseErrors, ((String) obj));

                break;
            }
            default: {LinearParser.d(this.parser, ((Linear.Builder) this.builder), this.adParseErrors, ((String) obj));

                break;
            }
        }
    }
}
