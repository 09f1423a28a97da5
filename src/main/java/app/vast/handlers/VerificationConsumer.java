/*
 * Adapts VerificationParser.e to a String Consumer. The XML parser, error list, verification list
 * and Verification builder are captured once, and each accept passes them on with the received
 * String. Every call receives the same builder and list instances, so a change one call makes is
 * visible to the next.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.ArrayList;
import java.util.List;

public final class VerificationConsumer implements Consumer {
    public final List parseErrors;

    public final List verifications;

    public final Verification.Builder builder;

    public final RegistryXmlParser parser;

    public VerificationConsumer(RegistryXmlParser xmlPullParserWrapper, ArrayList parseErrors, ArrayList verifications, Verification.Builder vastVerificationBuilder) {
        super();
        this.parser = xmlPullParserWrapper;
        this.parseErrors = parseErrors;
        this.verifications = verifications;
        this.builder = vastVerificationBuilder;
    }

    @Override
    public final void accept(Object obj) {
        VerificationParser.e(this.parser, this.parseErrors, this.verifications, this.builder, (String)obj);
    }
}
