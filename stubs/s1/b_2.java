package s1;

/** Stand-in for androidx.sqlite's SupportSQLiteDatabase under its short name: a database to close. */
public interface b_2 {
    void close();
}
