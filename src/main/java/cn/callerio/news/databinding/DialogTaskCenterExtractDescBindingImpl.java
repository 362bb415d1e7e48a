/*
 * Maps the extract-description dialog's views into the abstract binding's fields. The layout has
 * no includes, so sIncludes is null and mapBindings fills a 4-slot array: the root FrameLayout at
 * slot 0 and the title, description and button at slots 1 to 3. There are no variables or observed
 * fields, so the dirty-flag methods only track whether invalidateAll has run since the last
 * executeBindings.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogTaskCenterExtractDescBindingImpl extends DialogTaskCenterExtractDescBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each index must match a cast in the private constructor; for example, tv_title at 1 is
        // read back as (TextView) bindings[1] and becomes tvTitle.
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.btn_comfirm, 3);
    }

    public DialogTaskCenterExtractDescBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 covers the root at slot 0 and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogTaskCenterExtractDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, because nothing is watched; that is why onFieldChange returns
        // false for every input.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mRoot = frameLayout;
        frameLayout.setTag(null);
        setRootTag(root);
        // Sets the refresh flag and requests the first rebind, so the binding is pending straight
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single value meaning a full refresh; executeBindings resets it to 0 and has
            // nothing else to do.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing; no field of this class holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view receives bound values here.
            this.mDirtyFlags = 0;
        }
    }
}
