/*
 * Copies a named native library out of the app's installed APK files into a given file. handle
 * looks in the base APK, then any split APKs, for lib/<abi>/<name>, trying the caller's ABIs in
 * order. It copies the first match to disk with up to five attempts, checks the written size and
 * sets the file's permissions. If no APK holds the library, it gathers the ABI directories that do
 * contain it and throws FieldNotFoundException with both lists. The ZipFile of a found entry
 * belongs to handle and is closed in its finally block.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class LibraryExtractor implements MaskUtils.Callback {

    /**
     * Returns the base APK path first, then split APK paths. Splits are read only from API 21, and
     * a null or empty split array yields just the base path; two splits give [base, split0,
     * split1].
     */
    private static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (Build.VERSION.SDK_INT < 21) {
            return new String[]{applicationInfo.sourceDir};
        }
        if (applicationInfo.splitSourceDirs == null || applicationInfo.splitSourceDirs.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] paths = new String[(applicationInfo.splitSourceDirs.length + 1)];
        paths[0] = applicationInfo.sourceDir;
        System.arraycopy(applicationInfo.splitSourceDirs, 0, paths, 1, applicationInfo.splitSourceDirs.length);
        return paths;
    }


    /**
     * Returns the first match, with its ZipFile left open for the caller, or null when no APK has
     * the library under any listed ABI. APKs are searched in getApkPaths order and ABIs in array
     * order, so earlier ABIs win.
     */
    private static LibEntry findLibraryEntry(Context context, String[] abis, String libraryName) {
        String[] apkPaths = getApkPaths(context);
        int length = apkPaths.length;
        int i = 0;
        while (i < length) {
            String apkPath = apkPaths[i];
            int attempt = 0;
            ZipFile zipFile = null;
            // Opening the APK read-only is tried up to five times.
            while (true) {
                if (attempt >= 5) {
                    break;
                }
                try {
                    // Mode 1 is ZipFile.OPEN_READ. Each IOException uses up one attempt; after
                    // five, zipFile stays null and this APK is skipped.
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException ignored) {
                    attempt++;
                }
            }
            if (zipFile != null) {
                // Each pass checks every ABI in order; the first match returns immediately.
                for (int pass = 0; pass < 5; pass++) {
                    for (String abi : abis) {
                        ZipEntry entry = zipFile.getEntry("lib" + File.separatorChar + abi + File.separatorChar + libraryName);
                        if (entry != null) {
                            return new LibEntry(zipFile, entry);
                        }
                    }
                }
                // No match in this APK, so its ZipFile is closed before the next path is tried.
                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
            }
            i++;
        }
        return null;
    }

    /**
     * Used only to build the error report. The group captures the directory between lib and the
     * library name, so an entry lib/x86/ followed by the name adds x86. APKs that fail to open are
     * skipped, and the set drops duplicates across APKs.
     */
    private static String[] listAbis(Context context, String libraryName) {
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName);
        HashSet found = new HashSet();
        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apkPath), 1);
            } catch (IOException ignored) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                Matcher matcher = pattern.matcher(entries.nextElement().getName());
                if (matcher.matches()) {
                    found.add(matcher.group(1));
                }
            }
            try {
                zipFile.close();
            } catch (IOException ignored) {
            }
        }
        // Yields an empty array when no APK contains the library.
        return (String[]) found.toArray(new String[found.size()]);
    }


    /**
     * Three outcomes: the file holds a complete copy, or five copy attempts fail and the method
     * returns without error, or the library is absent and FieldNotFoundException is thrown.
     */
    @Override
    public final void handle(Context context, String[] abis, String libraryName, File file) {
        LibEntry libEntry = null;
        try {
            libEntry = findLibraryEntry(context, abis, libraryName);
            if (libEntry != null) {
                // The copy is attempted up to five times.
                for (int i = 0; i < 5; i++) {
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    try {
                        // A missing target that cannot be created uses up this attempt without
                        // copying.
                        if (!file.exists() && !file.createNewFile()) {
                            continue;
                        } else {
                            fileOutputStream = null;
                            // Each attempt reopens the entry stream from its start, and opening
                            // FileOutputStream truncates any partial copy left by an earlier
                            // attempt.
                            inputStream = libEntry.zipFile.getInputStream(libEntry.entry);
                            fileOutputStream = new FileOutputStream(file);
                            byte[] buffer = new byte[4096];
                            long written = 0;
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                                written += read;
                            }
                            fileOutputStream.flush();
                            // sync pushes the bytes to storage before the size check compares them
                            // with the on-disk length.
                            fileOutputStream.getFD().sync();
                            // Success only when the copied byte count equals the file length, for
                            // example 120000 and 120000; otherwise both streams are closed and the
                            // next attempt starts.
                            if (written == file.length()) {
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                                if (fileOutputStream != null) {
                                    try {
                                        fileOutputStream.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                                // Readable and executable by all users, writable by the owner
                                // only.
                                file.setReadable(true, false);
                                file.setExecutable(true, false);
                                file.setWritable(true);
                                if (libEntry != null && libEntry.zipFile != null) {
                                    try {
                                        libEntry.zipFile.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                                return;
                            }
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException ignored) {
                                }
                            }
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    } catch (FileNotFoundException notFound) {
                        // A missing output file or a read or write failure closes both streams and
                        // lets the loop try again.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } catch (IOException ioError) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } catch (Throwable error) {
                        // Any other throwable closes both streams and propagates; the finally
                        // block still closes the ZipFile.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        throw error;
                    }
                }
                // All five attempts failed: the method returns without throwing, and the file may
                // be empty or partial.
                return;
            }
            String[] foundAbis;
            try {
                // If the scan fails, the exception text replaces the ABI list in the report.
                foundAbis = listAbis(context, libraryName);
            } catch (Exception e) {
                foundAbis = new String[]{e.toString()};
            }
            throw new FieldNotFoundException(libraryName, abis, foundAbis);
        } finally {
            // Runs on every exit so the ZipFile opened by findLibraryEntry is closed; libEntry is
            // null when nothing was found.
            if (libEntry != null && libEntry.zipFile != null) {
                try {
                    libEntry.zipFile.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Pairs a found entry with its ZipFile, which must stay open for getInputStream to read the
     * entry.
     */
    static final class LibEntry {
        public ZipEntry entry;
        public ZipFile zipFile;

        public LibEntry(ZipFile zipFile, ZipEntry zipEntry) {
            this.zipFile = zipFile;
            this.entry = zipEntry;
        }
    }
}
