/*
 * Replacement for youth banner 1.x (com.youth.banner:banner:1.4.10, not served by any registry): the image loader
 * a Banner shows its images through; the app's subclass loads each path into the ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
