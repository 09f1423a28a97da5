/*
 * Wraps an Android SQLiteProgram and forwards typed bind calls and closing to it.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class SqliteProgram implements Closeable {
	public final SQLiteProgram program;

	public SqliteProgram(SQLiteProgram program) {
		this.program = program;
	}

	/**
	 * Takes the value before the index, unlike the other bind methods; the call to the program
	 * still passes the index first.
	 */
	public final void bindDouble(double value, int index) {
		program.bindDouble(index, value);
	}

	public final void bindLong(int index, long value) {
		program.bindLong(index, value);
	}

	public final void bindNull(int index) {
		program.bindNull(index);
	}

	public final void bindBlob(byte[] blob, int index) {
		program.bindBlob(index, blob);
	}

	public final void bindString(int index, String string) {
		program.bindString(index, string);
	}

	@Override
	public final void close() {
		program.close();
	}
}
