/*
 * Keeps the edit-reminder screen's views in step with an AddEditViewModel and sends taps on its
 * cards back to it. Each LiveData the view model exposes is observed under its own local field id.
 * A change sets that id's bit in dirtyFlags and leads to a rebind, and executeBindings then
 * rereads only the stale values and pushes each to its view through TextViewBindingAdapter or
 * AddEditBindingAdapters. Taps go through PositionClickListener instances that carry a position
 * number into onPositionClick, and edits to the title EditText flow back through titleCallback
 * into the view model's title LiveData. The included time_setters binding shares the lifecycle
 * owner, invalidation and pending state, and is bound at the end of every pass.
 */
package com.welririx.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welririx.reminder.R;
import com.welririx.reminder.data.recurrence.Recurrence;
import com.welririx.reminder.listeners.PositionClickListener;
import com.welririx.reminder.ui.addEdit.AddEditBindingAdapters;
import com.welririx.reminder.ui.addEdit.AddEditViewModel;
import com.google.android.material.card.MaterialCardView;

import org.threeten.bp.ZonedDateTime;

/**
 * Binding for the edit reminder screen. Each bit of dirtyFlags marks one LiveData or input as stale:
 * bits 0x1 to 0x800 are the observed LiveData and the toolbar, 0x2000 is the view model and 0x4000
 * is the one-time setup of listeners.
 */
public class FragmentEditReminderBindingImpl extends FragmentEditReminderBinding implements PositionClickListener.ClickCallback {

    /**
     * Filled in the static block: the view at index 3 includes the time_setters layout, whose
     * binding lands at index 18.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expressions to their slots 19 to 26, so
     * mapBindings can place them in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each click listener field is a PositionClickListener built in the constructor with a fixed
     * position; onPositionClick turns that position back into a view model call.
     */
    private final View.OnClickListener repeatClickListener;
    private final View.OnClickListener autoSnoozeClickListener;
    private final View.OnClickListener markDoneClickListener;
    /**
     * The base class does not expose this view (index 15), so it is kept here and bound from the
     * view model's time label.
     */
    private final TextView createdText;
    /**
     * The LinearLayout at index 3 that hosts the included time_setters layout.
     */
    private final LinearLayout rootLayout;
    // Writes the edited title text back into the view model
    private InverseBindingListener titleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once the setup pass in executeBindings has installed this
            // callback on the EditText.
            final String titleEditTextString = TextViewBindingAdapter.getTextString(titleEditText);
            final AddEditViewModel viewModel = FragmentEditReminderBindingImpl.this.mViewModel;
            // A null view model or a null title LiveData drops the edit without throwing.
            final boolean viewModelJavaLangObjectNull = viewModel != null;
            final MutableLiveData<String> viewModelTitle = viewModelJavaLangObjectNull ? viewModel.getTitle() : null;
            final boolean viewModelTitleJavaLangObjectNull = viewModelTitle != null;
            if (viewModelTitleJavaLangObjectNull) {

                // Setting the value fires onChangeTitle, which marks bit 0x4 and rebinds the
                // EditText with the same string; TextViewBindingAdapter.setText skips text equal
                // to the current text, so the round trip stops there.
                viewModelTitle.setValue(titleEditTextString);
            }
        }
    };
    // Callbacks.
    private final View.OnClickListener categoryClickListener;
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener priorityTwoClickListener;
    private final View.OnClickListener priorityFourClickListener;
    private final View.OnClickListener priorityOneClickListener;
    private final View.OnClickListener priorityThreeClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4000;
     * every read and write of this field happens under synchronized(this).
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public FragmentEditReminderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Lets mapBindings walk the 27-view tree once, using the include and id tables, and hands
        // the resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentEditReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local field ids onFieldChange handles (0 to 11); the array
        // indices pick out each view the base class exposes, with index 18 being the included
        // TimeSettersBinding.
        super(bindingComponent, root, 12, (TextView) bindings[8], (MaterialCardView) bindings[9], (TextView) bindings[10], (ImageView) bindings[19], (MaterialCardView) bindings[16], (View) bindings[0], (TextView) bindings[25], (MaterialCardView) bindings[21], (TextView) bindings[4], (MaterialCardView) bindings[17], (MaterialCardView) bindings[22], (View) bindings[20], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (MaterialCardView) bindings[23], (TextView) bindings[24], (MaterialCardView) bindings[5], (TextView) bindings[6], (MaterialCardView) bindings[26], (MaterialCardView) bindings[7], (ImageView) bindings[1], (TimeSettersBinding) bindings[18], (EditText) bindings[2]);
        // initialize components
        this.autoSnoozeText.setTag(null);
        this.categoryCard.setTag(null);
        this.categoryText.setTag(null);
        this.markDoneCard.setTag(null);
        this.scrollView.setTag(null);
        this.dueDateText.setTag(null);
        this.deleteCard.setTag(null);
        this.createdText = (TextView) bindings[15];
        this.createdText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.priorityOneText.setTag(null);
        this.priorityTwoText.setTag(null);
        this.priorityThreeText.setTag(null);
        this.priorityFourText.setTag(null);
        this.repeatCard.setTag(null);
        this.repeatText.setTag(null);
        this.autoSnoozeCard.setTag(null);
        this.priorityIcon.setTag(null);
        this.titleEditText.setTag(null);
        setRootTag(root);
        // listeners
        this.priorityThreeClickListener = new PositionClickListener(this, 6);
        this.repeatClickListener = new PositionClickListener(this, 1);
        this.priorityFourClickListener = new PositionClickListener(this, 7);
        this.priorityOneClickListener = new PositionClickListener(this, 4);
        this.markDoneClickListener = new PositionClickListener(this, 8);
        this.categoryClickListener = new PositionClickListener(this, 3);
        this.deleteClickListener = new PositionClickListener(this, 9);
        this.priorityTwoClickListener = new PositionClickListener(this, 5);
        this.autoSnoozeClickListener = new PositionClickListener(this, 2);
        // Must come last: it sets only the setup bit 0x4000, so the first executeBindings attaches
        // all listeners and, because 0x4000 is in every value mask, also reads and applies every
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them: 0x4000 alone already overlaps every
            // mask tested in executeBindings.
            this.dirtyFlags = 0x4000L;
        }
        // The included binding is invalidated too, so a full refresh also repaints the time
        // setters.
        this.timeSetters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (this.timeSetters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so each case's cast matches
        // what executeBindings registers under that id; for example, id 2 is the title LiveData,
        // and its handler sets bit 0x4, which is 1 shifted left by 2.
        switch (localFieldId) {
            case 0:
                return onChangeSnoozeDuration((LiveData<Long>) object, fieldId);
            case 1:
                return onChangeRepeatInterval((LiveData<Recurrence>) object, fieldId);
            case 2:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangePriorityFourText((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangePriority((LiveData<Integer>) object, fieldId);
            case 5:
                return onChangePriorityTwoText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeDueDateTime((LiveData<ZonedDateTime>) object, fieldId);
            case 7:
                return onChangeTimeSetters((TimeSettersBinding) object, fieldId);
            case 8:
                return onChangeTimeLabel((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeCategoryLabel((LiveData<String>) object, fieldId);
            case 10:
                return onChangePriorityThreeText((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangePriorityOneText((MutableLiveData<String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData observers follow the same lifecycle.
        this.timeSetters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AddEditViewModel viewModel = this.mViewModel;
        // Defaults for values whose bits are clear; each is only used by the setter below that is
        // gated by the same mask as its read.
        long autoSnooze = 0L;
        Recurrence reminder = null;
        String title = null;
        String priorityFour = null;
        int priority = 0;
        String priorityTwo = null;
        ZonedDateTime dueDate = null;
        String timeLabelText = null;
        String categoryLabel = null;
        String priorityThree = null;
        String priorityOne = null;

        // 0x6f7f is the OR of every value mask below, so a pass where only bit 0x80 is dirty skips
        // all LiveData reads.
        if ((dirtyFlags & 0x6f7fL) != 0) {
            // Each mask joins the value's own bit with 0x2000 (new view model) and 0x4000 (full
            // invalidate); for example, a snooze-duration change sets 0x1, and 0x1 & 0x6001 is
            // nonzero, so only this read and the auto-snooze setter run.
            if ((dirtyFlags & 0x6001L) != 0) {
                final LiveData<Long> snoozeDurationLive = viewModel != null ? viewModel.getSnoozeDurationLive() : null;
                // Registering under id 0 replaces any observer left from an earlier view model, or
                // drops it when the LiveData is null, so old LiveData stop marking this binding
                // dirty.
                updateLiveDataRegistration(0, snoozeDurationLive);

                // safeUnbox turns a null value into 0, so an unset duration reaches setAutoSnooze
                // as 0.
                autoSnooze = ViewDataBinding.safeUnbox(snoozeDurationLive != null ? snoozeDurationLive.getValue() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                final LiveData<Recurrence> repeatIntervalLive = viewModel != null ? viewModel.getRepeatIntervalLive() : null;
                updateLiveDataRegistration(1, repeatIntervalLive);

                reminder = repeatIntervalLive != null ? repeatIntervalLive.getValue() : null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                final LiveData<String> titleLive = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(2, titleLive);

                title = titleLive != null ? titleLive.getValue() : null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                final LiveData<String> priorityFourText = viewModel != null ? viewModel.getPriorityFourText() : null;
                updateLiveDataRegistration(3, priorityFourText);

                priorityFour = priorityFourText != null ? priorityFourText.getValue() : null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                final LiveData<Integer> priorityLive = viewModel != null ? viewModel.getPriorityLive() : null;
                updateLiveDataRegistration(4, priorityLive);

                // A null priority likewise becomes 0 before reaching setPriority.
                priority = ViewDataBinding.safeUnbox(priorityLive != null ? priorityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                final LiveData<String> priorityTwoText = viewModel != null ? viewModel.getPriorityTwoText() : null;
                updateLiveDataRegistration(5, priorityTwoText);

                priorityTwo = priorityTwoText != null ? priorityTwoText.getValue() : null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                final LiveData<ZonedDateTime> dueDateLive = viewModel != null ? viewModel.getDueDateLive() : null;
                updateLiveDataRegistration(6, dueDateLive);

                dueDate = dueDateLive != null ? dueDateLive.getValue() : null;
            }
            // Id 7 is not used here: onFieldChange assigns it to the TimeSettersBinding, not to a
            // LiveData.
            if ((dirtyFlags & 0x6100L) != 0) {
                final LiveData<String> timeLabel = viewModel != null ? viewModel.getTimeLabel() : null;
                updateLiveDataRegistration(8, timeLabel);

                timeLabelText = timeLabel != null ? timeLabel.getValue() : null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                final LiveData<String> categoryLabelLive = viewModel != null ? viewModel.getCategoryLabelLive() : null;
                updateLiveDataRegistration(9, categoryLabelLive);

                categoryLabel = categoryLabelLive != null ? categoryLabelLive.getValue() : null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                final LiveData<String> priorityThreeText = viewModel != null ? viewModel.getPriorityThreeText() : null;
                updateLiveDataRegistration(10, priorityThreeText);

                priorityThree = priorityThreeText != null ? priorityThreeText.getValue() : null;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                final LiveData<String> priorityOneText = viewModel != null ? viewModel.getPriorityOneText() : null;
                updateLiveDataRegistration(11, priorityOneText);

                priorityOne = priorityOneText != null ? priorityOneText.getValue() : null;
            }
        }

        if ((dirtyFlags & 0x6001L) != 0) {
            AddEditBindingAdapters.setAutoSnooze(this.autoSnoozeText, autoSnooze);
        }
        // Runs only on a full invalidate, since the listener objects never change; onPositionClick
        // and titleCallback read mViewModel at call time, so a new view model needs no
        // reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.categoryCard.setOnClickListener(this.categoryClickListener);
            this.markDoneCard.setOnClickListener(this.markDoneClickListener);
            this.deleteCard.setOnClickListener(this.deleteClickListener);
            this.priorityOneText.setOnClickListener(this.priorityOneClickListener);
            this.priorityTwoText.setOnClickListener(this.priorityTwoClickListener);
            this.priorityThreeText.setOnClickListener(this.priorityThreeClickListener);
            this.priorityFourText.setOnClickListener(this.priorityFourClickListener);
            this.repeatCard.setOnClickListener(this.repeatClickListener);
            this.autoSnoozeCard.setOnClickListener(this.autoSnoozeClickListener);
            // Only the inverse listener is installed; the three nulls leave the before, on and
            // after text watchers empty.
            TextViewBindingAdapter.setTextWatcher(this.titleEditText, null, null, null, this.titleCallback);
        }
        // Each setter is gated by the same mask as its read, so it never writes a default over a
        // value that was not reread in this pass.
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, categoryLabel);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            AddEditBindingAdapters.setDueDate(this.dueDateText, dueDate);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.createdText, timeLabelText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.priorityOneText, priorityOne);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.priorityTwoText, priorityTwo);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.priorityThreeText, priorityThree);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.priorityFourText, priorityFour);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // A null Recurrence, from a missing view model or an unset LiveData, is passed to the
            // adapter unchanged.
            AddEditBindingAdapters.setRepeatInterval(this.repeatText, reminder);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            AddEditBindingAdapters.setPriority(this.priorityIcon, priority);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Comes after the listener setup above, so a title pushed here fires titleCallback,
            // which writes the same string back; the rebind that follows finds the text unchanged.
            TextViewBindingAdapter.setText(this.titleEditText, title);
        }
        // Runs on every pass whatever the flags, so the included binding's own pending changes are
        // applied together with this one.
        ViewDataBinding.executeBindingsOn(this.timeSetters);
    }

    @Override
    public void setViewModel(AddEditViewModel viewModel) {
        // Stored before the flag is set, so the pass that follows reads from the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2000 is in every value mask, so all LiveData are re-registered against the new
            // view model and reread; listeners are not reattached.
            this.dirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that the viewModel variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(com.welririx.reminder.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // Read at tap time, so the listeners keep working across view model swaps; taps before a
        // view model is set are ignored.
        final AddEditViewModel vm = mViewModel;
        if (vm == null) return;
        // Positions match those given to the listeners in the constructor; cases 4 to 7 map
        // position p to priority p minus 3, so position 5 from priorityTwoText sets priority 2.
        // Any other position does nothing.
        switch (position) {
            case 1:
                vm.openRepeat();
                break;
            case 3:
                vm.toggleCategory();
                break;
            case 2:
                vm.openSnooze();
                break;
            case 4:
                vm.setPriority(1);
                break;
            case 5:
                vm.setPriority(2);
                break;
            case 6:
                vm.setPriority(3);
                break;
            case 7:
                vm.setPriority(4);
                break;
            case 8:
                vm.requestComplete();
                break;
            case 9:
                vm.requestDelete();
                break;
        }
    }

    /**
     * Each change handler follows one rule: fieldId 0 means the observed object itself changed,
     * which sets the handler's bit (1 shifted left by its local field id, here 11 giving 0x800)
     * and returns true so a rebind follows; any other field id is ignored.
     */
    private boolean onChangePriorityOneText(MutableLiveData<String> priorityOneText, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangePriorityThreeText(MutableLiveData<String> priorityThreeText, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangePriorityTwoText(MutableLiveData<String> priorityTwoText, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeTitle(MutableLiveData<String> title, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeRepeatInterval(LiveData<Recurrence> repeatInterval, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangePriorityFourText(MutableLiveData<String> priorityFourText, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangePriority(LiveData<Integer> priority, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeDueDateTime(LiveData<ZonedDateTime> dueDateTime, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 0x80 marks a change in the included binding; executeBindings binds timeSetters on every
     * pass regardless of it.
     */
    private boolean onChangeTimeSetters(TimeSettersBinding timeSetters, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeCategoryLabel(LiveData<String> categoryLabel, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeTimeLabel(MutableLiveData<String> timeLabel, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeSnoozeDuration(LiveData<Long> snoozeDuration, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    static {
        // The 27 slots match the view count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts
                (27);
        // Index 3 is the rootLayout LinearLayout; its included time_setters layout is bound at
        // index 18, the TimeSettersBinding the base constructor receives.
        sIncludes.setIncludes(3, new String[]{"time_setters"}, new int[]{18}, new int[]{R.layout.time_setters});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 19);
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.dateCard, 21);
        sViewsWithIds.put(R.id.dueDate_card, 22);
        sViewsWithIds.put(R.id.priorityCard, 23);
        sViewsWithIds.put(R.id.priorityTitle, 24);
        sViewsWithIds.put(R.id.createdTitle, 25);
        sViewsWithIds.put(R.id.save, 26);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false, telling the caller the variable
    // is not part of this layout.
    if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((AddEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
