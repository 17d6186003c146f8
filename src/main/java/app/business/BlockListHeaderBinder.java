/*
 * Binds a section header in the block list. The constructor finds the title view and marks it as
 * an accessibility heading, and bind picks the header text from the item's type.
 */
package app.business;

import android.content.Context;
import android.view.View;

import com.Business2.R;
import com.whatsapp.WaTextView;

public final class BlockListHeaderBinder
implements RowBinder {

    public final WaTextView title;

    public BlockListHeaderBinder(View itemView) {
        this.title = itemView.findViewById(R.id.title);
        TextAccessibility.setHeading(this.title);
    }

    @Override
    public void bind(BindableItem item) {
        Context context = this.title.getContext();
        int spamSettingsType = ((BlockListHeader)item).type;
        String headerText = null;
        // Type 0 picks the contacts header, 1 the businesses header and 2 the payments header. Any
        // other type leaves headerText null, and that null is passed to setText.
        if (spamSettingsType != 0) {
            if (spamSettingsType != 1) {
                if (spamSettingsType == 2) {
                    headerText = context.getString(R.string.block_list_payments_header);
                }
            } else {
                headerText = context.getString(R.string.block_list_businesses_header);
            }
        } else {
            headerText = context.getString(R.string.block_list_contacts_header);
        }
        this.title.setText(headerText);
    }
}
