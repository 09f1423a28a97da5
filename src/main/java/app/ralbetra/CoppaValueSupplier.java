/*
 * Supplies the current COPPA setting, read from the SDK's static getter on every get call rather
 * than cached.
 */
package app.ralbetra;

import com.smaato.sdk.core.SmaatoSdk;

public final class CoppaValueSupplier implements com.smaato.sdk.video.vast.tracking.macro.c_2.a_2 {

    @Override
    public final Object get() {
        return SmaatoSdk.getCoppa();
    }
}
