/*
 * Groups thin static wrappers around SQLite, cursor, context and activity manager calls into
 * singleton holder classes with private constructors. Each method checks its non-null parameters
 * with Kotlin Intrinsics, which throw on null, and then makes one platform call. Where a result is
 * declared non-null, it is checked again before being returned. Nullable inputs such as editTable
 * and nullable platform results such as notification URIs pass through unchecked.
 */
package common;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SqliteCompat {

    /**
     * Database-level calls; the singleton instance holds no state that the static methods use.
     */
    public static final class DatabaseCompat {
        public static final DatabaseCompat INSTANCE = new DatabaseCompat();

        private DatabaseCompat() {
        }

        /**
         * The platform deletes the database file along with its journal and write-ahead companions
         * and returns whether the deletion succeeded.
         */
        public static final boolean deleteDatabase(File file) {
            Intrinsics.checkNotNullParameter(file, "");
            return SQLiteDatabase.deleteDatabase(file);
        }

        /**
         * The argument order differs from the platform call, which takes the factory first.
         * editTable may be null, but a null cancellation signal or factory throws here.
         */
        public static final Cursor rawQueryWithFactory(SQLiteDatabase database, String sql, String[] selectionArgs, String editTable, CancellationSignal cancellationSignal, SQLiteDatabase.CursorFactory cursorFactory) {
            Intrinsics.checkNotNullParameter(database, "");
            Intrinsics.checkNotNullParameter(sql, "");
            Intrinsics.checkNotNullParameter(selectionArgs, "");
            Intrinsics.checkNotNullParameter(cancellationSignal, "");
            Intrinsics.checkNotNullParameter(cursorFactory, "");
            Cursor cursor = database.rawQueryWithFactory(cursorFactory, sql, selectionArgs, editTable, cancellationSignal);
            Intrinsics.checkNotNullExpressionValue(cursor, "");
            return cursor;
        }

        public static final boolean isWriteAheadLoggingEnabled(SQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "");
            return database.isWriteAheadLoggingEnabled();
        }

        /**
         * This works on the open helper rather than on an open database, unlike the getter above.
         */
        public static final void setWriteAheadLoggingEnabled(SQLiteOpenHelper helper, boolean enabled) {
            Intrinsics.checkNotNullParameter(helper, "");
            helper.setWriteAheadLoggingEnabled(enabled);
        }
    }

    public static final class NotificationUriCompat {
        public static final NotificationUriCompat INSTANCE = new NotificationUriCompat();

        private NotificationUriCompat() {
        }

        /**
         * The platform returns null when no URI was set, and that null is returned as it is.
         */
        public static final Uri getNotificationUri(Cursor cursor) {
            Intrinsics.checkNotNullParameter(cursor, "");
            Uri notificationUri = cursor.getNotificationUri();
            return notificationUri;
        }

        /**
         * This is unrelated to cursors but grouped in this holder, and it returns the platform's
         * low-RAM flag as is.
         */
        public static final boolean isLowRamDevice(ActivityManager activityManager) {
            Intrinsics.checkNotNullParameter(activityManager, "");
            return activityManager.isLowRamDevice();
        }
    }

    public static final class NotificationUrisCompat {
        public static final NotificationUrisCompat INSTANCE = new NotificationUrisCompat();

        private NotificationUrisCompat() {
        }

        public static final void setNotificationUris(Cursor cursor, ContentResolver contentResolver, List<? extends Uri> list) {
            Intrinsics.checkNotNullParameter(cursor, "");
            Intrinsics.checkNotNullParameter(contentResolver, "");
            Intrinsics.checkNotNullParameter(list, "");
            // The raw List cast lets a wildcard-typed list fit the platform's List<Uri> parameter.
            cursor.setNotificationUris(contentResolver, (List) list);
        }

        /**
         * This also exists only from API 29. Null, when no URI was set, is returned as it is.
         */
        public static final List<Uri> getNotificationUris(Cursor cursor) {
            Intrinsics.checkNotNullParameter(cursor, "");
            List<Uri> notificationUris = cursor.getNotificationUris();
            return notificationUris;
        }
    }

    public static final class FilesCompat {
        public static final FilesCompat INSTANCE = new FilesCompat();

        private FilesCompat() {
        }

        /**
         * Files in the returned directory are excluded from automatic backup.
         */
        public static final File getNoBackupFilesDir(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            File noBackupFilesDir = context.getNoBackupFilesDir();
            Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "");
            return noBackupFilesDir;
        }
    }

    public static final class ExtrasCompat {
        public static final ExtrasCompat INSTANCE = new ExtrasCompat();

        private ExtrasCompat() {
        }

        public static final void setExtras(Cursor cursor, Bundle bundle) {
            Intrinsics.checkNotNullParameter(cursor, "");
            Intrinsics.checkNotNullParameter(bundle, "");
            cursor.setExtras(bundle);
        }
    }
}
