package com.example.tim;

import com.example.tim.utils.DemoLog;

/**
 * The app's IM service. Offline push needs a vendor push channel, which this build has none of, so
 * registering only notes that the IM login asked for it.
 */
public class TIMAppService {
    private static final String TAG = "TIMAppService";
    private static final TIMAppService instance = new TIMAppService();

    public static TIMAppService getInstance() {
        return instance;
    }

    public void registerPushManually() {
        DemoLog.i(TAG, "registerPushManually: no push channel in this build");
    }
}
