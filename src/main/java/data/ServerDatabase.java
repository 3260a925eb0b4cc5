package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The DNS changer's server list: the "Servers" table that ChangerFragment seeds, in the file and at the version of version B's DatabaseHelper. */
public class ServerDatabase extends SQLiteOpenHelper {

    public ServerDatabase(Context context) {
        super(context, "DNS_Serer_list", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS Servers (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "Servername TEXT, website TEXT, ip_primary TEXT, ip_secondary TEXT, success INTEGER, ping INTEGER, linechart TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The servers in table order, the order the stored changer_selection counts in. */
    public List<Entry> getEntries() {
        return listServers();
    }

    /** The rows of the table in table order, with their ids and last results (DNSTestFragment's list). */
    public ArrayList<Entry> listServers() {
        final ArrayList<Entry> entries = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT _id, Servername, ip_primary, ip_secondary, linechart, ping FROM Servers ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                final Entry entry = new Entry(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getLong(5));
                entry.id = cursor.getLong(0);
                entries.add(entry);
            }
        }
        return entries;
    }

    /** Stores a new row; the entry takes its id. */
    public void addServer(Entry entry) {
        final ContentValues values = new ContentValues();
        values.put("Servername", entry.name);
        values.put("ip_primary", entry.ipPrimary);
        values.put("ip_secondary", entry.ipSecondary);
        values.put("ping", entry.ping);
        values.put("linechart", entry.linechart);
        entry.id = getWritableDatabase().insert("Servers", null, values);
    }

    public void deleteServer(long id) {
        getWritableDatabase().delete("Servers", "_id = ?", new String[] {String.valueOf(id)});
    }

    /** Stores the entry's last result: its ping and the runtimes of its queries. */
    public void saveResult(Entry entry) {
        final ContentValues values = new ContentValues();
        values.put("ping", entry.ping);
        values.put("linechart", entry.linechart);
        getWritableDatabase().update("Servers", values, "_id = ?", new String[] {String.valueOf(entry.id)});
    }

    /** One row: i3.ServerEntry of DNSTestFragment names the same class. */
    public static class Entry {
        public long id;
        public final String name;
        public final String ipPrimary;
        public final String ipSecondary;
        /** The runtimes of the last test ("12,15,1000,"), "0" before a test. */
        public String linechart;
        /** The last test's average in ms, 0 before a test, PingTask.FAILED when no query was answered. */
        public long ping;

        public Entry(String name, String ipPrimary, String ipSecondary, String linechart, long ping) {
            this.name = name;
            this.ipPrimary = ipPrimary;
            this.ipSecondary = ipSecondary;
            this.linechart = linechart;
            this.ping = ping;
        }
    }
}
