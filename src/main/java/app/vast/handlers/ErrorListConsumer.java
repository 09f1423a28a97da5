/*
 * Turns parse callbacks into additions on one shared list, with the kind chosen at construction
 * deciding the action. Depending on the kind, accept appends a ParseError or String, appends all
 * of a received List, or gives the list and an Exception to IconClicksParser.d, VastTreeParser.e
 * or WrapperParser.h.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class ErrorListConsumer implements Consumer {
    // Selects which action accept performs on the list.
    public final int kind;
    public final List errors;

    public ErrorListConsumer(int kind, List list) {
        super();
        this.kind = kind;
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {

        // Explicit cases cover 0 to 10; any other kind, including 11, appends a ParseError through
        // the default branch. Kinds 0, 1, 6 and 7 behave identically, so choosing between them
        // changes nothing in this class.
        switch (kind) {
            case 0: {this.errors.add(((ParseError) obj));

                break;
            }
            case 1: {this.errors.add(((ParseError) obj));

                break;
            }
            case 2: {this.errors.addAll(((List) obj));

                break;
            }
            case 3: {IconClicksParser.d(this.errors, (Exception)obj);

                break;
            }
            case 4: {this.errors.add(((String) obj));

                break;
            }
            case 5: {this.errors.addAll(((List) obj));

                break;
            }
            case 6: {this.errors.add(((ParseError) obj));

                break;
            }
            case 7: {this.errors.add(((ParseError) obj));

                break;
            }
            case 8: {VastTreeParser.e(this.errors, (Exception)obj);

                break;
            }
            case 9: {this.errors.addAll(((List) obj));

                break;
            }
            case 10: {WrapperParser.h(this.errors, (Exception)obj);

                break;
            }
            default: {this.errors.add(((ParseError) obj));

                break;
            }
        }
    }
}
