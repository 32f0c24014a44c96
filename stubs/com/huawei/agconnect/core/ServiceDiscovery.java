package com.huawei.agconnect.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for AppGallery Connect's service-discovery component (not served here): the manifest
 * entry whose meta-data lists the registrars; it binds to nothing.
 */
public class ServiceDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
