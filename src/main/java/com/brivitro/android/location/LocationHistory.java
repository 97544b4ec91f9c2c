package com.brivitro.android.location;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * A thread-safe and persistable history ordered by most-recent first.
 * Once the maximum size is reached, the oldest item is removed.
 * Permissions are not checked.
 */
public class LocationHistory implements Consumer<UserLocation> {
    /**
     * Implements Consumer so the history can be handed straight to subscribe() or doOnNext() as a
     * sink for locations.
     */
    private static final int MAX_ENTRIES = 10;
    /**
     * The file holds a binary format. The legacy loader reads "location_history_3" only when this
     * file is absent, so changing the format needs a new name and a conversion path.
     */
    private static final String FILENAME = "location_history_4";
    /**
     * Both load and save are bounded by this size. All persistent entries plus the 4-byte count
     * must fit in 4096 bytes, or the writes into the ByteBuffer throw.
     */
    private static final int IO_BUFFER_SIZE = 4096;

    private final Context context;
    private final List<UserLocation> locations = new CopyOnWriteArrayList<>();
    private final Object initializationLock = new Object();
    /**
     * Serialized so that add() called from several threads still emits in sequence.
     */
    private final Subject<UserLocation> publisher = PublishSubject.<UserLocation>create().toSerialized();
    /**
     * A BehaviorSubject, so new subscribers get the latest list at once. Nothing is replayed until
     * the first add() or clear().
     */
    private final Subject<List<UserLocation>> listPublisher = BehaviorSubject.<List<UserLocation>>create().toSerialized();
    private boolean isInitialized = false;

    public LocationHistory(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Adds the specified location to this history. The location is added at the front.
     *
     * @param location The location to add.
     */
    public synchronized void add(final UserLocation location) {
        initialize();

        // Iterating backwards keeps the indexes that are not yet visited valid after a removal.
        // Any equal entry is dropped, so re-adding an entry moves it to the front.
        for (int i = locations.size() - 1; 0 <= i; i--) {
            if (locations.get(i).equals(location)) {
                locations.remove(i);
            }
        }
        locations.add(0, location); // add at front

        // Trimming from the end drops the oldest entries until at most 10 remain.
        while (MAX_ENTRIES < locations.size()) {
            locations.remove(locations.size() - 1);
        }

        // Saving runs asynchronously on a sequential scheduler, so the file may lag behind memory
        // briefly.
        save(locations);
        publisher.onNext(location);
        listPublisher.onNext(getAll());
    }

    /**
     * Returns the last added location in this history. Returns null if the history is empty
     *
     * @return Newest location in the history; might be stale!
     */
    public UserLocation getLast() {
        initialize();

        return locations.isEmpty() ? null : locations.get(0);
    }

    /**
     * Returns all locations in this history.
     *
     * @return A list of the entries in the history, newest first.
     */
    public List<UserLocation> getAll() {
        initialize();

        return Collections.unmodifiableList(new ArrayList<>(locations));
    }

    /**
     * Removes all elements from this history. The history will be empty after this call.
     */
    public synchronized void clear() {
        initialize();

        locations.clear();
        save(locations);
        listPublisher.onNext(getAll());
    }

    /**
     * Returns whether the history is empty.
     *
     * @return True if the history is empty.
     */
    public boolean isEmpty() {
        // Unlike the other accessors this does not call initialize(), so it reflects only entries
        // already loaded.
        return locations.isEmpty();
    }

    /**
     * Returns an observable which notifies when locations are added to the History.
     *
     * @return An observable which notifies about new locations.
     */
    public Observable<UserLocation> updates() {
        return publisher;
    }

    public Observable<List<UserLocation>> changes() {
        return listPublisher;
    }

    /**
     * Returns a single which notifies with the latest entry of the location history
     * and errors if there is no entry yet.
     */
    public Single<UserLocation> latest() {
        // Deferred with fromCallable, so each subscription reads the history as it is at that
        // moment.
        return Single.fromCallable(() -> {
            UserLocation location = getLast();

            if (location == null) {
                throw new RuntimeException("No location available");
            }

            return location;
        });
    }

    @Override
    public void accept(final UserLocation userLocation) {
        add(userLocation);
    }

    private void initialize() {
        try {
            synchronized (initializationLock) {
                if (!isInitialized) {
                    // The flag is set before loading, so if initialization fails with a
                    // NullPointerException it is logged and not attempted again.
                    isInitialized = true;

                    String[] files = context.fileList();

                    // A current-format file takes precedence. Converted legacy entries are saved
                    // at once, so later starts read the new file.
                    if (Arrays.asList(files).contains(FILENAME)) {
                        locations.addAll(load());
                    } else {
                        locations.addAll(LegacyHistory.load(context));

                        // Save converted entries
                        save(locations);
                    }
                }
            }
        } catch (NullPointerException e) {
            Timber.d(e, "Failed to initialize location history yet");
        }
    }

    private List<UserLocation> load() {
        byte[] ioBuffer = new byte[IO_BUFFER_SIZE];

        try (FileInputStream inputStream = context.openFileInput(FILENAME)) {
            // A single read into a zeroed buffer. If reading fails, the count read next is 0 and
            // the list is empty.
            inputStream.read(ioBuffer);
        } catch (IOException e) {
            Timber.w(e);
        }

        ByteBuffer wrappedIo = ByteBuffer.wrap(ioBuffer);

        // Layout: a 4-byte big-endian entry count, followed by the entries in UserLocation.read
        // order.
        int count = wrappedIo.getInt();

        List<UserLocation> entries = new ArrayList<>(count);

        for (int i = 0; i < count; i++) {
            UserLocation entry = UserLocation.read(wrappedIo);

            entries.add(entry);
        }

        return entries;
    }

    private void save(final List<UserLocation> liveEntries) {
        final List<UserLocation> entries = new ArrayList<>(liveEntries);
        Completable.fromRunnable(() -> {
            ByteBuffer buffer = ByteBuffer.allocate(IO_BUFFER_SIZE);

            // Temporary items are not to be saved, so don't count them
            buffer.putInt(countPersistentLocations(entries));

            for (UserLocation entry : entries) {
                // Only persistent locations are saved
                if (entry.isPersistent()) {
                    entry.write(buffer);
                }
            }

            // MODE_PRIVATE replaces the file, and the whole 4096-byte buffer is written, trailing
            // zeros included.
            try (FileOutputStream outputStream = context.openFileOutput(FILENAME, Context.MODE_PRIVATE)) {
                outputStream.write(buffer.array());
            } catch (IOException e) {
                Timber.w(e);
            }
        }).subscribeOn(Schedulers.single()).subscribe();
    }

    private int countPersistentLocations(List<UserLocation> entries) {
        int count = 0;
        for (UserLocation entry : entries) {
            if (entry.isPersistent()) count++;
        }
        return count;
    }

    @SuppressWarnings("deprecation")
    static private final class LegacyHistory {
        private static final String FILENAME_VERSION_3 = "location_history_3";

        /**
         * Returns an empty list when no version-3 file exists.
         */
        public static List<UserLocation> load(Context context) {
            String[] files = context.fileList();

            if (Arrays.asList(files).contains(FILENAME_VERSION_3)) {
                return convert(loadVersion3(context));
            }

            return Collections.emptyList();
        }

        private static List<FormattedAddress> loadVersion3(Context context) {
            byte[] ioBuffer = new byte[IO_BUFFER_SIZE];

            try (FileInputStream inputStream = context.openFileInput(FILENAME_VERSION_3)) {
                inputStream.read(ioBuffer);
            } catch (IOException e) {
                Timber.w(e);
            }

            ByteBuffer wrappedIo = ByteBuffer.wrap(ioBuffer);

            int count = wrappedIo.getInt();

            List<FormattedAddress> entries = new ArrayList<>(count);

            for (int i = 0; i < count; i++) {
                FormattedAddress entry = FormattedAddress.read(wrappedIo);

                entries.add(entry);
            }

            return entries;
        }

        /**
         * The formatted address text becomes the UserLocation's address string. Coordinates and
         * source carry over unchanged.
         */
        private static List<UserLocation> convert(List<FormattedAddress> legacyAddresses) {
            List<UserLocation> locations = new ArrayList<>(legacyAddresses.size());
            for (FormattedAddress legacyAddress : legacyAddresses) {
                locations.add(new UserLocation(
                        legacyAddress.getLatitude(),
                        legacyAddress.getLongitude(),
                        legacyAddress.toString(),
                        legacyAddress.getSource()
                ));
            }

            return locations;
        }
    }
}
