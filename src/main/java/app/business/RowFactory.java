/*
 * Builds an icon-and-text settings row for the given Context.
 */
package app.business;

import android.content.Context;

import com.whatsapp.settings.SettingsRowIconText;

public interface RowFactory {
    SettingsRowIconText createRow(Context context);
}
