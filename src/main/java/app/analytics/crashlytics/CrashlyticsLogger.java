/*
 * Collects static helpers beside two small interface implementations. rethrowRecovered and
 * closeWithCause let checked throwables escape undeclared by routing them through sneakyThrow.
 * newHashTable, readTable, writeTable, combineMasked and removeEntry share one compact chained
 * hash layout: a bucket table of bytes, shorts or ints chosen by bucket count, plus an entries
 * array whose words pack high hash bits with a one-based next link. checkPriority and
 * describePriority accept the same four priority codes. As a BundleEventListener it discards
 * events, and as a BundleCallback it hands out new ComponentBuilder instances.
 */
package app.analytics.crashlytics;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.m_2;

import core.util.ThrowableSuppressor;

import hashing.HashUtils;

import io.ktor.utils.io.z_2;

import java.io.Closeable;

import support.BundleCallback;
import support.ComponentBuilder;

import util.ObjectUtils;

public final class CrashlyticsLogger implements BundleEventListener, BundleCallback {
   // Rethrows the exception, preferring the recovered copy when one is available.
   public static final void rethrowRecovered(Throwable exception) {
      try {
         Throwable recovered = null;
         try {
            // If z_2.b itself throws, that failure is swallowed and recovered stays null, so the
            // original exception is thrown instead.
            recovered = z_2.b(exception, exception);
         } catch (Throwable ignored) {
         }
         throw recovered != null ? recovered : exception;
      } catch (Throwable thrown) {
         // The outer catch receives the throwable just thrown and passes it to sneakyThrow, so
         // checked throwables leave this method without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Closes the resource; a failure while closing is attached to the given cause instead of replacing it.
   public static final void closeWithCause(Closeable closeable, Throwable cause) {
      try {
         // A null closeable is ignored and nothing is thrown.
         if (closeable != null) {
            // Without a cause, a close failure is not caught here; it escapes through the outer
            // catch and is rethrown unchecked.
            if (cause == null) {
               closeable.close();
            } else {
               try {
                  closeable.close();
               } catch (Throwable closeException) {
                  ThrowableSuppressor.addSuppressed(cause, closeException);
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Picks the smallest element type that can hold bucket indices for the given size.
   public static Object newHashTable(int buckets) {
      // highestOneBit returns the value itself only for powers of two, so 96 (highest bit 64) is
      // rejected while 128 passes.
      if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
         throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
      }
      // readTable reads values back unsigned, so a byte table holds 0..255 and a short table
      // 0..65535; 512 buckets, for example, yields short[512].
      if (buckets <= 256) {
         return new byte[buckets];
      }
      if (buckets <= 65536) {
         return new short[buckets];
      }
      return new int[buckets];
   }

   /**
    * Takes the bits outside mask from prefix and the bits inside mask from suffix; prefix 0xAB,
    * suffix 0x05 and mask 0x0F give 0xA5.
    */
   public static int combineMasked(int prefix, int suffix, int mask) {
      return prefix & ~mask | suffix & mask;
   }

   // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
   public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
      // The spread hash is split in two: the low bits pick the bucket, and the high bits are kept
      // in each entry word as a cheap check before equals.
      int hash = HashUtils.spreadHash(key);
      // With mask 7 and hash 0x2B, the bucket is 3 and the stored prefix compared below is 0x28.
      int tableIndex = hash & mask;
      int next = readTable(tableIndex, table);
      // Bucket slots and next links hold an entry index plus one, so 0 means an empty bucket or
      // the end of a chain; the loop decrements before indexing.
      if (next == 0) {
         return -1;
      }
      int hashPrefixMask = ~mask;
      int hashPrefix = hash & hashPrefixMask;
      int lastEntryIndex = -1;
      while (true) {
         next--;
         int entry = entries[next];
         // A match needs equal stored hash bits and an equal key; when values is null, only the
         // key is compared.
         if ((entry & hashPrefixMask) == hashPrefix && ObjectUtils.equal(key, keys[next])
               && (values == null || ObjectUtils.equal(value, values[next]))) {
            // Unlinks the match by pointing the bucket head, or the predecessor's low bits, at the
            // match's successor; combineMasked keeps the predecessor's hash bits intact.
            int newNext = entry & mask;
            if (lastEntryIndex == -1) {
               writeTable(tableIndex, newNext, table);
            } else {
               entries[lastEntryIndex] = combineMasked(entries[lastEntryIndex], newNext, mask);
            }
            // Returns the zero-based index of the removed entry; this method does not clear that
            // slot in entries, keys or values.
            return next;
         }
         int nextIndex = entry & mask;
         if (nextIndex == 0) {
            return -1;
         }
         lastEntryIndex = next;
         next = nextIndex;
      }
   }

   /**
    * The & 0xff and & 0xffff masks undo sign extension, so a stored byte 0xC8 reads back as 200,
    * not -56.
    */
   public static int readTable(int index, Object table) {
      if (table instanceof byte[]) {
         return ((byte[]) table)[index] & 0xff;
      }
      if (table instanceof short[]) {
         return ((short[]) table)[index] & 0xffff;
      }
      return ((int[]) table)[index];
   }

   /**
    * The narrowing casts keep only the low 8 or 16 bits of entry, which readTable then reads back
    * unsigned.
    */
   public static void writeTable(int index, int entry, Object table) {
      if (table instanceof byte[]) {
         ((byte[]) table)[index] = (byte) entry;
      } else if (table instanceof short[]) {
         ((short[]) table)[index] = (short) entry;
      } else {
         ((int[]) table)[index] = entry;
      }
   }

   /**
    * Accepts exactly 100, 102, 104 and 105; the resulting flag is handed to m_2.c together with
    * the message template and the priority.
    */
   public static void checkPriority(int priority) {
      boolean valid;
      if (priority != 100 && priority != 102 && priority != 104) {
         valid = priority == 105;
      } else {
         valid = true;
      }
      m_2.c(valid, "priority %d must be a Priority.PRIORITY_* constant", priority);
   }

   /**
    * Names the same four codes that checkPriority accepts; any other code throws
    * IllegalArgumentException with no message.
    */
   public static String describePriority(int priority) {
      switch (priority) {
         case 100:
            return "HIGH_ACCURACY";
         case 102:
            return "BALANCED_POWER_ACCURACY";
         case 104:
            return "LOW_POWER";
         case 105:
            return "PASSIVE";
         default:
            throw new IllegalArgumentException();
      }
   }

   /**
    * Returns a new ComponentBuilder on every call.
    */
   @Override
   public Object newBuilder() {
      return new ComponentBuilder<>();
   }

   /**
    * Drops the Bundle entirely and only writes a debug line when the FirebaseCrashlytics tag is
    * loggable at level 3, which is Log.DEBUG.
    */
   @Override
   public void onAnalyticsEvent(Bundle bundle) {
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
      }

   }

   // Throws a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is rethrown unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
