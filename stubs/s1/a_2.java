package s1;

import app.sqlite.SqliteProgram;

/** Stand-in for androidx.sqlite's SimpleSQLiteQuery under its short name: SQL with arguments bound by type. */
public final class a_2 implements d_2 {
    public final String sql;
    public final Object[] args;

    public a_2(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    @Override
    public String m() {
        return sql;
    }

    /** Binds each argument at its 1-based index; null args bind nothing. */
    @Override
    public void d(SqliteProgram program) {
        for (int i = 1; args != null && i <= args.length; i++) {
            Object arg = args[i - 1];
            if (arg == null) {
                program.bindNull(i);
            } else if (arg instanceof byte[]) {
                program.bindBlob((byte[]) arg, i);
            } else if (arg instanceof Float || arg instanceof Double) {
                program.bindDouble(((Number) arg).doubleValue(), i);
            } else if (arg instanceof Number) {
                program.bindLong(i, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                program.bindLong(i, (Boolean) arg ? 1 : 0);
            } else {
                program.bindString(i, (String) arg);
            }
        }
    }
}
