/*
 * Adds update and delete execution to the program wrapper while keeping a typed reference to the
 * statement.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatement extends SqliteProgram {

	public final SQLiteStatement statement;

	public SqliteStatement(SQLiteStatement statement) {
		super(statement);
		this.statement = statement;
	}

    /**
     * Returns the count of rows changed.
     */
    public final int executeUpdateDelete() {
		return statement.executeUpdateDelete();
	}
}
