// Replacement for android.arch.lifecycle 1.1.1 (ViewModelStoreOwner): only what support library 28 uses.
package android.arch.lifecycle;

public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
