package com.prilavik.opchangegou.newnet.fresco;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads network pictures into SimpleDraweeViews through Fresco.
 */
public class ImageUtils {

    /**
     * Loads url decoded down to the view's size, given in dp, so list pictures do not hold full
     * size bitmaps.
     */
    public static void setImg(Context context, SimpleDraweeView view, String url, int widthDp, int heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url == null ? "" : url))
                .setResizeOptions(new ResizeOptions((int) (widthDp * density + 0.5f), (int) (heightDp * density + 0.5f)))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }

    /**
     * Loads an animated picture and plays it once it is ready.
     */
    public static void setGif(SimpleDraweeView view, String url) {
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url == null ? "" : url))
                .setAutoPlayAnimations(true)
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }
}
