/*
 * Rebuilds its children from hours rows. Each row becomes one text line; null hours show the
 * closed string, and today's line is bold.
 */
package app.business;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.*;

import com.Business2.R;

import java.util.List;

public class BusinessHoursView
extends LinearLayout {

    public BusinessHoursView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(List rows) {
        // Old lines are removed first, so calling setup again does not stack lines. Every item
        // must be a BusinessHoursHelper.Row, or the cast throws.
        removeAllViews();
        for (Object item : rows) {
            BusinessHoursHelper.Row row = (BusinessHoursHelper.Row)item;
            TextView line = new TextView(getContext());
            line.setText(row.day + "  " + (row.hours != null ? row.hours : getContext().getString(R.string.business_hours_closed)));
            if (row.today) {
                line.setTypeface(null, Typeface.BOLD);
            }
            addView(line);
        }
    }
}
