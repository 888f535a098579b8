// Stand-in for the outside events library that TasksApp starts first (not to be had): it keeps
// the application it is started with and reports nothing anywhere.
package events.core.early;

import android.app.Application;

public final class EarlyEventsListener {
  private static Application application;

  private EarlyEventsListener() {}

  public static void init(Application app) {
    application = app;
  }
}
