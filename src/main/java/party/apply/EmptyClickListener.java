/*
 * A shared no-op click listener; its single instance can be set wherever a click listener is
 * required but a click should do nothing.
 */
package party.apply;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override
    public final void onClick(View view) {

    }
}
