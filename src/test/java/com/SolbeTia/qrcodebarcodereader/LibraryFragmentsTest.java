/*
 * Calls library code bundled into the app directly, without its screens. Covered are a
 * Reed-Solomon decoder checked against zxing's encoder, a settings loader reading a JSON file, an
 * SQLite wrapper and a versioned parcel. So are the view helpers, Glide's header-parser helpers,
 * request-option merging and equality, and a call releasing its connection. Each test builds its
 * objects by hand and calls them in the order their library does, so the assertions fix behaviour
 * the screens never reach.
 */
package com.SolbeTia.qrcodebarcodereader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.os.Parcel;
import android.view.View;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import app.image.options.RequestOptions;
import app.parcel.ParcelVersionedParcel;
import app.sqlite.SqliteDatabase;
import app.sqlite.SqliteStatement;
import app.util.TypedWrapper;
import app.util.ViewUtils;
import ci.c_2;
import ci.f;
import ci.g_2;
import ci.Transmitter;
import load.ResourceTransform;
import okhttp3.q_2;
import persistence.LocalFileStore;
import reedsolomon.GaloisField;
import s1.a_2;

/** The library fragments merged into the app, called as their libraries call them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {

    @Test
    public void reedSolomonCorrectsCodewordsInPlace() throws Exception {
        // QR's field (generator base 0) and Data Matrix's (base 1); zxing's encoder makes the codewords.
        GenericGF[] zxingFields = {GenericGF.QR_CODE_FIELD_256, GenericGF.DATA_MATRIX_FIELD_256};
        // Each GaloisField is built from the same three values as the zxing field at the same
        // index, so the decoder works in the field that made the codewords.
        GaloisField[] fields = {new GaloisField(0x011D, 256, 0), new GaloisField(0x012D, 256, 1)};
        for (int k = 0; k < fields.length; k++) {
            // Sixteen codewords: the first ten hold the data 3, 10, 17 up to 66, and encode fills
            // the last six with check words.
            int[] sent = new int[16];
            for (int i = 0; i < 10; i++) {
                sent[i] = 7 * i + 3;
            }
            new ReedSolomonEncoder(zxingFields[k]).encode(sent, 6);
            TypedWrapper decoder = new TypedWrapper(0, fields[k]);

            int[] received = sent.clone();
            // Three codewords are corrupted, at indexes 1, 8 and 14, the last being a check word.
            // Six check words correct up to three errors, so received must equal sent again after
            // correction in place.
            received[1] ^= 0x55;
            received[8] = 0;
            received[14] ^= 1;
            decoder.correctErrors(received, 6);
            assertArrayEquals(sent, received);

            int[] tooMany = sent.clone();
            // Five errors exceed that limit of three, and the test requires a ReedSolomonException
            // rather than a silently wrong result.
            for (int i = 0; i < 5; i++) {
                tooMany[i] ^= 0x80 + i;
            }
            try {
                decoder.correctErrors(tooMany, 6);
                // AssertionError is an Error, not an Exception, so the catch below lets it through
                // and the test fails.
                throw new AssertionError("five errors corrected with six check words");
            } catch (Exception e) {
                assertTrue(e instanceof ReedSolomonException);
            }
        }
    }

    @Test
    public void cachedSettingsAreReadFromTheSettingsFile() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        TypedWrapper settings = new TypedWrapper(new LocalFileStore(dir));
        // With no settings file the loader returns null. Once the JSON file exists in the files
        // folder, its cache_duration is read back.
        assertNull(settings.loadCachedSettings());
        try (FileWriter out = new FileWriter(new File(dir, "com.crashlytics.settings.json"))) {
            out.write("{\"cache_duration\":3600}");
        }
        assertEquals(3600, settings.loadCachedSettings().getInt("cache_duration"));
    }

    @Test
    public void sqliteRunsStatementsOnARealDatabase() {
        // SQLiteDatabase.create(null) opens an in-memory database, so nothing is kept between
        // tests.
        SqliteDatabase db = new SqliteDatabase(SQLiteDatabase.create(null));
        db.execSql("CREATE TABLE item (id INTEGER, name TEXT)");
        // markTransactionSuccessful must come before endTransaction. Without it, endTransaction
        // rolls back both inserts.
        db.beginTransaction();
        db.execSql("INSERT INTO item VALUES (1, 'one')");
        db.execSql("INSERT INTO item VALUES (2, 'two')");
        db.markTransactionSuccessful();
        db.endTransaction();

        try (Cursor cursor = db.query(new a_2("SELECT name FROM item WHERE id = ? AND name <> ?", new Object[]{2, "x"}))) {
            assertTrue(cursor.moveToFirst());
            assertEquals("two", cursor.getString(0));
        }
        // Bind indexes start at 1, and both rows satisfy id >= 1, so the update changes two rows.
        SqliteStatement update = new SqliteStatement(db.database.compileStatement("UPDATE item SET name = ? WHERE id >= ?"));
        update.bindString(1, "many");
        update.bindLong(2, 1);
        assertEquals(2, update.executeUpdateDelete());
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM item WHERE name = 'many'")) {
            cursor.moveToFirst();
            assertEquals(2, cursor.getInt(0));
        }
        db.close();
    }

    @Test
    public void versionedParcelReadsFieldsById() {
        Parcel parcel = Parcel.obtain();
        ParcelVersionedParcel out = new ParcelVersionedParcel(parcel);
        // Field ids rise 1, 2, 3 in the order they are written, which matters because reads only
        // move forward.
        out.setOutputField(1);
        out.writeInt(42);
        out.setOutputField(2);
        out.writeString("two");
        out.setOutputField(3);
        out.writeByteArray(new byte[]{7, 8});
        out.patchFieldSize();

        // Rewinding to position 0 lets a new reader start at the first field, and readField(2)
        // passes over field 1 to reach field 2.
        parcel.setDataPosition(0);
        ParcelVersionedParcel in = new ParcelVersionedParcel(parcel);
        assertTrue(in.readField(2));
        assertEquals("two", in.readString());
        assertTrue(in.readField(3));
        assertArrayEquals(new byte[]{7, 8}, in.readByteArray());
        // Reads go forward only: field 1 lies behind.
        assertFalse(in.readField(1));
        parcel.recycle();
    }

    @Test
    public void viewHelpersSetAlphaMatrixAndBounds() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The property sets and reads the view's transition alpha, not its ordinary alpha.
        ViewUtils.TRANSLATION_ALPHA_PROPERTY.set(view, 0.25f);
        assertEquals(0.25f, view.getTransitionAlpha(), 0f);
        assertEquals(0.25f, (Float) ViewUtils.TRANSLATION_ALPHA_PROPERTY.get(view), 0f);

        // Bounds 10, 20, 110, 70 give a width of 110 - 10 = 100 and a top of 20.
        ViewUtils.setLeftTopRightBottom(view, 10, 20, 110, 70);
        assertEquals(100, view.getWidth());
        assertEquals(20, view.getTop());

        Matrix matrix = new Matrix();
        // To-global adds the view's left and top, mapping (1, 1) to (11, 21). To-local applied to
        // that same matrix undoes it, bringing (1, 1) back.
        ViewUtils.impl.transformMatrixToGlobal(view, matrix);
        float[] point = {1, 1};
        matrix.mapPoints(point);
        assertArrayEquals(new float[]{11, 21}, point, 0f);
        ViewUtils.impl.transformMatrixToLocal(view, matrix);
        point = new float[]{1, 1};
        matrix.mapPoints(point);
        assertArrayEquals(new float[]{1, 1}, point, 0f);
    }

    /** A parser that knows streams starting with magic, as Glide's header parsers do. */
    static ImageHeaderParser parser(int magic, ImageType type, int orientation) {
        return new ImageHeaderParser() {
            @Override
            public ImageType b(InputStream is) throws java.io.IOException {
                // Each call reads one byte, so a parser matches only when that byte is the
                // stream's first. A stream already read past it gives UNKNOWN or -1.
                return is.read() == magic ? type : ImageType.UNKNOWN;
            }

            @Override
            public int c(InputStream is, i3.ArrayPool pool) throws java.io.IOException {
                return is.read() == magic ? orientation : -1;
            }
        };
    }

    @Test
    public void headerParsersAnswerInOrder() throws Exception {
        // The first parser answers to a leading 0x89, the second to 0xFF. A stream starting with
        // 0xFF gets 6 and JPEG only if the first parser's read did not use up the byte.
        List<ImageHeaderParser> parsers = Arrays.asList(parser(0x89, ImageType.PNG, 1), parser(0xFF, ImageType.JPEG, 6));
        // PushbackInputStream cannot rewind, so the fragment wraps it; each parser sees the first byte.
        assertEquals(6, com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(null, new PushbackInputStream(new ByteArrayInputStream(new byte[]{(byte) 0xFF})), parsers));
        assertEquals(ImageType.JPEG, com.bumptech.glide.load.ImageHeaderParserUtils.getType(null, new PushbackInputStream(new ByteArrayInputStream(new byte[]{(byte) 0xFF})), parsers));
        // Byte 0 matches neither parser, so the results are -1 and UNKNOWN.
        assertEquals(-1, com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(null, new ByteArrayInputStream(new byte[]{0}), parsers));
        assertEquals(ImageType.UNKNOWN, com.bumptech.glide.load.ImageHeaderParserUtils.getType(null, new ByteArrayInputStream(new byte[]{0}), parsers));
        // A null stream yields -1 instead of an error.
        assertEquals(-1, com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(null, null, parsers));
    }

    /**
     * This empty subclass gives RequestOptions the concrete type its setters return.
     */
    static final class Options extends RequestOptions<Options> {
    }

    @Test
    public void requestOptionsCombineAsSet() {
        Options base = new Options().override(10, 20);
        base.fallback();
        Options other = new Options();
        other.skipMemoryCache();
        other.lowPriority();
        other.transform(new ResourceTransform() {
        });
        // base has a 10 by 20 override and a fallback, and other has the memory-cache skip, low
        // priority and a transform. After apply, base keeps its own width and fallback and takes
        // the rest from other.
        base.apply(other);
        assertEquals(10, base.overrideWidth);
        assertFalse(base.memoryCacheEnabled);
        assertEquals(com.bumptech.glide.e_2.LOW, base.priority);
        // fallback() with no argument sets the app's image_placeholder drawable.
        assertEquals(R.drawable.image_placeholder, base.fallbackId);
        // One transform is registered for Bitmap, Drawable, BitmapDrawable and AnimatedImage.
        assertEquals(4, base.transformations.size());
        assertTrue(base.isTransformationRequired);
        // A transform given through transform() turns off the default transformations and marks a
        // transformation as required.
        assertFalse(base.useDefaultTransformations);

        // With auto-clone, a setter changes and returns a copy.
        base.autoCloneEnabled = true;
        Options copy = base.override(5, 5);
        assertEquals(10, base.overrideWidth);
        assertEquals(5, copy.overrideWidth);
        // The copy differs from base but equals, and hashes like, a clone of base given the same
        // override, so equality compares option values rather than identity.
        assertNotEquals(base, copy);
        assertEquals(base.clone().override(5, 5), copy);
        assertEquals(copy.hashCode(), base.clone().override(5, 5).hashCode());

        // Options given the same transform are equal and hash alike; a different transform is not.
        ResourceTransform transform = new ResourceTransform() {
        };
        Options first = new Options();
        first.transform(transform);
        Options second = new Options();
        second.transform(transform);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        Options different = new Options();
        different.transform(new ResourceTransform() {
        });
        assertNotEquals(first, different);
    }

    @Test
    public void transmitterReleasesItsConnectionWhenTheCallIsDone() throws Exception {
        q_2 client = new q_2();
        g_2 pool = (g_2) client.I.t;
        for (int maxIdle : new int[]{5, 0}) {
            pool.a = maxIdle;
            // Each round puts a new connection with an unconnected socket into pool.d and ties it
            // to a new call, so the two rounds differ only in the value written to pool.a.
            f connection = new f();
            connection.e = new Socket();
            pool.d.add(connection);
            Transmitter call = new Transmitter(client, null);
            call.connection = connection;
            connection.p.add(new Transmitter.TransmitterReference(call, null));

            c_2 exchange = new c_2(connection, () -> { });
            call.exchange = exchange;
            // Reporting only the first done-flag leaves the exchange set on the call. Reporting
            // the second clears it and sets connection.m to 1.
            assertNull(call.exchangeMessageDone(exchange, true, false, null));
            assertSame(exchange, call.exchange);
            call.exchangeMessageDone(exchange, false, true, null);
            assertNull(call.exchange);
            assertEquals(1, connection.m);
            // Exchange done, but the call may make more: the connection stays held.
            assertSame(connection, call.connection);

            // noMoreExchanges drops the call's connection and empties the connection's list of
            // call references, which is what lets the pool keep or close it next.
            call.noMoreExchanges(null);
            assertNull(call.connection);
            assertTrue(connection.p.isEmpty());
            // An idle connection stays pooled; a pool that keeps none evicts it and closes its socket.
            assertEquals(maxIdle != 0, pool.d.contains(connection));
            assertEquals(maxIdle == 0, connection.e.isClosed());
        }
    }
}
