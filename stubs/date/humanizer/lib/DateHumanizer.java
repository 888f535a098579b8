// Stand-in for the outside date.humanizer library (not to be had): only the call the app makes
// (add/edit, custom repeat, completed list): a time in millis as an "hh:mm a" label in the device's zone.
package date.humanizer.lib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateHumanizer {
  public static final int TYPE_TIME_HH_MM_A = 450;

  private DateHumanizer() {}

  /** The second argument is the library's option flags; this stand-in has none to apply. */
  public static String humanize(long timeInMillis, int flags, int type) {
    return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(timeInMillis));
  }
}
