package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import icu.nullptr.nativetest.R;

/**
 * The overlay's close button: a square of config.size dp at config's margins that closes the
 * overlay when tapped.
 */
public final class CloseButtonView extends FrameLayout {
    public final ImageButton button;

    public CloseButtonView(Context context, CloseButtonConfig config, OverlayActivity overlay) {
        super(context);
        button = new ImageButton(context);
        button.setImageResource(R.drawable.admob_close_button_white_cross);
        button.setBackgroundColor(0);
        button.setContentDescription("Close");
        button.setPadding(0, 0, 0, 0);
        button.setOnClickListener(view -> overlay.closeActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(context, config.size), dp(context, config.size), 17);
        params.setMargins(dp(context, config.leftMargin), dp(context, config.topMargin), dp(context, config.rightMargin), 0);
        addView(button, params);
    }

    private static int dp(Context context, int value) {
        return JsonUtils.dipToPixels(value, context);
    }
}
