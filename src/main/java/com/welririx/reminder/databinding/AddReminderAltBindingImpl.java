/*
 * Connects the add reminder layout to an AddEditViewModel. It shows the view model's due date and
 * title LiveData, copies edits of the title field back into the title LiveData, and sends clicks
 * on the save and cancel cards to the view model. Setters and LiveData callbacks set bits in a
 * dirty-flag mask under synchronized(this) and ask for a rebind. executeBindings later takes and
 * clears that mask and updates only the views whose bits are set. The included time setters
 * binding is invalidated, given the lifecycle owner and executed along with this one.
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

public class AddReminderAltBindingImpl extends AddReminderBinding implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include sits inside binding index 2, the content layout, and its binding fills slot 6 of
    // the 11 slots.
    includes = new ViewDataBinding.IncludedLayouts(11);
    includes.setIncludes(2, new String[] {"time_setters"}, new int[] {6}, new int[] {R.layout.time_setters});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.text_views_card, 8);
    sViewsWithIds.put(R.id.dateLayout, 9);
    sViewsWithIds.put(R.id.dueDate_card, 10);
  }

  private final LinearLayout contentLayout;

  private final View.OnClickListener saveClickListener;

  private final View.OnClickListener cancelClickListener;

  // Inverse binding: pushes the edited title back into the view model
  private InverseBindingListener titleTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs after each change of the title field, as wired by setTextWatcher in executeBindings.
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

              // When the title LiveData is observed, this value sets bit 0x2 through
              // onChangeViewModelTitle. The rebind then passes the same text to setText, which
              // leaves the field alone when the text has not changed.
              viewModelTitle.setValue(((java.lang.String) title));
          }
      }
    }
  };

  /**
   * Bits are 0x1 for the due date LiveData, 0x2 for the title LiveData, 0x4 for time setters, 0x8
   * for the view model and 0x10 for a full refresh. invalidateAll in the constructor replaces the
   * -1 start value.
   */
  private long mDirtyFlags = -1L;

  public AddReminderAltBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
  }

  private AddReminderAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 3 is the number of observed local fields: slot 0 is the due date, slot 1 the title and
      // slot 2 the time setters binding, matching the cases in onFieldChange.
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
      // Id 2 routes to addReminder and id 1 routes to closeFragment.
      this.saveClickListener = new PositionClickListener(this, 2);
      this.cancelClickListener = new PositionClickListener(this, 1);
      // Sets the full refresh bit, so the first pass attaches the listeners and reads both
      // LiveData values.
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
          // Assigns rather than ORs, since every mask in executeBindings includes 0x10.
          mDirtyFlags = 16L;
      }
      timeSetters.invalidateAll();
      requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the same owner to the included binding, so its LiveData observers follow the same
      // lifecycle.
      timeSetters.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void onPositionClick(int id, View viewClickedOn) {
    // localize variables for thread safety
    AddEditViewModel viewModel = this.mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // Ids come from the PositionClickListener instances built in the constructor. Other ids are
    // ignored, and with no view model a click does nothing.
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
    // Returning true tells the base class a rebind is needed. Unknown slots and property ids other
    // than BR._all return false and leave the flags as they are.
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
          // No mask in executeBindings includes 0x4, so this bit only triggers a pass. The work
          // for the included layout is done by executeBindingsOn at the end.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(AddEditViewModel viewModel) {
      // Bit 0x8 is in both the date mask and the title mask, so the next pass reads both LiveData
      // values from the new view model and moves the observer registrations to them.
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
        // Taking and clearing the flags under the lock means changes that arrive while views are
        // being updated set fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AddEditViewModel viewModel = this.mViewModel;
    // 0x19 covers full refresh, view model or date; 0x1a covers full refresh, view model or title;
    // 0x1b covers either. For example, a title change sets 0x2, which matches 0x1a but not 0x19,
    // so only the title is read and shown.
    if ((dirtyFlags & 0x1bL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelDate = viewModel.getDueDateLive();
                }
                // Observes the current due date LiveData in slot 0; this is null when there is no
                // view model.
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
        // Listeners are attached only on a full refresh, since they never change after
        // construction.
        TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleTextWatcher);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // viewModelDateGet stays null when the view model, its LiveData or the LiveData value is
        // missing, and that null is passed on.
        AddEditBindingAdapters.setDueDate(this.dateText, viewModelDateGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        TextViewBindingAdapter.setText(this.titleEdit, viewModelTitleGet);
    }
    // Runs on every pass whatever bits were set, so the included layout applies its own pending
    // changes.
    ViewDataBinding.executeBindingsOn(timeSetters);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Only BR.viewModel is accepted; any other id returns false and changes nothing.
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
