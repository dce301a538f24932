/*
 * Reacts to text changes in a school search field by trimming the input. Blank input clears the
 * view model's items and sets the empty-data state. Any other input is stored as the keyword and a
 * refresh is started.
 */
package app.school.search;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.mine.viewmodel.SelectSchoolViewModel;
import com.garvenix.list.viewmodel.BaseListViewModel;
import com.dordavex.emptyview.EmptyState;

import kotlin.text.StringsKt;

public final class SchoolSearchListener implements TextViewBindingAdapter.OnTextChanged {
    public final SelectSchoolViewModel viewModel;

    public SchoolSearchListener(SelectSchoolViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        SelectSchoolViewModel this$0 = viewModel;
        String keyword = charSequence != null ? StringsKt.trim((CharSequence) charSequence.toString()).toString() : null;
        // Trimming first means input of only spaces counts as empty and starts no search.
        if (keyword == null || keyword.length() == 0) {
            this$0.clearItems();
            this$0.getEmptyState().setValue(EmptyState.EMPTY_DATA);
            return;
        }
        this$0.setKeyword(keyword);
        this$0.refresh(false);
    }
}
