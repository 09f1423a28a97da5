/*
 * Adapts an Android SQLiteDatabase to the b_2 interface by forwarding SQL execution, transaction
 * calls and closing to it. Queries go through a cursor factory that hands each compiled query to
 * its d_2 object before the cursor is built.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import s1.a_2;
import s1.b_2;
import s1.d_2;

public final class SqliteDatabase implements b_2 {

	/**
	 * A shared empty array, so rawQueryWithFactory receives no selection arguments of its own.
	 */
	public static final String[] NO_ARGS = new String[0];

	public final SQLiteDatabase database;

	public SqliteDatabase(SQLiteDatabase database) {
		this.database = database;
	}

	public void execSql(String sql) {
		database.execSQL(sql);
	}

	public Cursor rawQuery(String sql) {
		// Wraps sql in an a_2 with null as its second argument and sends it down the same path as
		// query.
		return query(new a_2(sql, null));
	}

	public Cursor query(d_2 query) {
		// Whatever query.m() returns is used as the SQL text.
		return database.rawQueryWithFactory(new SqliteCursorFactory(query), query.m(), NO_ARGS, null);
	}

	public void beginTransaction() {
		database.beginTransaction();
	}

	public void markTransactionSuccessful() {
		database.setTransactionSuccessful();
	}

	/**
	 * Commits only if markTransactionSuccessful ran after beginTransaction; otherwise the work is
	 * rolled back.
	 */
	public void endTransaction() {
		database.endTransaction();
	}

	@Override
	public void close() {
		database.close();
	}

	// Binds the query's arguments to the compiled program before the cursor is created
	private static final class SqliteCursorFactory implements SQLiteDatabase.CursorFactory {

		private final d_2 sqlQuery;

		private SqliteCursorFactory(d_2 sqlQuery) {
			this.sqlQuery = sqlQuery;
		}

		@Override
		public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
			sqlQuery.d(new SqliteProgram(query));
			return new SQLiteCursor(masterQuery, editTable, query);
		}
	}
}
