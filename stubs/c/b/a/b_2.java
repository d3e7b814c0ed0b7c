package c.b.a;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the image loader's chain c(context).d(activity).j(resId).t(imageView): it puts the
 * drawable into the view at once.
 */
public class b_2 {
    public int resId;

    public static b_2 c(Context context) {
        return new b_2();
    }

    public b_2 d(Activity activity) {
        return this;
    }

    public b_2 j(int resId) {
        this.resId = resId;
        return this;
    }

    public void t(ImageView view) {
        view.setImageResource(resId);
    }
}
