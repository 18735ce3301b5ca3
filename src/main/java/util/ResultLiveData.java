package util;

import androidx.lifecycle.MutableLiveData;

/**
 * Carries the result of one background task to the screen that started it.
 */
public class ResultLiveData<T> extends MutableLiveData<T> {
}
