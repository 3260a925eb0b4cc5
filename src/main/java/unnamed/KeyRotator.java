/*
 * Keeps a KeyRing of numbered KeyEntry records, copies the key under id 0 as sharedKey, and keeps
 * an AddressKeyCache salted with 8 random bytes that gives each socket address its own entry.
 * rotate() adds a fresh random key under a new id and sends it through sender with a
 * RotationCallback. scheduleRenewal() queues a KeyTask through the same sender. The constructor
 * does not set sender, so it must be assigned before either of these calls.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyRotator {

    public final byte[] salt;
    public final AddressKeyCache keyCache;
    public final KeyListener listener;
    public final int keyLength;
    public volatile byte[] currentKey;
    public final byte[] sharedKey;
    public final KeyRing keyStore;

    public volatile byte keyId;

    public volatile int version = 2;

    public volatile byte[] pendingKey;

    public volatile ConnectionStateHandler sender;

    public KeyRotator(
            int keyId, KeyListener listener, RequestSettings settings) {

        // The narrowing cast keeps only the low 8 bits, so 300 becomes 44.
        this.keyId = (byte) keyId;
        keyStore = new KeyRing(settings);
        keyLength = keyStore.keyLength;
        // Read once at construction; rotate adds new ids and never rewrites this field.
        sharedKey = ((KeyEntry) keyStore.entries
                .get(0))
                .key;

        this.listener = listener;

        salt = new byte[8];
        new SecureRandom().nextBytes(salt);

        keyCache = new AddressKeyCache(salt, settings);
    }

    public final byte[] keyFor(InetSocketAddress addr) {
        ConcurrentHashMap entries = keyCache.addressEntries;
        KeyTask factory = new KeyTask((byte) 3, keyCache);
        // computeIfAbsent on a ConcurrentHashMap applies the KeyTask at most once for an absent
        // address, so concurrent callers for one address share a single entry.
        return ((KeyEntry) entries
                .computeIfAbsent(addr, factory)).key;
    }

    public final void updateKey(byte[] newKey) {
        this.currentKey = newKey;
        AddressKeyCache cache = this.keyCache;
        ConcurrentHashMap keys = cache.entries;
        Integer key = 0;

        // The old entry is read before the put, so KeyEntryUpdater gets both the replaced and the
        // new id-0 entries when it walks the per-address map.
        KeyEntry old = (KeyEntry) keys
                .get(key);
        KeyEntry _new = new KeyEntry(newKey, 0, 2);
        keys.put(key, _new);

        cache.addressEntries.forEach(new KeyEntryUpdater(
                cache,
                old,
                _new,
                (byte) 1
        ));
    }

    public final void rotate() {
        KeyRing keyStore = this.keyStore;
        // Optional.get throws NoSuchElementException if the ring holds no ids, so rotate needs at
        // least one existing entry.
        ConcurrentHashMap keys = keyStore.entries;
        // The new key takes the next id after the highest one in use.
        int id = ((Integer) ((AbstractMap) keys).keySet().stream().max(new ValueComparator((byte) 14)).get()).intValue() + 1;

        byte[] key = new byte[keyStore.keyLength];
        keyStore.random.nextBytes(key);
        KeyEntry entry = new KeyEntry(
                key,
                id,
                1
        );
        keys.put(id, entry);

        byte[] old = (byte[]) this.keyStore.entries
                .entrySet()
                .stream()
                .filter(new EntryFilter((byte) 25))
                .map(new EntryMapper((byte) 2))
                .findFirst()
                .orElse(null);


        ConnectionStateHandler s = this.sender;
        KeyCommand cmd = new KeyCommand();
        cmd.keyId = id;
        cmd.flags = 0;
        cmd.key = key;

        // A new 16-byte nonce is drawn for every command from KeyCommand's shared random source.
        byte[] id_sign = cmd.nonce = new byte[16];
        KeyCommand.random.nextBytes(id_sign);

        // Throws NullPointerException here if sender was never assigned.
        s.send(
                cmd,
                Scope.App,
                new RotationCallback(this, (byte) 0)
        );
    }

    public final void scheduleRenewal(Integer id) {
        // The delay is RenewalTiming's value for this id plus 20; a null id fails when it is
        // unboxed.
        int after = RenewalTiming.delayFor(id.intValue()) + 20;
        sender.scheduleRequest(
                new KeyTask(this, id),
                after,
                Scope.App,
                new RenewalCallback(this, id, (byte) 0)
        );
    }
}
