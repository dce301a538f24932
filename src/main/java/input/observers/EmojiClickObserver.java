/*
 * Forwards each emitted emoji index, unchanged, to the event channel resolved under the key
 * "emoji_click".
 */
package input.observers;

import com.lorledor.input.fragment.EmojiContentFragment;

import androidx.lifecycle.Observer;

import app.party.support.IPartyExportKt;

public final class EmojiClickObserver implements Observer {
    public static final EmojiClickObserver INSTANCE = new EmojiClickObserver();

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        int i = EmojiContentFragment.DEFAULT_VALUE;
        // The channel is looked up on every emission rather than cached in this stateless
        // singleton.
        IPartyExportKt.resolveSpec("emoji_click").post(num);
    }
}
