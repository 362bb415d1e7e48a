/*
 * Concrete binding for dialog_home_task_center_7_day_delay. It locates the FrameLayout root and
 * four id-bearing views in one pass and gives the four to the parent constructor. The layout binds
 * no data, so the dirty flag is the only state. The constructor sets it through invalidateAll and
 * executeBindings resets it. setVariable and onFieldChange leave all state unchanged.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogHomeTaskCenter7DayDelayBindingImpl extends DialogHomeTaskCenter7DayDelayBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns tv_title to slot 1, btn_confirm to 2, tv_desc to 3 and iv_dialog_close to 4. Slot 0
     * holds the root.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.iv_dialog_close, 4);
    }
    /**
     * The FrameLayout root, which has no field in the parent class.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public DialogHomeTaskCenter7DayDelayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogHomeTaskCenter7DayDelayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in alphabetical field order. btnConfirm therefore reads bindings[2] and
        // ivDialogClose reads bindings[4], as the map assigns.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's lookup tag. The binding is then recorded on the root through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0, the one flag used, marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and stores no value, because there are no layout variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has no views to update and only clears the flags under this object's lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
