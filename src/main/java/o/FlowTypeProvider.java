/*
 * Exposes a Kotlin CoroutineContext through its single getCampaign accessor.
 */
package o;

import kotlin.coroutines.CoroutineContext;

public interface FlowTypeProvider {
    CoroutineContext getCampaign();
}
