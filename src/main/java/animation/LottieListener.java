/*
 * A Lottie value callback that ignores the frame info. For every frame of the property it is
 * attached to, it returns a new SRC_ATOP colour filter built from changer_green.
 */
package animation;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import com.tordetra.dnsspeedtest.R;

/** Tints the DNS changer's pulse animation in the colour of the running state. */
public final class LottieListener<T> extends LottieValueCallback<T> {
    private final Fragment fragment;

    public LottieListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue(LottieFrameInfo<T> frameInfo) {
        // requireContext throws if Lottie asks for a value while the fragment is detached.
        final int color = ContextCompat.getColor(fragment.requireContext(), R.color.changer_green);
        return (T) new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
