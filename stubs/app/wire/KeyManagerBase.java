package app.wire;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Tink's KeyTypeManager: the primitive factories of one key type, asked by primitive class. */
public abstract class KeyManagerBase {
    private final Map<Class, PrimitiveCreator> factories = new HashMap<>();

    public KeyManagerBase(Class keyClass, PrimitiveCreator... factories) {
        for (PrimitiveCreator factory : factories) {
            // A second factory for the same primitive class replaces the first, while Tink's
            // KeyTypeManager rejects duplicate factories with IllegalArgumentException.
            this.factories.put(factory.primitiveClass, factory);
        }
    }

    public final Object getPrimitive(ProtoMessage key, Class primitiveClass) throws GeneralSecurityException {
        PrimitiveCreator factory = this.factories.get(primitiveClass);
        if (factory == null) {
            throw new IllegalArgumentException("Requested primitive class " + primitiveClass.getName() + " not supported.");
        }
        return factory.create(key);
    }
}
