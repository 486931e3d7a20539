/*
 * Keeps string settings in the record store, with one store per key, created on first use.
 */
package Class;

import javax.microedition.rms.RecordStore;

/**
 * Settings that last across launches: one record store a key, its first record the value.
 */
public class Configuration {

    /**
     * Returns an empty string when the store has no record or any record-store call throws;
     * opening with create true leaves an empty store behind even after a read.
     */
    public static String Get(String key) {
        String value = "";
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            if (store.getNumRecords() > 0) {
                value = new String(store.getRecord(1));
            }
            store.closeRecordStore();
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Updates the existing record, otherwise adds one, so repeated Sets keep a single record; any
     * failure is silently dropped.
     */
    public static void Set(String key, String value) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            byte[] data = value.getBytes();
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
        }
    }
}
