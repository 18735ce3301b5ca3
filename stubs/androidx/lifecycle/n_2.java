// Stand-in for androidx.lifecycle.MutableLiveData under its short name; a LiveData (k_2) whose
// setValue and postValue are public, as MutableLiveData's are.
package androidx.lifecycle;

/**
 * LiveData that callers set.
 */
public class n_2<T> extends k_2<T> {
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
