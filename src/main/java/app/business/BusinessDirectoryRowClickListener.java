/*
 * Click listener that opens the directory status screen from the context captured at construction;
 * it does the same whichever view was clicked.
 */
package app.business;

import android.content.*;
import android.view.View;

import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;

public final class BusinessDirectoryRowClickListener implements View.OnClickListener {
    public final Context context;

    public BusinessDirectoryRowClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        this.context.startActivity(new Intent(this.context, BusinessDirectoryStatusActivity.class));
    }
}
