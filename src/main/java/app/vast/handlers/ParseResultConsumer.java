/*
 * Implements NonNullConsumer to hand each ParseResult, together with an error list and a second
 * output list, to one of three static handlers chosen by kind. Kind 0 goes to
 * ArrayXmlClassParser.a, kind 1 to CompanionAdsParser.b, and every other value to
 * IconClicksParser.b. The lists are passed by reference, so the handler sees the caller's own
 * lists.
 */
package app.vast.handlers;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class ParseResultConsumer implements NonNullConsumer {
    // Selects which parser handles the result.
    public final int kind;
    public final List error;
    public final List creatives;

    public ParseResultConsumer(List error, List creatives, int kind) {
        super();
        this.kind = kind;
        this.error = error;
        this.creatives = creatives;
    }

    @Override
    public final void accept(Object obj) {

    // Every branch casts the argument to ParseResult, so any other type throws ClassCastException
    // whatever the kind.
    switch (kind) {


        case 0: {ArrayXmlClassParser.a(this.error, this.creatives, ((ParseResult) obj));

            break;
        }
        case 1: {CompanionAdsParser.b(this.error, this.creatives, ((ParseResult) obj));

            break;
        }
        default: {IconClicksParser.b(this.error, this.creatives, ((ParseResult) obj));

            break;
        }
        }
    }
}
