/*
 * Collects device traits once at prepare time: the current total UTC offset in minutes and a
 * lowercase language-country tag. It also exposes a last-checked time that is read only from the
 * owning thread.
 */
package app.measurement;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceAttributes extends BaseComponent {
   public long timezoneOffsetMinutes;
   public String localeTag;
   public AccountManager accountManager;
   public Boolean accountAvailable;
   public long lastCheckedTime;

   public DeviceAttributes(MeasurementApp app) {
      super(app);
   }

   @Override
   public final boolean prepare() {
      Calendar calendar = Calendar.getInstance();
      TimeUnit unit = TimeUnit.MINUTES;
      // 15 = ZONE_OFFSET, 16 = DST_OFFSET
      int zoneOffset = calendar.get(15);
      // Zone and DST offsets are summed in milliseconds before conversion. For example, 3600000 +
      // 3600000 = 7200000 ms gives 120 minutes.
      this.timezoneOffsetMinutes = unit.convert(calendar.get(16) + zoneOffset, TimeUnit.MILLISECONDS);
      Locale locale = Locale.getDefault();
      String language = locale.getLanguage();
      Locale english = Locale.ENGLISH;
      // Lowercasing under English keeps the tag independent of the device's own locale casing
      // rules.
      this.localeTag = okio.a_2.i(language.toLowerCase(english), "-", locale.getCountry().toLowerCase(english));
      return false;
   }

   public final long getLastCheckedTime() {
      this.checkThread();
      return this.lastCheckedTime;
   }
}
