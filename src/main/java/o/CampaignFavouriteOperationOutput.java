package o;

import java.io.IOException;

public interface CampaignFavouriteOperationOutput {
    /**
     * Called with the call and the IOException when it fails.
     */
    void RemoteActionCompatParcelizer(setOneTimeCode call, IOException e);

    /**
     * Called with the response; may itself throw IOException.
     */
    void IconCompatParcelizer(setOneTimeCode call, CampaignDetail response) throws IOException;
}
