/*
 * Binds one header string into the titleView of a list header layout. No LiveData is observed, so
 * change tracking uses two bits: 0x1 when setHeader stores a new string, and 0x2 for a full
 * invalidate. The constructor triggers a full invalidate, so the first pass always writes the
 * text.
 */
package com.welririx.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welririx.reminder.R;

public class ItemHeaderBindingImpl extends ItemHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider0, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle; index 1 is the title, and
        // indices 2 and 3 are the dividers found by id through the static table.
        super(bindingComponent, root, 0, (View) bindings[3], (View) bindings[2], (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh and is replaced rather than OR-ed in.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setHeader call during binding schedules
            // another pass.
            this.dirtyFlags = 0L;
        }
        final String header = this.header;
        // Either bit rebinds: 0x1 from setHeader, 0x2 from invalidateAll; a null header is passed
        // to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, header);
        }
    }

    @Override
    public void setHeader(String header) {
        // The field is written before the bit is set, so the next pass reads the new string.
        this.header = header;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.header);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than BR.header returns false.
    if (com.welririx.reminder.BR.header == variableId) {
      setHeader((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
