// Stand-in for TUIChat's TUIChatConfigClassic (not served by any registry): keeps the recall window.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

public class TUIChatConfigClassic {
    static int timeIntervalForAllowedMessageRecall;

    public static void setTimeIntervalForAllowedMessageRecall(int timeInterval) {
        timeIntervalForAllowedMessageRecall = timeInterval;
    }
}
