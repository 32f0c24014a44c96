/*
 * Contract for applying ForegroundInfo to the work identified by a UUID, with a future signalling
 * completion.
 */
package o;

import android.content.Context;

import androidx.work.ForegroundInfo;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface ForegroundInfoUpdater
{
    ListenableFuture<Void> update(Context context, UUID id, ForegroundInfo foregroundInfo);
}
