package androidx.versionedparcelable;

import android.os.Parcelable;

import collection.CacheMap;

import java.lang.reflect.Method;

/**
 * Stand-in for androidx.versionedparcelable's VersionedParcel: the caches and the field-by-id
 * reads and writes that a parcel implementation provides.
 */
public abstract class VersionedParcel {
    public final CacheMap<String, Method> mReadCache;
    public final CacheMap<String, Method> mWriteCache;
    public final CacheMap<String, Class> mParcelizerCache;

    public VersionedParcel(CacheMap<String, Method> readCache, CacheMap<String, Method> writeCache, CacheMap<String, Class> parcelizerCache) {
        mReadCache = readCache;
        mWriteCache = writeCache;
        mParcelizerCache = parcelizerCache;
    }

    /**
     * Only the abstract primitives are declared here, while androidx's VersionedParcel also has
     * concrete field-id methods, such as readInt(def, fieldId), built on readField and these.
     */
    protected abstract VersionedParcel createSubParcel();

    protected abstract boolean readField(int fieldId);

    protected abstract void setOutputField(int fieldId);

    protected abstract boolean readBoolean();

    protected abstract byte[] readByteArray();

    protected abstract CharSequence readCharSequence();

    protected abstract int readInt();

    protected abstract <T extends Parcelable> T readParcelable();

    protected abstract String readString();

    protected abstract void writeBoolean(boolean val);

    protected abstract void writeByteArray(byte[] arr);

    protected abstract void writeCharSequence(CharSequence charSequence);

    protected abstract void writeInt(int val);

    protected abstract void writeParcelable(Parcelable p);

    protected abstract void writeString(String val);
}
