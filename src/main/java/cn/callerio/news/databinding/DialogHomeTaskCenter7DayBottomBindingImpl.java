/*
 * Concrete binding for dialog_home_task_center_7_day_bottom. It finds the LinearLayout root and
 * four id-bearing views in one tree walk and passes the four to the parent. No variables or
 * expressions exist, so the only state after construction is a dirty flag. invalidateAll sets that
 * flag and executeBindings clears it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogHomeTaskCenter7DayBottomBindingImpl extends DialogHomeTaskCenter7DayBottomBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives iv_dialog_close slot 1, the title 2, the description 3 and the confirm control 4, with
     * slot 0 left for the root.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_close, 1);
        sViewsWithIds.put(R.id.tv_dialog_title, 2);
        sViewsWithIds.put(R.id.tv_dialog_desc, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    /**
     * The LinearLayout root, kept here because the parent class lacks a field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public DialogHomeTaskCenter7DayBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 holds the root in slot 0 and the four mapped ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogHomeTaskCenter7DayBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvConfirm reads bindings[4] and tvDialogDesc reads bindings[3], both cast to
        // RoundTextView as the map above assigns them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[4]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. It makes hasPendingBindings true until the
                // scheduled rebind runs.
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
            // True for every id and nothing is stored, because the layout defines no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock is the whole rebind, since no view takes bound
            // values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
