/*
 * Decides whether a downloaded file, described by a DownLoadFileBean, passes verification.
 */
package o;

import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;

public interface DownloadFileVerifier {
    boolean verify(DownLoadFileBean fileBean);
}
