/*
 * Defers a DiMacros lookup: each get call passes the stored DI constructor to the helper anew, so
 * nothing is computed at construction or cached.
 */
package app.ralbetra;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class MacroValueSupplier implements com.smaato.sdk.video.vast.tracking.macro.b_2.a_2 {
    public final DiConstructor diConstructor;

    public MacroValueSupplier(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public final Object get() {
        return DiMacros.m(this.diConstructor);
    }
}
