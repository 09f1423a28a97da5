/*
 * Collects parse output into one shared list, with kind selecting how each accepted object is
 * added. Most kinds append a single ParseError or all elements of a List. Kinds 2 and 6 instead
 * hand the list and an Exception to CompanionParser.a and IconParser.d.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class CompanionErrorConsumer implements Consumer {
    // Selects which action accept performs on the list.
    public final int kind;

    public final List errors;

    public CompanionErrorConsumer(int kind, List list) {
        this.kind = kind;
        this.errors = list;
    }

    @Override
    public final void accept(Object object) {
        // Kinds 0 to 12 are explicit. Every other value, 13 or -1 alike, reaches the default and
        // appends the object as a String, so a kind outside that range still expects a String
        // argument.
        switch (kind) {
            case 0: {this.errors.addAll((List)object);

                break;
            }
            case 1: {this.errors.add((ParseError)object);

                break;
            }
            case 2: {CompanionParser.a(this.errors, (Exception)object);

                break;
            }
            case 3: {this.errors.add((ParseError)object);

                break;
            }
            case 4: {this.errors.addAll((List)object);

                break;
            }
            case 5: {this.errors.add((ParseError)object);

                break;
            }
            case 6: {IconParser.d(this.errors, (Exception)object);

                break;
            }
            case 7: {this.errors.addAll((List)object);

                break;
            }
            case 8: {this.errors.add((ParseError)object);

                break;
            }
            case 9: {this.errors.addAll((List)object);

                break;
            }
            case 10: {this.errors.add((ParseError)object);

                break;
            }
            case 11: {this.errors.addAll((List)object);

                break;
            }
            case 12: {this.errors.add((ParseError)object);

                break;
            }
            default: {this.errors.add((String)object);

                break;
            }
        }
    }
}
