package app.wire;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's PrimitiveFactory: makes one primitive class from a key proto. */
public abstract class PrimitiveCreator {
    public final Class primitiveClass;

    public PrimitiveCreator(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object create(ProtoMessage key) throws GeneralSecurityException;
}
