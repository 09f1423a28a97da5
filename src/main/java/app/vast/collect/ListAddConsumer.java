/*
 * Adapts one mutable list into a Consumer whose behaviour is picked by an integer kind fixed at
 * construction, so a single class can serve many parser callbacks. Each accept call does one of
 * three things: it appends the received object, appends all elements of a received list or
 * collection, or hands the list and a received exception to a static helper on a parser class. The
 * list is held by reference and changed in place, so the caller sees each addition as soon as the
 * callback returns.
 */
package app.vast.collect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.AdParametersParser;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.Collection;
import java.util.List;

public final class ListAddConsumer implements Consumer {

    // Selects which action accept performs on the list.
    public final int kind;
    /**
     * Shared with the caller and changed directly by accept, so an unmodifiable list would make
     * add and addAll throw UnsupportedOperationException.
     */
    public final List items;

    public ListAddConsumer(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final void accept(Object object) {
        // Each case casts the argument to the type it expects, so pairing a kind with an object of
        // another type throws ClassCastException at the cast. Kinds 0 to 14 are handled
        // explicitly; any other value, such as 15 or -1, takes the default branch and appends the
        // object as a ParseError.
        switch (kind) {
            default: {
                this.items.add((ParseError)object);
                return;
            }
            case 14: {
                this.items.add((VastBeacon)object);
                return;
            }
            case 13: {
                this.items.add((ParseError)object);
                return;
            }
            case 12: {
                this.items.add((ParseError)object);
                return;
            }
            case 11: {
                this.items.addAll((List)object);
                return;
            }
            case 10: {
                // Kinds 1, 6, 9 and 10 pass the list and the received Exception to a static parser
                // helper rather than adding the exception to the list.
                InLineParser.c(this.items, (Exception)object);
                return;
            }
            case 9: {
                InLineParser.a(this.items, (Exception)object);
                return;
            }
            case 8: {
                this.items.add((String)object);
                return;
            }
            case 7: {
                this.items.add((ParseError)object);
                return;
            }
            case 6: {
                IconClicksParser.c(this.items, (Exception)object);
                return;
            }
            case 5: {
                this.items.add((ParseError)object);
                return;
            }
            case 4: {
                this.items.add((Companion)object);
                return;
            }
            case 3: {
                this.items.addAll((List)object);
                return;
            }
            case 2: {
                this.items.addAll((List)object);
                return;
            }
            case 1: {
                AdParametersParser.a(this.items, (Exception)object);
                return;
            }
            // Kind 0 has no body and no return, so it leaves the switch and reaches the addAll
            // below; it is the only kind that gets there, since every other branch returns first.
            case 0: 
        }
        this.items.addAll((Collection)object);
    }
}
