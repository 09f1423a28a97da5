/*
 * Adapts a DiMacros helper to a function interface: apply casts its argument to Float and passes
 * it with the stored DI constructor, so non-Float input throws.
 */
package app.ralbetra;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class MacroFloatFunction implements com.smaato.sdk.video.vast.tracking.macro.a_2.a_3 {
    public final DiConstructor diConstructor;

    public MacroFloatFunction(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public final Object apply(Object f) {
        return DiMacros.i(this.diConstructor, (Float) f);
    }
}
