/*
 * Finds the package name that owns the app's resources by asking which package holds a known
 * string resource, falling back to the application's own package name when that lookup throws.
 */
package app.pkgname;

import android.content.Context;
import android.content.res.Resources;

import peltenix.edutodlr.spell_bee_three_plus.R;

public final class AppPackageResolver {
  public static String resolveResourcePackage(Context context) {
    String resourcePackage;
    try {
      resourcePackage =
          context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    } catch (Resources.NotFoundException ignored) {
      resourcePackage = context.getPackageName();
    }
    return resourcePackage;
  }
}
