/*
 * Feeds one shared list from resource and tree parsing callbacks, with kind fixing the action.
 * Most kinds append a ParseError and kind 1 appends a String. Kinds 12 and above, as well as
 * negative kinds, append every element of a List. Kinds 6, 7, 8 and 10 hand the list and an
 * Exception to helpers on IconParser, InLineParser, JavaScriptResourceParser and
 * StaticResourceParser.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.JavaScriptResourceParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.List;

public final class ResourceErrorConsumer implements Consumer {
    // Selects which action accept performs on the list.
    public final int kind;
    public final List errors;
    public ResourceErrorConsumer(int kind, List list) {
        super();
        this.kind = kind;
        this.errors = list;
    }

    @Override
    public final void accept(Object object) {

        switch (kind) {
            case 0: {this.errors.add(((ParseError) object));

                break;
            }
            case 1: {this.errors.add(((String) object));

                break;
            }
            case 2: {this.errors.add(((ParseError) object));

                break;
            }
            case 3: {this.errors.add(((ParseError) object));

                break;
            }
            case 4: {this.errors.add(((ParseError) object));

                break;
            }
            case 5: {this.errors.add(((ParseError) object));

                break;
            }
            case 6: {IconParser.a(this.errors, (Exception)object);

                break;
            }
            case 7: {InLineParser.k(this.errors, (Exception)object);

                break;
            }
            case 8: {JavaScriptResourceParser.a(this.errors, (Exception)object);

                break;
            }
            case 9: {this.errors.add(((ParseError) object));

                break;
            }
            case 10: {StaticResourceParser.b(this.errors, (Exception)object);

                break;
            }
            // Kind 11 is the only one that passes the received object first, as a String, and the
            // list second, here to VastTreeParser.c.
            case 11: {VastTreeParser.c((String) object, this.errors);

                break;
            }
            case 12: {this.errors.addAll(((List) object));

                break;
            }
            // The default does what case 12 does, so any kind other than 0 to 11, for example 13
            // or -1, expects a List and adds all its elements.
            default: {
                this.errors.addAll(((List) object));
            }
        }
    }
}
