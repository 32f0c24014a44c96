/*
 * Callback reporting a failure code with message, or a completed DownLoadFileBean with its File.
 */
package o;

import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;

import java.io.File;

public interface DownloadCallback {
    void onFailure(int code, String message);

    void onComplete(DownLoadFileBean fileBean, File file);
}
