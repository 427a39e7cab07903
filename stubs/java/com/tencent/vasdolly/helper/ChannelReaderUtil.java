// Stand-in for VasDolly's ChannelReaderUtil (not served by any registry): the channel is read from
// the APK signing block, and there is no APK here, so there is no channel.
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return null;
    }
}
