// Stand-in for part of the SmartShow smart-toast library (not served by any registry): the members
// that the first commit's smart_toast files and BaseActivity call.
package com.coder.vincent.smart_toast.alias.emotion;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An EmotionToastKt.EMOTION_* constant, 0 to 7.
 */
@IntDef({EmotionToastKt.EMOTION_INFO, EmotionToastKt.EMOTION_WARNING, EmotionToastKt.EMOTION_SUCCESS,
        EmotionToastKt.EMOTION_ERROR, EmotionToastKt.EMOTION_FAIL, EmotionToastKt.EMOTION_COMPLETE,
        EmotionToastKt.EMOTION_FORBID, EmotionToastKt.EMOTION_WAITING})
@Retention(RetentionPolicy.SOURCE)
public @interface Emotion {
}
