/*
 * Turns a parsed key message into a primitive object, choosing the expected message shape from the
 * type given at construction.
 */
package app.wire;

import java.security.GeneralSecurityException;

import crypto.KeyMaterial;

public final class KeyManagerFactory extends PrimitiveCreator {
    public final int type;

    public KeyManagerFactory(int type, Class cls) {
        super(cls);
        this.type = type;
    }

    @Override
    public final Object create(ProtoMessage messageLite) throws GeneralSecurityException {
        // Type 0 reads a SimpleKeyMessage's key bytes. Any other type casts to
        // ParameterizedKeyMessage and also passes its params size, so a message of the wrong class
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                SimpleKeyMessage simpleKey = (SimpleKeyMessage) messageLite;
                return new SimplePrimitive(simpleKey.getKeyValue().toBytes());
            default:
                ParameterizedKeyMessage parameterizedKey = (ParameterizedKeyMessage) messageLite;
                return new ParameterizedPrimitive(new KeyMaterial(parameterizedKey.getKeyValue().toBytes()), parameterizedKey.getParams().getSize());
        }
    }
}
