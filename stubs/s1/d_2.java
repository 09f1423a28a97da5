package s1;

import app.sqlite.SqliteProgram;

/** Stand-in for androidx.sqlite's SupportSQLiteQuery under its short name: m is the SQL, d binds its arguments. */
public interface d_2 {
    String m();

    void d(SqliteProgram program);
}
