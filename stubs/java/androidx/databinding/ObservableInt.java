// Stand-in for the data-binding runtime's ObservableInt (androidx.databinding, not served): an int
// value whose changes reach the callbacks added to it.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class ObservableInt implements Observable {
    private int value;
    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value == this.value) return;
        this.value = value;
        for (OnPropertyChangedCallback callback : new ArrayList<>(callbacks)) callback.onPropertyChanged(this, 0);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
