/*
 * Applies each accepted object to one shared list, with the action picked by kind. Kinds 0, 4 and
 * 6 add all elements of a List, kinds 3, 7 and 8 add a ParseError, and kind 5 adds a String. Kind
 * 2 and kinds 9 to 12 pass the list and an Exception to static helpers on CompanionAdsParser,
 * TrackingParser, VerificationParser, VideoClicksParser and ViewableImpressionParser.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.TrackingParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class TrackingListConsumer implements Consumer {
    // Selects which action accept performs on the list.
    public final int kind;
    public final List list;

    public TrackingListConsumer(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object object) {

        switch (kind) {
            case 0: {this.list.addAll((List)object);

                break;
            }
            // Kind 1 adds the object without any cast, so it is the one kind here that takes a
            // value of any type, including null where the list allows it.
            case 1: {this.list.add(object);

                break;
            }
            case 2: {CompanionAdsParser.d(this.list, (Exception)object);

                break;
            }
            case 3: {this.list.add((ParseError)object);

                break;
            }
            case 4: {this.list.addAll((List)object);

                break;
            }
            case 5: {this.list.add((String)object);

                break;
            }
            case 6: {this.list.addAll((List)object);

                break;
            }
            case 7: {this.list.add((ParseError)object);

                break;
            }
            case 8: {this.list.add((ParseError)object);

                break;
            }
            case 9: {TrackingParser.a(this.list, (Exception)object);

                break;
            }
            case 10: {VerificationParser.b(this.list, (Exception)object);

                break;
            }
            case 11: {VideoClicksParser.e(this.list, (Exception)object);

                break;
            }
            case 12: {ViewableImpressionParser.c(this.list, (Exception)object);

                break;
            }
            // Kinds 13 and up, and negative kinds, land here and call WrapperParser.f, so the
            // argument must be an Exception; anything else throws ClassCastException at the cast.
            default: {WrapperParser.f(this.list, (Exception)object);

                break;
            }
        }
    }
}
