// Stand-in for JPush's cn.jpush.android.service.JCommonService (the JPush Android SDK is not served): the service
// JPush's other processes bind to. No JPush process runs here, so it offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
