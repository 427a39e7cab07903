/*
 * Feeds a list of items of any type to a banner as full-size image pages. onCreateHolder builds a
 * bare ImageView for each page and wraps it in ImageHolder. onBindView passes the item and that
 * view to the ImageLoader builder chain. updateData swaps the contents of the held list and
 * redraws every page.
 */
package com.example.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.utils.glide.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter<T> extends BannerAdapter<T, ImageAdapter.ImageHolder> {

    /**
     * A null list is replaced with an empty one, so updateData's clear and addAll always have a
     * list to work on.
     */
    public ImageAdapter(@Nullable List<T> datas) {
        super(datas == null ? new ArrayList<T>() : datas);
    }

    public void updateData(@Nullable List<T> data) {
        // Clears the held list in place instead of replacing it; passing null leaves the banner
        // with no pages.
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(ImageHolder holder, T data, int position, int size) {
        ImageLoader.getBuilder()
                .into(holder.imageView)
                .load(data)
                .show();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Fills the parent in both directions, and FIT_CENTER scales the whole image to fit inside
        // without cropping.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ImageHolder(imageView);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder passes a plain ImageView.
            this.imageView = (ImageView) view;
        }
    }
}
