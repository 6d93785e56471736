package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

// Glide target that hands the loaded resource to onImageReady and a clear to onImageCleared.
public abstract class ImageTarget<T> extends CustomTarget<T> {
    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        onImageReady(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        onImageCleared(placeholder);
    }

    public abstract void onImageReady(Object resource);

    public abstract void onImageCleared(Drawable drawable);
}
