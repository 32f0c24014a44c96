/*
 * write wraps an input stream with an XzArrayCache; ResultReceiver gives an int.
 */
package o;

import java.io.InputStream;

interface XzFilterDecoder extends getGoldTransactions {
    InputStream write(InputStream inputStream, XzArrayCache rewardUsed);

    int ResultReceiver();
}
