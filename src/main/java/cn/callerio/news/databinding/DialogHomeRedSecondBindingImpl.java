/*
 * Concrete binding for dialog_home_red_second. It resolves eleven views, the root plus ten with
 * ids, in one tree walk and keeps them for the binding's lifetime. The layout carries no variables
 * or expressions, so the dirty flag is the only state. The constructor sets that flag, a rebind
 * clears it, and setVariable and onFieldChange leave it alone.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogHomeRedSecondBindingImpl extends DialogHomeRedSecondBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run in the order the ids are listed below, from closeIcon at 1 to withdraw_icon at 10.
     * The constructor's casts read these same slot numbers, so both places change together.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIcon, 1);
        sViewsWithIds.put(R.id.home_red_title, 2);
        sViewsWithIds.put(R.id.home_red_num, 3);
        sViewsWithIds.put(R.id.home_red_num_text, 4);
        sViewsWithIds.put(R.id.home_red_desc, 5);
        sViewsWithIds.put(R.id.home_red_button, 6);
        sViewsWithIds.put(R.id.home_dialog_hand, 7);
        sViewsWithIds.put(R.id.notification, 8);
        sViewsWithIds.put(R.id.notification_text, 9);
        sViewsWithIds.put(R.id.withdraw_icon, 10);
    }
    /**
     * The root ConstraintLayout, kept here because the parent class declares no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogHomeRedSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers slot 0 for the root plus slots 1 to 10 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogHomeRedSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id received above. For example, handImage comes from
        // bindings[7], the slot for R.id.home_dialog_hand.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.callerio.news.view.DingTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (cn.callerio.news.basic.widget.roundview.RoundConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the lookup tag from the root. setRootTag then records this binding on it for
        // later retrieval through DataBindingUtil.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so hasPendingBindings reports true until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0, the only flag this class sets.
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
            // Any id is reported as set, and no value is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind amounts to zeroing the flags under this
            // object's lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
