/*
 * Keeps the landscape edit-reminder screen and an AddEditViewModel in step in both directions.
 * Eleven LiveData sources and the included time-setters binding are watched, and each change sets
 * a bit in dirtyFlags. The next executeBindings pass re-reads only the flagged values and pushes
 * them into the views. Text typed into the title EditText flows back through
 * titleInverseBindingListener into viewModel.title, and taps on the cards and priority options
 * reach onPositionClick, which forwards them to the view model. Bit 0x2000 marks a new view model
 * and bit 0x4000 a full rebind, and every per-value check includes both, so either one refreshes
 * every value.
 */
package com.welririx.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welririx.reminder.BR;
import com.welririx.reminder.R;
import com.welririx.reminder.data.recurrence.Recurrence;
import com.welririx.reminder.listeners.PositionClickListener;
import com.welririx.reminder.ui.addEdit.AddEditBindingAdapters;
import com.welririx.reminder.ui.addEdit.AddEditViewModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Binds the landscape edit reminder layout to an AddEditViewModel. Each observed LiveData owns one bit
 * of dirtyFlags, and executeBindings only touches the views whose bits are set.
 */
public class FragmentEditReminderBindingLandImpl extends FragmentEditReminderBinding implements PositionClickListener.ClickCallback {

    /**
     * Describes the single included layout: slot 3 of the 27-slot bindings array, the LinearLayout
     * later kept as rootLayout, contains time_setters, and its binding is stored in slot 18.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 19 to 26, so that mapBindings can
     * still place them in the bindings array for the base class fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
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

    /**
     * Created once in the constructor; the number in each name is the id that onPositionClick
     * switches on. They are attached to their views only during a full rebind (bit 0x4000).
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * rootLayout is the container into which the time_setters layout is included, per sIncludes.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView createdText;
    // Writes the edited title back into the view model
    private androidx.databinding.InverseBindingListener titleInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel
            com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;

            // With no view model, or with a view model that has no title LiveData, typed text is
            // simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    // When this LiveData is observed, the new value comes back through
                    // onChangeViewModelTitle and a rebind that writes the same string to
                    // titleEditText.
                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4000.
     * Bits 0x1 to 0x800 follow local field ids 0 to 11 as 1 << id (for example id 2, title, is
     * 0x4). Bit 0x2000 means a new view model and bit 0x4000 a full rebind.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills a 27-slot array with the tagged views, the
     * id-mapped views of sViewsWithIds and the included binding named in sIncludes.
     */
    public FragmentEditReminderBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentEditReminderBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local field ids (0 to 11) that onFieldChange dispatches on. The
        // slot indexes cast here must agree with the two static tables, for example slot 18 for
        // the included binding and slots 19 to 26 for the id-mapped views.
        super(bindingComponent, root, 12
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[19]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (android.view.View) bindings[0]
                , (android.widget.TextView) bindings[25]
                , (com.google.android.material.card.MaterialCardView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[17]
                , (com.google.android.material.card.MaterialCardView) bindings[22]
                , (android.view.View) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (com.google.android.material.card.MaterialCardView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[26]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (com.welririx.reminder.databinding.TimeSettersBinding) bindings[18]
                , (android.widget.EditText) bindings[2]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view, now that
        // the view has been found.
        this.autoSnoozeText.setTag(null);
        this.categoryCard.setTag(null);
        this.categoryText.setTag(null);
        this.markDoneCard.setTag(null);
        this.scrollView.setTag(null);
        this.dueDateText.setTag(null);
        this.deleteCard.setTag(null);
        // createdText and rootLayout are private to this class rather than fields of the base
        // binding, so they are cast from their slots here.
        this.createdText = (android.widget.TextView) bindings[15];
        this.createdText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[3];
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
        // Stores this binding on the root view, so that a later lookup of the binding for the same
        // root returns this instance.
        setRootTag(root);
        // listeners
        mCallback9 = new PositionClickListener(this, 9);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        // Sets the flags to 0x4000 and schedules the first pass, which reads every value and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock and the included binding's pending state
        // outside it; either one being pending yields true.
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            // Assigning instead of OR-ing is enough because every check in executeBindings
            // includes 0x4000, so one pass refreshes every view.
            dirtyFlags = 0x4000L;
        }
        // The included binding is invalidated too, so its views are redrawn along with this
        // screen.
        timeSetters.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which a source was registered with
        // updateLiveDataRegistration (or, for 7, the included binding). Each known id sets bit 1
        // << id, and a true result tells the base binding to schedule a rebind. An unknown id
        // returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSnoozeDuration((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1:
                return onChangeViewModelRecurrence((androidx.lifecycle.LiveData<com.welririx.reminder.data.recurrence.Recurrence>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelPriorityFourText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelPriority((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelPriorityTwoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelDateTime((androidx.lifecycle.LiveData<org.threeten.bp.ZonedDateTime>) object, fieldId);
            case 7:
                // Bit 0x80 is not tested in executeBindings. The included binding is instead
                // executed at the end of every pass through executeBindingsOn.
                return onChangeIncludedTimeSetter((com.welririx.reminder.databinding.TimeSettersBinding) object, fieldId);
            case 8:
                return onChangeViewModelTimeLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelCategoryLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelPriorityThreeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelPriorityOneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows the same pattern. Only a whole-object notification (BR._all,
     * which is what a LiveData value change reports) sets the bit; a single-property id returns
     * false. Example: a new snooze duration sets 0x1, and the next pass runs the 0x6001 block and
     * calls setAutoSnooze.
     */
    private boolean onChangeViewModelSnoozeDuration(androidx.lifecycle.LiveData<java.lang.Long> ViewModelSnoozeDuration, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelRecurrence(androidx.lifecycle.LiveData<com.welririx.reminder.data.recurrence.Recurrence> ViewModelRecurrence, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelPriorityFourText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriorityFourText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelPriority(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPriority, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelPriorityTwoText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriorityTwoText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelDateTime(androidx.lifecycle.LiveData<org.threeten.bp.ZonedDateTime> ViewModelDateTime, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeIncludedTimeSetter(com.welririx.reminder.databinding.TimeSettersBinding IncludedtimeSetter, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeViewModelTimeLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeLabel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeViewModelCategoryLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelCategoryLabel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeViewModelPriorityThreeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriorityThreeText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeViewModelPriorityOneText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriorityOneText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included binding so that its LiveData observers follow the
        // same lifecycle as this screen's.
        super.setLifecycleOwner(lifecycleOwner);
        timeSetters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(com.welririx.reminder.ui.addEdit.AddEditViewModel Variable) {
        // Bit 0x2000 is part of every per-value mask, so the next pass reads every LiveData from
        // the new model and moves each observer registration over to it. A null model unregisters
        // them and binds null or 0 values.
        this.mViewModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        // Notifies anything observing this binding's viewModel property, before the rebind runs.
        notifyPropertyChanged(com.welririx.reminder.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals start at null or 0 and keep those values when the model or a LiveData is
        // null; the views then receive the defaults.
        AddEditViewModel viewModel = mViewModel;
        long viewModelSnoozeDurationGetValue = 0;
        Recurrence viewModelRecurrenceGetValue = null;
        String viewModelTitleGetValue = null;
        String viewModelPriorityFourTextGetValue = null;
        int viewModelPriorityGetValue = 0;
        String viewModelPriorityTwoTextGetValue = null;
        ZonedDateTime viewModelDateTimeGetValue = null;
        String viewModelTimeLabelGetValue = null;
        String viewModelCategoryLabelGetValue = null;
        String viewModelPriorityThreeTextGetValue = null;
        String viewModelPriorityOneTextGetValue = null;

        // The mask 0x6f7f covers every LiveData bit except 0x80, plus 0x2000 and 0x4000. When only
        // the included binding changed, no values are read at all.
        if ((dirtyFlags & 0x6f7fL) != 0) {

            // Each block runs when its own bit, a new view model or a full rebind is flagged.
            // updateLiveDataRegistration uses the same id as onFieldChange: it moves the observer
            // to whatever LiveData the model now returns, or drops it if that is null.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<Long> viewModelSnoozeDuration = null;
                if (viewModel != null) {
                    // read viewModel.snoozeDurationLive
                    viewModelSnoozeDuration = viewModel.getSnoozeDurationLive();
                }
                updateLiveDataRegistration(0, viewModelSnoozeDuration);

                // read viewModel.snoozeDurationLive.getValue()
                viewModelSnoozeDurationGetValue = ViewDataBinding.safeUnbox(viewModelSnoozeDuration != null ? viewModelSnoozeDuration.getValue() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<Recurrence> viewModelRecurrence = null;
                if (viewModel != null) {
                    // read viewModel.repeatIntervalLive
                    viewModelRecurrence = viewModel.getRepeatIntervalLive();
                }
                updateLiveDataRegistration(1, viewModelRecurrence);

                // A null recurrence is passed on as null to setRepeatInterval.
                if (viewModelRecurrence != null) {
                    // read viewModel.repeatIntervalLive.getValue()
                    viewModelRecurrenceGetValue = viewModelRecurrence.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                MutableLiveData<String> viewModelPriorityFourText = null;
                if (viewModel != null) {
                    // read viewModel.priorityFourText
                    viewModelPriorityFourText = viewModel.getPriorityFourText();
                }
                updateLiveDataRegistration(3, viewModelPriorityFourText);

                if (viewModelPriorityFourText != null) {
                    // read viewModel.priorityFourText.getValue()
                    viewModelPriorityFourTextGetValue = viewModelPriorityFourText.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<Integer> viewModelPriority = null;
                if (viewModel != null) {
                    // read viewModel.priorityLive
                    viewModelPriority = viewModel.getPriorityLive();
                }
                updateLiveDataRegistration(4, viewModelPriority);

                // read viewModel.priorityLive.getValue()
                viewModelPriorityGetValue = ViewDataBinding.safeUnbox(viewModelPriority != null ? viewModelPriority.getValue() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                MutableLiveData<String> viewModelPriorityTwoText = null;
                if (viewModel != null) {
                    // read viewModel.priorityTwoText
                    viewModelPriorityTwoText = viewModel.getPriorityTwoText();
                }
                updateLiveDataRegistration(5, viewModelPriorityTwoText);

                if (viewModelPriorityTwoText != null) {
                    // read viewModel.priorityTwoText.getValue()
                    viewModelPriorityTwoTextGetValue = viewModelPriorityTwoText.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<ZonedDateTime> viewModelDateTime = null;
                if (viewModel != null) {
                    // read viewModel.dueDateLive
                    viewModelDateTime = viewModel.getDueDateLive();
                }
                updateLiveDataRegistration(6, viewModelDateTime);

                if (viewModelDateTime != null) {
                    // read viewModel.dueDateLive.getValue()
                    viewModelDateTimeGetValue = viewModelDateTime.getValue();
                }
            }
            // timeLabel is displayed in createdText, one of the two views this class casts itself.
            if ((dirtyFlags & 0x6100L) != 0) {
                MutableLiveData<String> viewModelTimeLabel = null;
                if (viewModel != null) {
                    // read viewModel.timeLabel
                    viewModelTimeLabel = viewModel.getTimeLabel();
                }
                updateLiveDataRegistration(8, viewModelTimeLabel);

                if (viewModelTimeLabel != null) {
                    // read viewModel.timeLabel.getValue()
                    viewModelTimeLabelGetValue = viewModelTimeLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<String> viewModelCategoryLabel = null;
                if (viewModel != null) {
                    // read viewModel.categoryLabelLive
                    viewModelCategoryLabel = viewModel.getCategoryLabelLive();
                }
                updateLiveDataRegistration(9, viewModelCategoryLabel);

                if (viewModelCategoryLabel != null) {
                    // read viewModel.categoryLabelLive.getValue()
                    viewModelCategoryLabelGetValue = viewModelCategoryLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                MutableLiveData<String> viewModelPriorityThreeText = null;
                if (viewModel != null) {
                    // read viewModel.priorityThreeText
                    viewModelPriorityThreeText = viewModel.getPriorityThreeText();
                }
                updateLiveDataRegistration(10, viewModelPriorityThreeText);

                if (viewModelPriorityThreeText != null) {
                    // read viewModel.priorityThreeText.getValue()
                    viewModelPriorityThreeTextGetValue = viewModelPriorityThreeText.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                MutableLiveData<String> viewModelPriorityOneText = null;
                if (viewModel != null) {
                    // read viewModel.priorityOneText
                    viewModelPriorityOneText = viewModel.getPriorityOneText();
                }
                updateLiveDataRegistration(11, viewModelPriorityOneText);

                if (viewModelPriorityOneText != null) {
                    // read viewModel.priorityOneText.getValue()
                    viewModelPriorityOneTextGetValue = viewModelPriorityOneText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Field id 0 feeds autoSnoozeText through setAutoSnooze.
            AddEditBindingAdapters.setAutoSnooze(this.autoSnoozeText, viewModelSnoozeDurationGetValue);
        }
        // The listeners and the title text watcher are fixed objects, so they are attached only
        // during a full rebind, including the first pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.categoryCard.setOnClickListener(mCallback3);
            this.markDoneCard.setOnClickListener(mCallback8);
            this.deleteCard.setOnClickListener(mCallback9);
            this.priorityOneText.setOnClickListener(mCallback4);
            this.priorityTwoText.setOnClickListener(mCallback5);
            this.priorityThreeText.setOnClickListener(mCallback6);
            this.priorityFourText.setOnClickListener(mCallback7);
            this.repeatCard.setOnClickListener(mCallback1);
            this.autoSnoozeCard.setOnClickListener(mCallback2);
            // The watcher calls titleInverseBindingListener.onChange after text changes, which is
            // what makes the title two-way.
            TextViewBindingAdapter.setTextWatcher(titleEditText, null, null, null, titleInverseBindingListener);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, viewModelCategoryLabelGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            AddEditBindingAdapters.setDueDate(this.dueDateText, viewModelDateTimeGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.createdText, viewModelTimeLabelGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.priorityOneText, viewModelPriorityOneTextGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.priorityTwoText, viewModelPriorityTwoTextGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.priorityThreeText, viewModelPriorityThreeTextGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.priorityFourText, viewModelPriorityFourTextGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            AddEditBindingAdapters.setRepeatInterval(this.repeatText, viewModelRecurrenceGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            AddEditBindingAdapters.setPriority(this.priorityIcon, viewModelPriorityGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // When the value written by the inverse listener comes back here,
            // TextViewBindingAdapter.setText finds the text unchanged and returns without touching
            // the EditText.
            TextViewBindingAdapter.setText(this.titleEditText, viewModelTitleGetValue);
        }
        // Runs at the end of every pass, whichever bits were set.
        executeBindingsOn(timeSetters);
    }

    // Dispatches the clicks of the cards and the priority options by callback id
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Ids follow how the listeners are attached in executeBindings: 1 repeat card, 2
        // auto-snooze card, 3 category card, 4 to 7 priority options one to four, 8 mark-done card
        // and 9 delete card. A click with no view model set, or with an id outside 1 to 9, does
        // nothing.
        switch (callbackArg_0) {
            case 1: {
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openRepeat();
                }
                break;
            }
            case 2: {
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSnooze();
                }
                break;
            }
            case 3: {
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleCategory();
                }
                break;
            }
            case 4: {
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Example: tapping priorityOneText fires mCallback4, so id 4 sets priority 1.
                    // If priorityLive is observed, the change then sets bit 0x10, and the next
                    // pass redraws priorityIcon.
                    viewModel.setPriority(1);
                }
                break;
            }
            case 5: {
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setPriority(2);
                }
                break;
            }
            case 6: {
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setPriority(3);
                }
                break;
            }
            case 7: {
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setPriority(4);
                }
                break;
            }
            case 8: {
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestComplete();
                }
                break;
            }
            case 9: {
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestDelete();
                }
                break;
            }
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((com.welririx.reminder.ui.addEdit.AddEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
