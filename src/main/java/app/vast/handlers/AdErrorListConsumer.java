/*
 * Consumer that feeds one error list during ad parsing, with the action chosen by the kind given
 * at construction. Depending on the kind, accept appends a ParseError or String, appends every
 * element of a received List, or passes the list and a received Exception to a static helper on
 * AdParser, CompanionParser, LinearParser or b1_2. The list is shared by reference, so results
 * appear in the caller's list at once.
 */
package app.vast.handlers;

import androidx.fragment.app.b1_2;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class AdErrorListConsumer implements Consumer {
    // Selects which action accept performs on the list.
    public final int kind;
    public final List errors;

    public AdErrorListConsumer(int kind, List list) {
        super();
        this.kind = kind;
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {

        // Kinds 0 to 11 have their own cases; any other number, such as 12, falls to the default
        // and appends a ParseError. A mismatch between kind and argument type surfaces as a
        // ClassCastException.
        switch (kind) {
            case 0: {this.errors.add(((ParseError) obj));

                break;
            }
            case 1: {AdParser.c(this.errors, (Exception)obj);

                break;
            }
            // Kind 2 is the only one that supplies extra arguments, a fixed message and an element
            // name, alongside the exception and the list.
            case 2: {b1_2.j("Unable to parse Advertiser name value", (Exception)obj, "Advertiser", this.errors);

                break;
            }
            case 3: {CompanionParser.i(this.errors, (Exception)obj);

                break;
            }
            case 4: {this.errors.addAll(((List) obj));

                break;
            }
            case 5: {this.errors.addAll(((List) obj));

                break;
            }
            case 6: {this.errors.add(((ParseError) obj));

                break;
            }
            case 7: {this.errors.addAll(((List) obj));

                break;
            }
            case 8: {this.errors.addAll(((List) obj));

                break;
            }
            case 9: {this.errors.addAll(((List) obj));

                break;
            }
            case 10: {LinearParser.h(this.errors, (Exception)obj);

                break;
            }
            case 11: {this.errors.add(((String) obj));

                break;
            }
            default: {this.errors.add(((ParseError) obj));

                break;
            }
        }
    }
}
