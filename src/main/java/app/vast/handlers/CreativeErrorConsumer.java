/*
 * One shared list receives whatever a creative-level parse callback produces, with the integer
 * kind fixing how. Kinds differ in the element type they add (ParseError, String, StaticResource
 * or VastBeacon) or in whether they add every element of a List. Kind 3, kind 12 and the default
 * instead call static helpers on CreativeParser, ViewableImpressionParser and WrapperParser with
 * the list and an Exception. The list is untyped, so different kinds can put different element
 * types into the same list.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class CreativeErrorConsumer implements Consumer {
    // Selects which action accept performs on the list.
    public final int kind;
    public final List errors;
    public CreativeErrorConsumer(int kind, List list) {
        super();
        this.kind = kind;
        this.errors = list;
    }

    @Override
    public final void accept(Object object) {
        // Kinds 0 to 12 have cases; any other value, such as 13, runs the default and calls
        // WrapperParser.g, so the argument must then be an Exception.
        switch (kind) {
            case 0: {this.errors.add(((ParseError )object));

                break;
            }
            case 1: {this.errors.add(((String) object));

                break;
            }
            // Kinds 2 and 4 add a StaticResource and a VastBeacon, so this list can hold parsed
            // model objects as well as errors.
            case 2: {this.errors.add(((StaticResource) object));

                break;
            }
            case 3: {CreativeParser.a(this.errors, (Exception)object);

                break;
            }
            case 4: {this.errors.add(((VastBeacon) object));

                break;
            }
            case 5: {this.errors.add(((ParseError) object));

                break;
            }
            case 6: {this.errors.addAll(((List) object));

                break;
            }
            case 7: {this.errors.addAll(((List) object));

                break;
            }
            case 8: {this.errors.add(((ParseError) object));

                break;
            }
            case 9: {this.errors.add(((ParseError) object));

                break;
            }
            case 10: {this.errors.add(((ParseError) object));

                break;
            }
            case 11: {this.errors.addAll(((List) object));

                break;
            }
            case 12: {ViewableImpressionParser.d(this.errors, (Exception)object);

                break;
            }
            default: {WrapperParser.g(this.errors, (Exception)object);

            }
        }
    }
}
