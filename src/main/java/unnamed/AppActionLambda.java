/*
 * Finishes two Android document-picker results through the app's ContentResolver, selected by
 * kind. Kind 17 reads the picked address's display name and its whole text as UTF-8, then passes a
 * FileContent to one callback or an error message to another. Kind 18 copies the File held in a
 * MutableState to the chosen address and reports a Result2. The second field is the app in both
 * kinds. The first field is the result callback, and the third is either the error callback (17)
 * or the pending-file state (18).
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.tordetra.dnsspeedtest.DnsApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's cases of the merged ActionLambda (the rest of that file is library code), chosen by kind:
 * 17 reads a picked file (its name and text), 18 copies the pending export file to the picked address.
 */
public final class AppActionLambda implements Function1 {
    /**
     * Selects the branch in invoke. Any value other than 17 or 18 does nothing and returns Unit.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public AppActionLambda(Function1 first, Object second, Function1 third, byte kind) {
        this.kind = kind;
        this.first = first; this.second = second; this.third = third;
    }

    /**
     * Stores the same three fields as the other constructor, only with the parameters in a
     * different order.
     */
    public AppActionLambda(Object second, Object third, Function1 first, byte kind) {
        this.kind = kind;
        this.second = second; this.third = third; this.first = first;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
                case 17: {
                Function1 onResult = (Function1) first; DnsApplication app = (DnsApplication) second;
                Function1 onError = (Function1) third; Uri uri = (Uri) o;
                // With no address, onResult gets null and onError is not called.
                if (uri == null) {
                    onResult.invoke(null);
                } else {
                    try {
                        String filenameFetched = null;
                        // A null projection returns every column, but only the display name column
                        // is read.
                        Cursor queryCursor = app.getContentResolver().query(uri, null, null, null, null);
                        if (queryCursor != null) {
                            try {
                                int nameIndex = queryCursor.getColumnIndex("_display_name");
                                queryCursor.moveToFirst();
                                // getColumnIndex returns -1 when the provider has no display-name
                                // column, which leaves filenameFetched null.
                                if (nameIndex >= 0) {
                                    filenameFetched = queryCursor.getString(nameIndex);
                                }
                            } catch (Throwable throwFetched) {
                                // closeFinally closes the cursor without hiding the original
                                // throwable, which is then rethrown so an Exception reaches the
                                // catch below.
                                CloseableKt.closeFinally(queryCursor, throwFetched);
                                throw throwFetched;
                            }
                            queryCursor.close();
                        }
                        String filename = filenameFetched;
                        // A missing display name falls back to the address's last path segment,
                        // and then to "Unknown file" when that is null too.
                        if (filename == null) {
                            filename = uri.getLastPathSegment();
                            if (filename == null) filename = "Unknown file";
                        }
                        String fileText = null;
                        // openInputStream can return null, which leaves fileText null so onError
                        // receives "Could not open file".
                        InputStream reader = app.getContentResolver().openInputStream(uri);
                        if (reader != null) {
                            try {
                                Charset charset = kotlin.text.Charsets.UTF_8;
                                InputStreamReader readStream = new InputStreamReader(reader, charset);
                                BufferedReader bufReader = new BufferedReader(readStream, 8192);
                                // Reads the entire stream into one String in memory.
                                fileText = TextStreamsKt.readText(bufReader);
                            } catch (Throwable textThrow) {
                                CloseableKt.closeFinally(reader, textThrow);
                                throw textThrow;
                            }
                            reader.close();
                        }
                        if (fileText == null) {
                            onError.invoke("Could not open file");
                        } else {
                            FileContent content = new FileContent(filename, fileText);
                            onResult.invoke(content);
                        }
                    } catch (Exception e) {
                        // Any Exception from the query, the open or the read becomes an onError
                        // message with the exception's text appended.
                        onError.invoke("Failed to read file: " + e.getMessage());
                    }
                } return unit; }

                case 18: {
                DnsApplication app = (DnsApplication) second; Function1 onResult = (Function1) first;
                MutableState tempState = (MutableState) third; Uri uri = (Uri) o;
                // The pending file is read and cleared before the address is checked, so even a
                // null address discards it.
                File toSave = (File) tempState.getValue();
                tempState.setValue(null);
                // With no address or no pending file, onResult is never called.
                if (uri == null || toSave == null) {
                } else {
                    try {
                        OutputStream streamOut = app.getContentResolver().openOutputStream(uri);
                        if (streamOut != null) {
                          try {
                            // The file is opened inside streamOut's try, so a failure here still
                            // closes the output stream.
                            FileInputStream streamIn = new FileInputStream(toSave);
                            try {
                              // Copies in 8192-byte chunks until the input ends. The input stream
                              // is closed before the output stream.
                              ByteStreamsKt.copyTo(streamIn, streamOut, 8192);
                            } catch (Throwable inThrow) {
                              CloseableKt.closeFinally(streamIn, inThrow);
                              throw inThrow;
                            }
                            streamIn.close();
                          } catch (Throwable outThrow) {
                            CloseableKt.closeFinally(streamOut, outThrow);
                            throw outThrow;
                          }
                          streamOut.close();
                        }
                        // This is also reached when openOutputStream returned null and nothing was
                        // copied. Wrapping Unit marks a success.
                        onResult.invoke(new Result2(unit));
                    } catch (Exception e) {
                        Logger2.c(e, "Failed to save file to device storage");
                        // createFailure wraps the exception, so the Result2 carries a failure that
                        // onResult can distinguish from Unit.
                        Object failure = ResultKt.createFailure(e);
                        onResult.invoke(new Result2(failure));
                    }
                } return unit; }
        }
        return unit;
    }
}
