/*
 * Binds the add reminder layout to an AddEditViewModel. The due date and title LiveData are shown,
 * title edits flow back into the title LiveData, and the save and cancel cards call the view
 * model. All state is a dirty-flag mask guarded by synchronized(this): setters and LiveData
 * callbacks OR in bits and request a rebind, and executeBindings swaps the mask to zero and
 * refreshes only the views those bits select. The included time setters binding shares the
 * lifecycle owner, invalidation and execution passes.
 */
package com.welririx.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welririx.reminder.BR;
import com.welririx.reminder.R;
import com.welririx.reminder.listeners.PositionClickListener;
import com.welririx.reminder.ui.addEdit.AddEditBindingAdapters;
import com.welririx.reminder.ui.addEdit.AddEditViewModel;
import com.google.android.material.card.MaterialCardView;

import org.threeten.bp.ZonedDateTime;

public class AddReminderBindingImpl extends AddReminderBinding implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include lives inside binding index 2, the content layout, and its binding takes slot 6
    // of the 11.
    includes = new ViewDataBinding.IncludedLayouts(11);
    includes.setIncludes(2, new String[] {"time_setters"}, new int[] {6}, new int[] {R.layout.time_setters});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.text_views_card, 8);
    sViewsWithIds.put(R.id.dateLayout, 9);
    sViewsWithIds.put(R.id.dueDate_card, 10);
  }

  private final LinearLayout contentLayout;

  private final View.OnClickListener cancelClickListener;

  private final View.OnClickListener saveClickListener;

  // Inverse binding: pushes the edited title back into the view model
  private InverseBindingListener titleTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Called after each change to the title field, through the watcher attached in
      // executeBindings.
      String title = TextViewBindingAdapter.getTextString(titleEdit);
      // Set value to property if viewmodel has a valid property to receive the new value
      AddEditViewModel model = mViewModel;
      boolean viewModelJavaLangObjectNull = false;
      MutableLiveData<java.lang.String> viewModelTitle = null;

      viewModelJavaLangObjectNull = (model) != (null);
      if (viewModelJavaLangObjectNull) {

          viewModelTitle = model.getTitle();

          boolean viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
          if (viewModelTitleJavaLangObjectNull) {

              // If the title LiveData is being observed, this sets bit 0x2 via
              // onChangeViewModelTitle. The resulting setText receives the same text and leaves
              // the field untouched when nothing changed.
              viewModelTitle.setValue(((java.lang.String) title));
          }
      }
    }
  };

  /**
   * Bits are 0x1 for the due date LiveData, 0x2 for the title LiveData, 0x4 for time setters, 0x8
   * for the view model and 0x10 for a full refresh. The constructor's invalidateAll overwrites the
   * -1 start value.
   */
  private long mDirtyFlags = -1L;

  public AddReminderBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
  }

  private AddReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Three observed local fields: slot 0 for the due date, slot 1 for the title and slot 2 for
      // the time setters binding, as dispatched in onFieldChange.
      super(bindingComponent, root, 3
            , (MaterialCardView) bindings[5]
            , (MaterialCardView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (MaterialCardView) bindings[9]
            , (TextView) bindings[3]
            , (MaterialCardView) bindings[10]
            , (MaterialCardView) bindings[8]
            , (TimeSettersBinding) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[1]
            );
      this.saveCard.setTag(null);
      this.cancelCard.setTag(null);
      this.rootLayout.setTag(null);
      this.dateText.setTag(null);
      this.contentLayout = (LinearLayout) bindings[2];
      this.contentLayout.setTag(null);
      this.titleEdit.setTag(null);
      setRootTag(root);
      // Id 1 routes to closeFragment and id 2 routes to addReminder in onPositionClick.
      this.cancelClickListener = new PositionClickListener(this, 1);
      this.saveClickListener = new PositionClickListener(this, 2);
      // The full refresh bit makes the first pass attach the listeners and read both LiveData
      // values.
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (timeSetters.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Plain assignment is enough because 0x10 falls inside every mask used in
          // executeBindings.
          mDirtyFlags = 16L;
      }
      timeSetters.invalidateAll();
      requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included binding gets the same owner, so its LiveData observers share this lifecycle.
      timeSetters.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void onPositionClick(int id, View viewClickedOn) {
    // localize variables for thread safety
    AddEditViewModel viewModel = this.mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // Ids match the PositionClickListener instances created in the constructor. Any other id is
    // ignored, and a null view model makes the click a no-op.
    switch(id) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.closeFragment();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.addReminder();
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A true return asks the base class for a rebind. Unknown slots, or property ids other than
    // BR._all, return false without touching the flags.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDate((LiveData<ZonedDateTime>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeTimeSetters((TimeSettersBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDate(LiveData<ZonedDateTime> ViewModelDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimeSetters(TimeSettersBinding TimeSetters, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x4 is in none of the masks in executeBindings; it only triggers a pass, and
          // executeBindingsOn at the end does the included layout's work.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(AddEditViewModel viewModel) {
      // Bit 0x8 lies in both the date mask and the title mask, so the next pass re-reads both
      // LiveData values from the new view model and re-registers their observers.
      this.mViewModel = viewModel;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(com.welririx.reminder.BR.viewModel);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String viewModelTitleGet = null;
    MutableLiveData<java.lang.String> viewModelTitle = null;
    ZonedDateTime viewModelDateGet = null;
    LiveData<ZonedDateTime> viewModelDate = null;
    synchronized(this) {
        // Reading and zeroing the flags inside the lock keeps bits set during the view updates for
        // the following pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AddEditViewModel viewModel = this.mViewModel;
    // 0x19 is full refresh, view model or date; 0x1a is full refresh, view model or title; 0x1b is
    // either. For example, after setViewModel the flags are 0x8, which matches both masks, so the
    // date and the title are both refreshed.
    if ((dirtyFlags & 0x1bL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelDate = viewModel.getDueDateLive();
                }
                // Points the slot 0 observer at the current due date LiveData, or at null when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelDate);

                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {

        this.saveCard.setOnClickListener(saveClickListener);
        this.cancelCard.setOnClickListener(cancelClickListener);
        // Done only on a full refresh, because the listeners are fixed at construction.
        TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleTextWatcher);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // When the view model, its LiveData or its value is absent, null reaches setDueDate.
        AddEditBindingAdapters.setDueDate(this.dateText, viewModelDateGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        TextViewBindingAdapter.setText(this.titleEdit, viewModelTitleGet);
    }
    // Runs on every pass regardless of bits, so the included layout applies its own pending
    // changes.
    ViewDataBinding.executeBindingsOn(timeSetters);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Accepts only BR.viewModel; other ids return false with no effect.
    boolean variableSet = true;
    if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((AddEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
