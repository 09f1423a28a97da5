package app.wire;

import crypto.KeyMaterial;

/** Stand-in for the Tink primitive made from key material and a size taken from the key's parameters. */
public final class ParameterizedPrimitive {
    public final KeyMaterial material;
    public final int size;

    public ParameterizedPrimitive(KeyMaterial material, int size) {
        this.material = material;
        this.size = size;
    }
}
