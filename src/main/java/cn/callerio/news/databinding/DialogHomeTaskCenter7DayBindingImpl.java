/*
 * Concrete binding for dialog_home_task_center_7_day. It locates the FrameLayout root and seven
 * id-bearing views in a single walk and hands the seven to the parent constructor. The layout has
 * no data expressions, so after construction the binding tracks only a dirty flag. invalidateAll
 * sets the flag and executeBindings clears it. setVariable and onFieldChange change no state.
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

public class DialogHomeTaskCenter7DayBindingImpl extends DialogHomeTaskCenter7DayBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow the listing below, from tv_title at 1 to iv_dialog_close at 7. Slot 0
     * belongs to the root.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_plus, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_money_flag, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.iv_dialog_close, 7);
    }
    /**
     * The FrameLayout root, which the parent class does not expose as a field.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public DialogHomeTaskCenter7DayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root's slot 0 plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogHomeTaskCenter7DayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots in alphabetical field order. For example, tvAmount takes
        // bindings[3] and tvTitle takes bindings[1], matching the id map.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's lookup tag. The following call attaches this binding to the root view
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the single flag in use, and then asks for a rebind.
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
            // Reports every id as accepted while storing nothing, since the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind writes nothing to the views and only resets the flags while holding the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
