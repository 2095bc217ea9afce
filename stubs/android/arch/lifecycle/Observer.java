// Replacement for android.arch.lifecycle 1.1.1 (Observer): only what support library 28 uses.
package android.arch.lifecycle;

public interface Observer<T> {

    void onChanged(T t);
}
