/*
 * VersionedParcel backed by an Android Parcel, which splits the data into fields that each start
 * with a two-int header of total size and field id. When writing, setOutputField fills in the
 * previous field's size through patchFieldSize and then writes a placeholder header, so the latest
 * field keeps size 0 until patchFieldSize runs again. When reading, readField skips field by field
 * using the stored sizes until it finds the requested id, leaving the parcel at that field's
 * payload. Sub-parcels share the same Parcel and the three caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.fragment.app.a1_2;
import androidx.versionedparcelable.VersionedParcel;

import collection.CacheMap;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {
    /**
     * Id of the field being written, or -1 before any; patchFieldSize uses it to find the header
     * to fill in.
     */
    public int currentKey;
    /**
     * Id from the most recently read header, or -1 before any header is read.
     */
    public int nextKey;
    /**
     * Read offset of the next unread header, advanced by each field's stored size.
     */
    public int position;
    public final Parcel parcel;
    public final String prefix;
    public final int endPosition;
    public final int startPosition;
    /**
     * Maps each written field id to the offset of its header.
     */
    public final SparseIntArray positions = new SparseIntArray();

    @Override
    public final ParcelVersionedParcel createSubParcel() {
        // The child starts at the current data position and ends at the current field's end, or at
        // this parcel's end if no field has been read yet.
        return new ParcelVersionedParcel(this.parcel, this.parcel.dataPosition(), this.position == this.startPosition ? this.endPosition : this.position, a1_2.f(new StringBuilder(), this.prefix, "  "), this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        int length = this.parcel.readInt();
        // A negative length marks null, matching the -1 that writeByteArray writes.
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final boolean readField(int fieldId) {
        while (true) {
            // Reaching the end without a match means the field is absent.
            if (this.position >= this.endPosition) {
                break;
            }
            int _nextKey = this.nextKey;
            if (_nextKey == fieldId) {
                return true;
            } else if (String.valueOf(_nextKey).compareTo(String.valueOf(fieldId)) > 0) {
                break;
            } else {
                // Jumps to the next header and reads its size and id, leaving the parcel at that
                // field's payload so later reads return its value if the id matches.
                this.parcel.setDataPosition(this.position);
                int sizeOfField = this.parcel.readInt();
                this.nextKey = this.parcel.readInt();
                // The size covers header plus payload, so this lands on the following header.
                this.position += sizeOfField;
            }
        }
        if (this.nextKey != fieldId) {
            return false;
        }
        return true;
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // Uses this class's loader to resolve the Parcelable's class.
        return this.parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final void setOutputField(int fieldId) {
        // Closes the previous field first, so its header holds the right size before a new field
        // starts.
        patchFieldSize();
        this.currentKey = fieldId;
        this.positions.put(fieldId, this.parcel.dataPosition());
        // Placeholder size, overwritten by patchFieldSize when the field ends.
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public final void writeBoolean(boolean val) {
        this.parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] arr) {
        if (arr != null) {
            this.parcel.writeInt(arr.length);
            this.parcel.writeByteArray(arr);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void writeInt(int val) {
        this.parcel.writeInt(val);
    }

    @Override
    public final void writeParcelable(Parcelable p) {
        this.parcel.writeParcelable(p, 0);
    }

    @Override
    public final void writeString(String val) {
        this.parcel.writeString(val);
    }

    public final void patchFieldSize() {
        int fieldId = this.currentKey;
        if (fieldId >= 0) {
            int headerPosition = this.positions.get(fieldId);
            int fieldEnd = this.parcel.dataPosition();
            this.parcel.setDataPosition(headerPosition);
            // The size counts from the header start, header included: a header at 100 followed by
            // one int ends at 112 and stores 12.
            this.parcel.writeInt(fieldEnd - headerPosition);
            // Restores the write position so writing continues after the field.
            this.parcel.setDataPosition(fieldEnd);
        }
    }

    public ParcelVersionedParcel(Parcel in) {
        // Covers the data from the current position to the end, with new caches.
        this(in, in.dataPosition(), in.dataSize(), "", new CacheMap<String, Method>(), new CacheMap<String, Method>(), new CacheMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String prefix, CacheMap<String, Method> readCache, CacheMap<String, Method> writeCache, CacheMap<String, Class> outputCache) {
        super(readCache, writeCache, outputCache);
        this.currentKey = -1;
        this.nextKey = -1;
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.prefix = prefix;
    }
}
