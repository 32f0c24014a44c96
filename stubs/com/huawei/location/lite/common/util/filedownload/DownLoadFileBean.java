package com.huawei.location.lite.common.util.filedownload;

/**
 * Stand-in for a Huawei HMS location SDK data class (not served here): the fields and JSON
 * hooks that this app's generated Gson adapters use.
 */
public class DownLoadFileBean {
}
