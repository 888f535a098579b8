// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served): the activity's
// view-model factory over the component's map of assisted factories.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
  public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    ComponentActivity owner = (ComponentActivity) activity;
    Bundle defaultArgs = owner.getIntent() != null ? owner.getIntent().getExtras() : null;
    return new HiltViewModelFactory(owner, defaultArgs, application, viewModelFactories);
  }
}
