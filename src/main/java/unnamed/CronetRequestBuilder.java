/*
 * Collects the settings for one Cronet request through chained setters and passes them all to
 * Engine.createRequest when build() is called. The URL, callback and executor are null-checked and
 * fixed in the constructor, and every other setting waits in a mutable field with a default. The
 * HTTP method is resolved in three places: setHttpMethod, setUploadDataProvider and build().
 * Headers are kept as name/value entries in insertion order, and Accept-Encoding is never stored.
 */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

public final class CronetRequestBuilder extends ExperimentalUrlRequest.Builder {
    /**
     * Stays null until the first addRequestAnnotation call, so build() passes null when no
     * annotation was added.
     */
    public ArrayList annotations;
    public boolean allowDirectExecutor;
    public final String url;
    public final UrlRequest.Callback callback;
    public boolean disableCache;
    public boolean disableConnectionMigration;
    public final Engine engine;
    public final Executor executor;
    public int idempotency = 0;
    public RequestFinishedInfo.Listener requestFinishedListener;
    /**
     * Each Set flag tells the engine whether its paired value was given at all, because the paired
     * int alone cannot show that it is absent.
     */
    public boolean trafficStatsTagSet;
    public int trafficStatsTag;
    public boolean trafficStatsUidSet;
    public int trafficStatsUid;
    public final ArrayList headers = new ArrayList();
    /**
     * Used as-is when setPriority is never called; setPriority stores any int without a range
     * check.
     */
    public int priority = 3;
    /**
     * Null means no method has been chosen yet; setUploadDataProvider and build() both test for
     * that.
     */
    public String method;
    public UploadDataProvider uploadDataProvider;
    public Executor uploadExecutor;
    public byte[] rawDictionaryHash;
    public ByteBuffer rawDictionary;
    public String dictionaryId = "";
    /**
     * -1 is what the engine receives when bindToNetwork is never called.
     */
    public long boundNetwork = -1;

    public CronetRequestBuilder(String str, UrlRequest.Callback callback, Executor executor, Engine engine) {
        Objects.requireNonNull(str, "URL is required.");
        this.url = str;
        Objects.requireNonNull(callback, "Callback is required.");
        this.callback = callback;
        Objects.requireNonNull(executor, "Executor is required.");
        this.executor = executor;
        this.engine = engine;
    }

    public final void putHeader(String str, String str2) {
        Objects.requireNonNull(str, "Invalid header name.");
        Objects.requireNonNull(str2, "Invalid header value.");
        // The name test ignores case, so accept-encoding is dropped too. Nothing is stored and the
        // call returns normally, logging only when tag z28 is loggable at level 3 (debug).
        if ("Accept-Encoding".equalsIgnoreCase(str)) {
            if (Log.isLoggable("z28", 3)) {
                // The fresh Exception carries the stack trace of this call into the log.
                Logger2.i("z28", "It's not necessary to set Accept-Encoding on requests - cronet will do this automatically for you, and setting it yourself has no effect. See https://crbug.com/581399 for details.", new Exception());
            }
            return;
        }
        // Duplicate names are not merged: each call appends a new entry, so the list keeps call
        // order.
        AbstractMap.SimpleEntry simpleEntry = new AbstractMap.SimpleEntry(str, str2);
        this.headers.add(simpleEntry);
    }

    @Override
    public final ExperimentalUrlRequest.Builder addHeader(String str, String str2) {
        putHeader(str, str2);
        return this;
    }

    @Override
    public final ExperimentalUrlRequest.Builder addRequestAnnotation(Object obj) {
        Objects.requireNonNull(obj, "Invalid metrics annotation.");
        if (this.annotations == null) {
            this.annotations = new ArrayList();
        }
        this.annotations.add(obj);
        return this;
    }

    @Override
    public final ExperimentalUrlRequest.Builder allowDirectExecutor() {
        this.allowDirectExecutor = true;
        return this;
    }

    @Override
    public final UrlRequest.Builder bindToNetwork(long j) {
        this.boundNetwork = j;
        return this;
    }

    @Override
    public final ExperimentalUrlRequest build() {
        // Reads every field at call time, so setter calls made afterwards affect only requests
        // built later. The method falls back to GET. For example, setUploadDataProvider alone
        // yields POST, and setHttpMethod("PUT") yields PUT whether it is called before or after
        // it.
        return this.engine.createRequest(this.url, this.callback, this.executor, this.priority, this.annotations, this.disableCache, this.disableConnectionMigration, this.allowDirectExecutor, this.trafficStatsTagSet, this.trafficStatsTag, this.trafficStatsUidSet, this.trafficStatsUid, this.requestFinishedListener, this.idempotency, this.boundNetwork, this.method != null ? this.method : "GET", this.headers, this.uploadDataProvider, this.uploadExecutor, this.rawDictionaryHash, this.rawDictionary, this.dictionaryId);
    }

    @Override
    public final ExperimentalUrlRequest.Builder disableCache() {
        this.disableCache = true;
        return this;
    }

    @Override
    public final ExperimentalUrlRequest.Builder disableConnectionMigration() {
        this.disableConnectionMigration = true;
        return this;
    }

    @Override
    public final ExperimentalUrlRequest.Builder setHttpMethod(String str) {
        Objects.requireNonNull(str, "Method is required.");
        this.method = str;
        return this;
    }

    @Override
    public final ExperimentalUrlRequest.Builder setIdempotency(int i) {
        this.idempotency = i;
        return this;
    }

    @Override
    public final ExperimentalUrlRequest.Builder setPriority(int i) {
        this.priority = i;
        return this;
    }

    @Override
    public final UrlRequest.Builder setRawCompressionDictionary(byte[] bArr, ByteBuffer byteBuffer, String str) {
        Objects.requireNonNull(bArr, "Hash is required");
        // Only the length is checked. It must be exactly 32 bytes, the size of a SHA-256 digest;
        // otherwise the error is logged and thrown before any field changes.
        if (bArr.length != 32) {
            Logger3.e("SHA-256 hashes are supposed to be 32 bytes");
            throw new IllegalArgumentException("SHA-256 hashes are supposed to be 32 bytes");
        }
        this.rawDictionaryHash = bArr;
        this.rawDictionary = (ByteBuffer) Objects.requireNonNull(byteBuffer, "Dictionary is required");
        // Validation runs after the hash and buffer are stored, so if it throws, those two fields
        // already hold the new values while dictionaryId keeps its old one.
        ByteBufferChecks.validate(byteBuffer);
        // Null is rejected, but an empty string is accepted.
        this.dictionaryId = (String) Objects.requireNonNull(str, "Dictionary ID cannot be null. If missing, pass an empty string");
        return this;
    }

    @Override
    public final ExperimentalUrlRequest.Builder setRequestFinishedListener(RequestFinishedInfo.Listener listener) {
        // There is no null check, so null replaces any earlier listener.
        this.requestFinishedListener = listener;
        return this;
    }

    @Override
    public final ExperimentalUrlRequest.Builder setTrafficStatsTag(int i) {
        this.trafficStatsTagSet = true;
        this.trafficStatsTag = i;
        return this;
    }

    @Override
    public final ExperimentalUrlRequest.Builder setTrafficStatsUid(int i) {
        this.trafficStatsUidSet = true;
        this.trafficStatsUid = i;
        return this;
    }

    @Override
    public final ExperimentalUrlRequest.Builder setUploadDataProvider(UploadDataProvider uploadDataProvider, Executor executor) {
        Objects.requireNonNull(uploadDataProvider, "Invalid UploadDataProvider.");
        this.uploadDataProvider = uploadDataProvider;
        Objects.requireNonNull(executor, "Invalid UploadDataProvider Executor.");
        this.uploadExecutor = executor;
        // Fills in the method only when none is set. An explicit method set earlier is kept, and a
        // later setHttpMethod still replaces POST.
        if (this.method == null) {
            this.method = "POST";
        }
        return this;
    }
}
