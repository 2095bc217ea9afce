// Replacement for android.arch.lifecycle 1.1.1 (ViewModel): only what support library 28 uses.
package android.arch.lifecycle;

public abstract class ViewModel {

    /** Called by {@link ViewModelStore#clear()} when the owner is finished for good. */
    protected void onCleared() {
    }
}
