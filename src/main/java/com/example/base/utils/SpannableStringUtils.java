/*
 * Collects text into one SpannableStringBuilder, keeping the pending piece and its styles in
 * fields until append or create commits them through applyLast. create returns the same builder
 * instance every time.
 */
package com.example.base.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;

/**
 * Builds styled text piece by piece: each setter styles the piece added last by getBuilder or
 * append, e.g. getBuilder("a").append("b").setForegroundColor(red).create() colours only "b".
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private CharSequence mText;
        private int mForegroundColor;
        private boolean mHasForegroundColor;
        /**
         * -1 marks that no size is set; applyLast then adds no RelativeSizeSpan.
         */
        private float mProportion = -1;
        private boolean mUnderline;
        private ClickableSpan mClickSpan;

        private Builder(CharSequence text) {
            mText = text;
        }

        /**
         * Commits the previous piece with its styles, then takes text as the new pending piece.
         */
        public Builder append(CharSequence text) {
            applyLast();
            mText = text;
            return this;
        }

        public Builder setForegroundColor(@ColorInt int color) {
            mForegroundColor = color;
            mHasForegroundColor = true;
            return this;
        }

        /**
         * Text size relative to the view's, e.g. 0.5f for half size.
         */
        public Builder setProportion(float proportion) {
            mProportion = proportion;
            return this;
        }

        public Builder setUnderline() {
            mUnderline = true;
            return this;
        }

        /**
         * The view needs LinkMovementMethod for taps to reach the span.
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            mClickSpan = clickSpan;
            return this;
        }

        public SpannableStringBuilder create() {
            applyLast();
            return mBuilder;
        }

        /**
         * Appends the pending text, applies the chosen spans from start to end over that piece
         * only, then resets every style so the next piece starts plain. For example, with "ab"
         * already built and mText "cd", start is 2 and end is 4.
         */
        private void applyLast() {
            // With no pending text, nothing is committed and the styles stay set, so they apply to
            // the next appended piece.
            if (mText == null) return;
            int start = mBuilder.length();
            mBuilder.append(mText);
            int end = mBuilder.length();
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside these spans.
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (mHasForegroundColor) mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, end, flag);
            if (mProportion != -1) mBuilder.setSpan(new RelativeSizeSpan(mProportion), start, end, flag);
            if (mUnderline) mBuilder.setSpan(new UnderlineSpan(), start, end, flag);
            if (mClickSpan != null) mBuilder.setSpan(mClickSpan, start, end, flag);
            // Clearing mText means a second create adds nothing more.
            mText = null;
            mHasForegroundColor = false;
            mProportion = -1;
            mUnderline = false;
            mClickSpan = null;
        }
    }
}
