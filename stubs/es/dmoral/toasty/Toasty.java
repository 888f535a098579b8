package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for Toasty (es.dmoral:toasty), which is not served here: it keeps only the calls the
 * app makes and shows each message as a plain Toast, without Toasty's coloured frame and icon.
 */
public class Toasty {

    private Toasty() {
    }

    /** The icon and tint are not drawn; the message is shown for the given duration. */
    public static Toast custom(Context context, CharSequence message, int iconRes, int tintColorRes,
            int duration, boolean withIcon, boolean shouldTint) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return error(context, message, duration, true);
    }

    /** Toasty's red error style is not drawn; the message is shown for the given duration. */
    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
