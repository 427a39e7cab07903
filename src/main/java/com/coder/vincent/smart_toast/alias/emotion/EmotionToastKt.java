/*
 * Maps the integer emotion codes 0 to 7 to the toast icon drawables bundled with the library. The
 * codes are public constants so callers can name an emotion, while the icon lookup stays
 * package-private for the toast classes that turn a code into a default icon.
 */
package com.coder.vincent.smart_toast.alias.emotion;

import com.coder.vincent.smart_toast.R;

public final class EmotionToastKt {

    /**
     * Each code is a plain int; the icon lookup below only recognizes the eight values 0 to 7.
     */
    public static final int EMOTION_INFO = 0;

    public static final int EMOTION_WARNING = 1;

    public static final int EMOTION_SUCCESS = 2;

    public static final int EMOTION_ERROR = 3;

    public static final int EMOTION_FAIL = 4;

    public static final int EMOTION_COMPLETE = 5;

    public static final int EMOTION_FORBID = 6;

    public static final int EMOTION_WAITING = 7;


    /**
     * Picks the drawable through a switch on the code; for example EMOTION_FAIL (4) returns the
     * fail icon.
     */
    static final int parseDefaultIconResource(@Emotion int emotion) {
        // Any code outside 0 to 7, such as 8 or -1, matches no case and returns this 0 instead of
        // throwing.
        int iconResource = 0;
        switch (emotion) {
            case EMOTION_INFO:
                iconResource = R.drawable.ic_smart_toast_info;
                break;
            case EMOTION_WARNING:
                iconResource = R.drawable.ic_smart_toast_warning;
                break;
            case EMOTION_SUCCESS:
                iconResource = R.drawable.ic_smart_toast_success;
                break;
            case EMOTION_ERROR:
                iconResource = R.drawable.ic_smart_toast_error;
                break;
            case EMOTION_FAIL:
                iconResource = R.drawable.ic_smart_toast_fail;
                break;
            case EMOTION_COMPLETE:
                iconResource = R.drawable.ic_smart_toast_complete;
                break;
            case EMOTION_FORBID:
                iconResource = R.drawable.ic_smart_toast_forbid;
                break;
            case EMOTION_WAITING:
                iconResource = R.drawable.ic_smart_toast_wait;
                break;
        }
        return iconResource;
    }
}
