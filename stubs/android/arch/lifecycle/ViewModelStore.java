// Replacement for android.arch.lifecycle 1.1.1 (ViewModelStore): only what support library 28 uses.
package android.arch.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {

    private final Map<String, ViewModel> mViewModels = new HashMap<>();

    ViewModel get(String key) {
        return mViewModels.get(key);
    }

    void put(String key, ViewModel viewModel) {
        ViewModel old = mViewModels.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.onCleared();
        }
    }

    public final void clear() {
        for (ViewModel viewModel : mViewModels.values()) {
            viewModel.onCleared();
        }
        mViewModels.clear();
    }
}
