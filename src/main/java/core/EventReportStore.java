/*
 * Stores session events as numbered JSON files in one directory per session, and reads stored
 * report files back. persistEvent serializes the event, names the file from an in-memory counter,
 * writes it and then trims that session to the configured maximum. loadReports parses every file
 * returned by listReportFiles and deletes any file whose read fails. The write and read helpers
 * use UTF-8, close their stream whether or not the operation succeeds, and rethrow the first
 * error.
 */
package core;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventReportStore {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    // Length of "event" followed by the ten-digit counter
    private static final int EVENT_NAME_LENGTH = 15;
    private static final ReportJson REPORT_JSON = new ReportJson();
    // Sorts files by name, descending
    private static final Comparator<? super File> NEWEST_FIRST = (file, file1) -> file1.getName().compareTo(file.getName());
    public static final FilenameFilter EVENT_FILE_FILTER = EventFilenameFilter.INSTANCE;
    public final ReportFileStore fileStore;
    public final SettingsProvider settingsProvider;
    public final ReportContext reportContext;
    /**
     * Counter for event file names; it starts at 0 for each store instance, and getAndIncrement
     * gives every persistEvent call in the instance its own value, even across threads.
     */
    private final AtomicInteger eventCounter = new AtomicInteger(0);

    /**
     * Flagged and unflagged event files both match, because both names begin with event.
     */
    static boolean isEventFile(String name) {
        return name.startsWith("event");
    }

    public EventReportStore(ReportFileStore reportFileStore, SettingsProvider settingsProvider, ReportContext reportContext) {
        this.fileStore = reportFileStore;
        this.settingsProvider = settingsProvider;
        this.reportContext = reportContext;
    }

    public final void persistEvent(Report.Session.Event event, String sessionId, boolean flagged) {
        int maxEvents = this.settingsProvider.getSettings().sessionSettings.maxEventsPerSession;
        String eventJson = ReportJson.serializeEvent(event);
        // For example, counter 42 with flagged true gives event0000000042_, and with flagged false
        // gives event0000000042.
        String fileName = eventFileName(this.eventCounter.getAndIncrement(), flagged);
        try {
            File sessionDir = ReportFileStore.prepareDir(new File(this.fileStore.sessionsDir, sessionId));
            writeFile(new File(sessionDir, fileName), eventJson);
        } catch (IOException e) {
            // A failed write is only logged, and trimming below still runs for the session.
            Diagnostics.logError();
        }
        // Trimming runs after the write, so the new file counts toward maxEvents.
        trimEvents(sessionId, maxEvents);
    }

    public static void deleteFiles(List<File> list) {
        Iterator<File> it = list.iterator();
        while (it.hasNext()) {
            it.next().delete();
        }
    }

    public final List<StoredReport> loadReports() {
        List<File> reportFiles = listReportFiles();
        ArrayList<StoredReport> arrayList = new ArrayList<>();
        for (File file : reportFiles) {
            try {
                Report report = ReportJson.parseReport(readFile(file));
                arrayList.add(new FileStoredReport(report, file.getName(), file));
            } catch (IOException e) {
                Diagnostics.logError();
                // An IOException from reading or parsing causes the file to be deleted, and
                // loading continues with the next file, so the result holds only the reports that
                // parsed.
                file.delete();
            }
        }
        return arrayList;
    }

    public final List<File> listReportFiles() {
        // Primary and regular report files are merged and sorted together by name, descending, and
        // trailing report files are sorted separately and appended after them.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(ReportFileStore.toList(this.fileStore.primaryReportsDir.listFiles()));
        arrayList.addAll(ReportFileStore.toList(this.fileStore.reportsDir.listFiles()));
        Collections.sort(arrayList, NEWEST_FIRST);
        List<File> trailingFiles = ReportFileStore.toList(this.fileStore.trailingReportsDir.listFiles());
        Collections.sort(trailingFiles, NEWEST_FIRST);
        arrayList.addAll(trailingFiles);
        return arrayList;
    }

    /**
     * The counter is zero-padded to ten digits, so every name is event plus ten digits, which is
     * the fifteen-character prefix that trimEvents sorts on. An underscore is appended only for
     * flagged events.
     */
    private static String eventFileName(int counter, boolean flagged) {
        String format = String.format(Locale.US, "%010d", Integer.valueOf(counter));
        StringBuilder sb = new StringBuilder("event");
        sb.append(format);
        sb.append(flagged ? "_" : "");
        return sb.toString();
    }

    // Deletes the oldest event files of a session until at most maxEvents remain
    private int trimEvents(String sessionId, int maxEvents) {
        ReportFileStore reportFileStore = this.fileStore;
        List eventFiles = ReportFileStore.toList(ReportFileStore.prepareDir(new File(reportFileStore.sessionsDir, sessionId)).listFiles(EventTrimFilter.INSTANCE));
        Collections.sort(eventFiles, new Comparator<File>() {
            // Comparing only the first fifteen characters ignores the flag suffix. Because of the
            // zero padding, ascending string order matches counter order, for example
            // event0000000009 before event0000000010, so the lowest counters come first.
            private int compareNamePrefixes(File file, File file2) {
                String name = file.getName();
                int prefixLength = EventReportStore.EVENT_NAME_LENGTH;
                String substring = name.substring(0, prefixLength);
                String name2 = file2.getName();
                int otherPrefixLength = EventReportStore.EVENT_NAME_LENGTH;
                return substring.compareTo(name2.substring(0, otherPrefixLength));
            }

            @Override
            public final int compare(File file, File file2) {
                return compareNamePrefixes(file, file2);
            }
        });
        int size = eventFiles.size();
        Iterator it = eventFiles.iterator();
        // Deletion runs from the front of the ascending list. For example, 12 files with maxEvents
        // 10 removes the two lowest-numbered files and returns 10.
        while (it.hasNext() && size > maxEvents) {
            ReportFileStore.deleteFile((File) it.next());
            size--;
        }
        // Returns the number of files left; persistEvent ignores this value.
        return size;
    }

    /**
     * Any existing content in the file is replaced. If writing or closing fails, the stream is
     * closed again, any error from that close is dropped, and the original throwable is rethrown.
     */
    public static void writeFile(File file, String str) throws IOException {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF_8);
        try {
            outputStreamWriter.write(str);
            outputStreamWriter.close();
        } catch (Throwable th) {
            try {
                outputStreamWriter.close();
            } catch (Throwable ignored) {
            }
            throw th;
        }
    }

    public static void writeFileWithTimestamp(File file, String str, long timestampSeconds) throws IOException {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF_8);
        try {
            outputStreamWriter.write(str);
            // Closing flushes the buffer, so the timestamp is set afterwards
            outputStreamWriter.close();
            // setLastModified takes milliseconds, so the seconds are scaled; for example, 5
            // becomes 5000.
            file.setLastModified(timestampSeconds * 1000);
        } catch (Throwable th) {
            try {
                outputStreamWriter.close();
            } catch (Throwable ignored) {
            }
            throw th;
        }
    }

    /**
     * Reads in 8 KB chunks until read returns no bytes, then decodes the collected bytes in one
     * pass. Decoding at the end keeps a multi-byte UTF-8 character that spans two chunks intact.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        while (true) {
            try {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    String str = new String(byteArrayOutputStream.toByteArray(), UTF_8);
                    fileInputStream.close();
                    return str;
                }
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable ignored) {
                }
                throw th;
            }
        }
    }

    /**
     * Flagged event names end with an underscore, so only names without it pass.
     */
    public static boolean isUnflaggedEventFile(String str) {
        return str.startsWith("event") && !str.endsWith("_");
    }
}
