package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The DNS changer's server list: the "Servers" table that ChangerFragment seeds. */
public class ServerDatabase extends SQLiteOpenHelper {

    public ServerDatabase(Context context) {
        super(context, "DNS_Serer_list", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS Servers (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "Servername TEXT, website TEXT, ip_primary TEXT, ip_secondary TEXT, ping INTEGER, linechart TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The servers in table order, the order the stored changer_selection counts in. */
    public List<Entry> getEntries() {
        final List<Entry> entries = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT Servername, ip_primary, ip_secondary FROM Servers ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                entries.add(new Entry(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return entries;
    }

    public static class Entry {
        public final String name;
        public final String ipPrimary;
        public final String ipSecondary;

        Entry(String name, String ipPrimary, String ipSecondary) {
            this.name = name;
            this.ipPrimary = ipPrimary;
            this.ipSecondary = ipSecondary;
        }
    }
}
