/*
 * Creates the business directory status row for a settings list. It inflates the row with no
 * parent and attaches a click listener built from the same context.
 */
package app.business;

import android.content.Context;
import android.view.LayoutInflater;

import com.Business2.R;
import com.whatsapp.settings.SettingsRowIconText;

public final class BusinessDirectoryRowFactory
implements RowFactory {

    @Override
    public SettingsRowIconText createRow(Context context) {
        SettingsRowIconText row = (SettingsRowIconText)LayoutInflater.from(context).inflate(R.layout.biz_tools_option_business_directory_status, null, false);
        row.setOnClickListener(new BusinessDirectoryRowClickListener(context));
        return row;
    }
}
