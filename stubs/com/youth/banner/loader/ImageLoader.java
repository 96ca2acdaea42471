// Stand-in for the banner library (com.youth.banner), which no registry serves: loads one image
// into the banner's view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
