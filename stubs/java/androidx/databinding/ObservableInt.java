// Stand-in for the data-binding runtime's ObservableInt (androidx.databinding, not served): an int
// value whose changes reach the callbacks added to it.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class ObservableInt {
    public interface OnChanged {
        void onChanged(int value);
    }

    private int value;
    private final List<OnChanged> callbacks = new ArrayList<>();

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
        for (OnChanged callback : new ArrayList<>(callbacks)) callback.onChanged(value);
    }

    public void addOnPropertyChangedCallback(OnChanged callback) {
        callbacks.add(callback);
    }

    public void removeOnPropertyChangedCallback(OnChanged callback) {
        callbacks.remove(callback);
    }
}
