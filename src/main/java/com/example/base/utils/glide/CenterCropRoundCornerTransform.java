/*
 * Wraps Glide's center-crop so the cropped bitmap is then painted with rounded corners of a fixed
 * pixel radius. transform lets the superclass crop and scale to the target size, and roundCrop
 * redraws that output onto a pooled or new ARGB_8888 bitmap. equals, hashCode and
 * updateDiskCacheKey all combine the fixed ID with the radius, so Glide can tell transforms with
 * different radii apart in its memory and disk caches.
 */
package com.example.base.utils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Desc 在CenterCrop的基础上添加圆角
 */
public class CenterCropRoundCornerTransform extends CenterCrop {

    private static final String ID = "com.example.base.utils.glide.CenterCropRoundCornerTransform";
    /**
     * The ID bytes are written into the disk cache key before the radius, so this transform's key
     * differs from plain center-crop's key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        super();
        this.radius = radius;
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // Reuses a same-sized bitmap from Glide's pool when one is available and allocates a new
        // one only when the pool returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps the source pixels one to one onto the canvas. CLAMP only affects drawing
        // outside the source bounds, which the rectangle below never does.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Only pixels inside the rounded rectangle are painted, so the corners of the result keep
        // whatever the target bitmap held there.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // Cropping runs first so the corners are rounded at the final output size. The radius is
        // in output pixels, not source pixels.
        return roundCrop(pool, super.transform(pool, source, outWidth, outHeight));
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when their radii match, which lets Glide reuse cached
        // results across separate instances.
        return o instanceof CenterCropRoundCornerTransform
                && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(ID.hashCode(), Util.hashCode(radius));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes. For example, radius 8 adds 00 00 00 08
        // to the digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
