/*
 * Renders the image-row card by inflating one image view per CmsImage into a LinearLayout on every
 * bind. A tap reports that image's position in this card's list to imageClick.
 */
package com.zaldanor.android.cms.entity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldanor.android.cms.R;
import com.zaldanor.android.cms.listener.ClickListener;
import com.zaldanor.android.cms.model.CmsImage;

import java.util.List;

/**
 * The row of similar images of a CMS page; a tap reports the image's index.
 */
public class FlowerImagesItem extends BaseItem {

    /**
     * The list given at construction, which may be a tail of the page's similar images; click
     * indexes count from its start.
     */
    private final List<CmsImage> images;
    /**
     * Read when a tap happens, so it can be set after render; while it is null, taps are ignored.
     */
    private ClickListener<Integer> imageClick;

    public FlowerImagesItem(List<CmsImage> images, String pageFrom) {
        super(pageFrom);
        this.images = images;
    }

    public List<CmsImage> getImages() {
        return images;
    }

    public ClickListener<Integer> getImageClick() {
        return imageClick;
    }

    public void setImageClick(ClickListener<Integer> imageClick) {
        this.imageClick = imageClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cms_flower_images;
    }

    @Override
    public void render(@NonNull Context context, @NonNull BaseViewHolder helper, @NonNull ExtraData data) {
        LinearLayout container = helper.getView(R.id.ll_images);
        // The holder may be recycled from another row, so old children are dropped before
        // rebuilding the row.
        container.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            // A final copy of i for the click lambda, which runs long after the loop ends.
            final int index = i;
            View view = LayoutInflater.from(context).inflate(R.layout.item_cms_flower_image, container, false);
            ImageView iv = view.findViewById(R.id.iv_flower_image);
            // Shows the banner placeholder until Glide loads the URL; an empty URL leaves the
            // placeholder.
            Glide.with(iv).load(images.get(i).getImageUrl()).placeholder(R.drawable.common_background_banner).into(iv);
            view.setOnClickListener(v -> {
                if (imageClick != null) {
                    imageClick.onClick(v, index);
                }
            });
            container.addView(view);
        }
    }
}
