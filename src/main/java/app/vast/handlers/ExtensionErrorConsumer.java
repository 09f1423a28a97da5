/*
 * Routes each accepted object into one shared list according to kind. Kinds 1, 3, 5 and 7 append a
 * ParseError, kind 2 appends a VastBeacon and kind 8 appends every element of a List. Kinds 0, 4
 * and 6 pass the list and an Exception to CategoryParser.a, ExtensionParser.b and
 * MediaFileParser.c.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.CategoryParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

public final class ExtensionErrorConsumer implements Consumer {
    // Selects which action accept performs on the list.
    public final int kind;
    public final List errors;

    public ExtensionErrorConsumer(int kind, List list) {
        super();
        this.kind = kind;
        this.errors = list;
    }

    @Override
    public final void accept(Object object) {

        // Any kind above 8 or below 0 takes the default and calls ViewableImpressionParser.b, so
        // its argument has to be an Exception or the cast throws ClassCastException.
        switch (kind) {
            case 0: {CategoryParser.a(this.errors, (Exception)object);

                break;
            }
            case 1: {this.errors.add(((ParseError) object));

                break;
            }
            case 2: {this.errors.add(((VastBeacon) object));

                break;
            }
            case 3: {this.errors.add(((ParseError) object));

                break;
            }
            case 4: {ExtensionParser.b(this.errors, (Exception)object);

                break;
            }
            case 5: {this.errors.add(((ParseError) object));

                break;
            }
            case 6: {MediaFileParser.c(this.errors, (Exception)object);

                break;
            }
            case 7: {this.errors.add(((ParseError) object));

                break;
            }
            case 8: {this.errors.addAll(((List) object));

                break;
            }
            default: {ViewableImpressionParser.b(this.errors, (Exception)object);

                break;
            }
        }
    }
}
