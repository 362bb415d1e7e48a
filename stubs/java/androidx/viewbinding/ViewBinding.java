// Stand-in for androidx.viewbinding (not served): what every binding class answers.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
