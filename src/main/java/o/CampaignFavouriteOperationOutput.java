package o;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public interface CampaignFavouriteOperationOutput {
    /**
     * Called with the call and the IOException when it fails.
     */
    void RemoteActionCompatParcelizer(Call call, IOException e);

    /**
     * Called with the response; may itself throw IOException.
     */
    void IconCompatParcelizer(Call call, Response response) throws IOException;
}
