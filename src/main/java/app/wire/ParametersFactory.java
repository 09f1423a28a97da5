/*
 * Key manager base whose subclasses also map one message to another through transform; its
 * primitive creators pass up to KeyManagerBase.
 */
package app.wire;

public abstract class ParametersFactory extends KeyManagerBase {
    @SafeVarargs
    public ParametersFactory(Class primitiveClass, PrimitiveCreator... formats) {
        super(primitiveClass, formats);
    }

    public abstract ProtoMessage transform(ProtoMessage format);
}
