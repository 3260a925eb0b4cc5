/*
 * Keeps entries in a sorted concurrent map and drops stale ones, returning their sizes to a shared
 * Budget. trim finds active entries that are too old or too far behind lastAccess and lowers
 * pendingCount for them. It frees their size in the budget, may halve the budget limit, and sets
 * nextTrimTime from the oldest entry kept. clear releases active entries and sets cleared, after
 * which trim does nothing.
 */
package unnamed;

import java.time.Clock;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public final class EntryTrimmer {
   public final Budget budget;
   public volatile boolean cleared;
   public final Clock clock;
   public final ConcurrentSkipListMap entries;
   public volatile long lastAccess;
   public volatile Instant lastCheckTime;
   public volatile Instant nextTrimTime;
   public final TrimAction onTrim;
   public final AtomicInteger pendingCount;
   public final EntryStore store;
   public final SizeTracker sizeTracker;

   public EntryTrimmer(Clock clock, EntryStore store, SizeTracker sizeTracker, Budget budget, TrimAction onTrim, SyntheticMarker marker) {
      this.clock = clock;
      this.store = store;
      this.sizeTracker = sizeTracker;
      this.budget = budget;
      this.onTrim = onTrim;
      // Because this starts at -1, any entry numbered 0 or above stops trim's loop at once until
      // lastAccess is raised.
      this.lastAccess = -1L;
      this.pendingCount = new AtomicInteger();
      this.entries = new ConcurrentSkipListMap();
   }

   public final synchronized void clear() {
      // Only entries passing both filters are released to the budget before the map is emptied.
      List active = (List)this.entries.values().stream().filter(new EntryPredicate((byte)24)).filter(new EntryFilter((byte)0)).collect(Collectors.toList());
      this.budget.release(active);
      this.pendingCount.set(0);
      this.entries.clear();
      this.nextTrimTime = null;
      this.lastCheckTime = null;
      this.cleared = true;
   }

   public final void trim() {
      if (!this.cleared) {
         // Waits a little longer than the larger tracked value before an entry counts as expired.
         int delay = Integer.max(this.sizeTracker.value(), this.sizeTracker.minValue);
         // For example, value 800 and minValue 1000 give 1000, and 1000 times 1.125 is 1125 ms;
         // the floor of 1 covers a zero result.
         delay = Integer.max((int)((float)delay * 1.125F), 1);
         Instant now = Instant.now(this.clock);
         Instant cutoff = now.minusMillis((long)delay);
         Iterator iterator = this.entries.values().iterator();
         ArrayList expired = new ArrayList();
         Instant earliest = null;

         while (iterator.hasNext()) {
            CacheEntry entry = (CacheEntry)iterator.next();
            // The skip list yields entries in ascending key order, and the scan stops at the first
            // entry numbered above lastAccess.
            if (entry.item.getNumber() > this.lastAccess) {
               break;
            }

            if (entry.isActive()) {
               // Past the break, an entry's number is at most lastAccess, so an active entry is
               // kept only if it is within 2 of lastAccess and not older than cutoff. With
               // lastAccess 10, entry 7 expires at any age, while entries 8 to 10 expire once
               // older than cutoff.
               if (entry.item.getNumber() > this.lastAccess - 3L && (entry.item.getNumber() > this.lastAccess || !entry.time.isBefore(cutoff))) {
                  if (earliest == null || entry.time.isBefore(earliest)) {
                     earliest = entry.time;
                  }
               } else {
                  expired.add(entry);
               }
            }
         }

         if (!expired.isEmpty()) {
            List removed = (List)expired.stream().filter(new EntryFilter((byte)4)).collect(Collectors.toList());
            int pending = (int)removed.stream().filter(new EntryFilter((byte)5)).count();
            // pendingCount drops by the number of expired entries that pass both filters.
            this.pendingCount.getAndAdd(pending * -1);
            removed.stream().forEach(new EntryConsumer(this));
            this.onTrim.run();
            Budget budget = this.budget;
            List released = (List)removed.stream().filter(new EntryPredicate((byte)25)).collect(Collectors.toList());
            // Lowering used, refreshing the listener and signalling all happen under the budget's
            // lock, and signal runs only when some size was freed.
            synchronized (budget) {
               long freed = released.stream().map(new EntryMapper((byte)2)).mapToInt(new SizeFunction((byte)2)).sum();
               budget.used -= freed;
               budget.listener.refresh();
               if (freed > 0L) {
                  budget.signal();
                  released.size();
               }
            }

            // If the maximum released entry under comparator 11 has a time after the last
            // reduction, the limit halves with a floor of 2400, and threshold follows it. For
            // example, 10000 becomes 5000, while 4000 becomes 2000 and is raised to 2400.
            if (!released.isEmpty() && ((CacheEntry)released.stream().max(new EntryComparator((byte)11)).get()).time.isAfter(budget.lastReduction)) {
               budget.lastReduction = Instant.now();
               budget.limit /= 2L;
               if (budget.limit < 2400L) {
                  budget.limit = 2400L;
               }

               budget.threshold = budget.limit;
            }

            removed.stream().forEach(new EntryAction(this, (byte)1));
         }

         // The next trim is due delay ms after the oldest kept entry. If no entry was kept, or
         // that entry is not after cutoff, nextTrimTime is cleared.
         if (earliest != null && earliest.isAfter(cutoff)) {
            this.nextTrimTime = earliest.plusMillis((long)delay);
         } else {
            this.nextTrimTime = null;
         }
      }
   }
}
