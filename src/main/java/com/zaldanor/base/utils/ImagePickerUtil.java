package com.zaldanor.base.utils;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zaldanor.imagepicker.ImagePickerFragment;

/**
 * Picks one image with the system picker and hands its Uri to the listener.
 */
public class ImagePickerUtil {

    public interface OnImageSelectedListener {
        void onImageSelected(Uri uri);
    }

    public static void selectSingleImage(Fragment fragment, OnImageSelectedListener listener) {
        ImagePickerFragment picker = new ImagePickerFragment();
        picker.setOnPicked(uri -> {
            listener.onImageSelected(uri);
            return kotlin.Unit.INSTANCE;
        });
        fragment.getChildFragmentManager().beginTransaction()
                .add(picker, ImagePickerFragment.TAG)
                .commitAllowingStateLoss();
    }
}
