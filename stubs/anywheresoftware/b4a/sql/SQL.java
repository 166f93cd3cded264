// Stand-in for the B4A runtime's SQL: an android.database.sqlite database opened from (dir, file).
package anywheresoftware.b4a.sql;

import android.database.sqlite.SQLiteDatabase;

public class SQL {
    /** The open database (read by reflection as "db" by callers). */
    public SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).toString(), null,
                createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.OPEN_READWRITE : SQLiteDatabase.OPEN_READWRITE);
    }

    public boolean IsInitialized() { return db != null && db.isOpen(); }
}
