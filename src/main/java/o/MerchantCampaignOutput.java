package o;

import java.io.IOException;

/**
 * Writes a campaign request and reads the resulting detail over a connection. Most steps can throw
 * IOException.
 */
public interface MerchantCampaignOutput {
    final class Empty {
        /**
         * The private constructor makes INSTANCE, exposed as EMPTY, the only Empty value.
         */
        static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    Empty EMPTY = Empty.INSTANCE;

    RequestWriter createRequestWriter(CampaignRequest request, long contentLength) throws IOException;

    void flushRequest() throws IOException;

    DetailReader openDetailReader(CampaignDetail detail) throws IOException;

    void writeRequestHeaders(CampaignRequest request) throws IOException;

    void finishRequest() throws IOException;

    long reportedContentLength(CampaignDetail detail) throws IOException;

    CampaignDetail.Builder readDetailHeaders(boolean expectContinue) throws IOException;

    CampaignConnection connection();

    void cancel();
}
