package o;

import android.content.Context;

import java.util.UUID;

/**
 * Updates the foreground info of the work identified by id. The returned future carries no value.
 */
public interface ForegroundInfoUpdater
{
    ResultFuture<Void> update(Context context, UUID id, ForegroundInfo foregroundInfo);
}
