/*
 * Bridges a String callback into one of two static parse routines that share the same XML parser
 * and two output lists. The constructor chosen fixes the kind. The constructor taking an
 * ArrayXmlClassParser sets kind 0 and routes to ArrayXmlClassParser.c with that instance. The
 * constructor taking a source list sets kind 1 and routes to VastTreeParser.a with that list.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.ArrayList;
import java.util.List;

public final class ArrayParserConsumer implements Consumer {
    public final List extras;
    // An ArrayXmlClassParser when kind is 0, otherwise a List.
    public final Object source;

    public final int kind;
    public final RegistryXmlParser parser;
    public final List outputs;

    public ArrayParserConsumer(ArrayXmlClassParser arrayXmlClassParserbase, RegistryXmlParser xmlPullParserWrapper, ArrayList outputs, ArrayList extras) {
        super();
        this.kind = 0;
        this.source = arrayXmlClassParserbase;
        this.parser = xmlPullParserWrapper;
        this.outputs = outputs;
        this.extras = extras;
    }

    public ArrayParserConsumer(RegistryXmlParser xmlPullParserWrapper, ArrayList outputs, ArrayList extras, ArrayList source) {
        super();
        this.kind = 1;
        this.parser = xmlPullParserWrapper;
        this.outputs = outputs;
        this.extras = extras;
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {

        // The constructors can only produce kinds 0 and 1, so the default branch serves kind 1;
        // source is cast to List there, which matches what the second constructor stored.
        switch (kind) {
            case 0: {ArrayXmlClassParser.c(((ArrayXmlClassParser)this.source), this.parser, this.outputs, this.extras, ((String) obj));

                break;
            }
            default: {VastTreeParser.a(this.parser, this.outputs, this.extras, (List)this.source,(String) obj);

                break;
            }
        }
    }
}
