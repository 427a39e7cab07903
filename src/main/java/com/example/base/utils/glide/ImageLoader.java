/*
 * Collects a Glide request's settings on a Builder and starts the load only when show() is called,
 * so the setters may be chained in any order before it. Each setter overwrites its own field and
 * returns the same Builder, and show() reads all of them once to build the request.
 */
package com.example.base.utils.glide;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads an image into an ImageView with Glide:
 * ImageLoader.getBuilder().load(url).into(view).placeholders(res).error(res).show().
 */
public class ImageLoader {

    /**
     * Returns a fresh Builder on each call, so no settings carry over from an earlier load.
     */
    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Object mModel;
        private ImageView mView;
        private boolean mAsBitmap;
        /**
         * A resource id of 0 (the field default) means no placeholder; show() skips it.
         */
        private int mPlaceholder;
        /**
         * 0 means no error drawable, the same rule as mPlaceholder.
         */
        private int mError;

        /**
         * Anything Glide accepts: a URL or path String, Uri, File, Bitmap, @DrawableRes Integer.
         */
        public Builder load(Object model) {
            mModel = model;
            return this;
        }

        public Builder into(ImageView view) {
            mView = view;
            return this;
        }

        public Builder asBitmap(boolean asBitmap) {
            mAsBitmap = asBitmap;
            return this;
        }

        public Builder placeholders(@DrawableRes int resId) {
            mPlaceholder = resId;
            return this;
        }

        public Builder error(@DrawableRes int resId) {
            mError = resId;
            return this;
        }

        /**
         * Starts the load; does nothing without a target view.
         */
        public void show() {
            if (mView == null) return;
            // With asBitmap(true) Glide decodes the model as a Bitmap; otherwise Glide picks the
            // resource type itself. Glide.with(mView) ties the request to the lifecycle of the
            // view's host.
            RequestBuilder<?> request = mAsBitmap
                    ? Glide.with(mView).asBitmap().load(mModel)
                    : Glide.with(mView).load(mModel);
            // Only a non-zero id is applied, so calling placeholders(0) or error(0) leaves Glide's
            // default behaviour.
            if (mPlaceholder != 0) request = request.placeholder(mPlaceholder);
            if (mError != 0) request = request.error(mError);
            // Glide cancels any request still attached to the same view before starting this one.
            request.into(mView);
        }
    }
}
