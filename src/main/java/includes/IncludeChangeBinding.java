package includes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the "change" include: a lone TextView (tv_change) that is its own root.
 */
public final class IncludeChangeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChange;

  public IncludeChangeBinding(@NonNull TextView rootView, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
