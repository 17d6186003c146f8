/*
 * Builds a single-choice list of report reasons inside the given ViewGroup. There is one row per
 * entry of the report_reasons array, then a final free-text "other" row. Each row's button is
 * stored in buttons at its row position, and clicking it calls select. getReason maps the current
 * position back to an array entry or to the typed text.
 */
package app.business;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.Business2.R;

import java.util.*;

public class ReportReasonsAdapter {
    /**
     * Drives only the remaining-characters counter. The input itself is not limited here.
     */
    public static final int MAX_OTHER_LENGTH = 100;

    public final String[] reasons;
    public final List<CompoundButton> buttons = new ArrayList<>();
    public final ReasonInputHolder otherHolder;
    public int selected;

    public ReportReasonsAdapter(ViewGroup list) {
        this.reasons = list.getResources().getStringArray(R.array.report_reasons);
        for (String reason : this.reasons) {
            ReasonViewHolder holder = new ReasonViewHolder(LayoutInflaterHelper.inflate(list, R.layout.report_reason_row, list, false));
            addRow(list, holder, holder.reason, reason);
        }
        this.otherHolder = new ReasonInputHolder(LayoutInflaterHelper.inflate(list, R.layout.report_reason_input_row, list, false));
        addRow(list, this.otherHolder, this.otherHolder.reason, list.getContext().getString(R.string.report_reason_other));
        // The counter shows 100 minus the current length, so typing 30 characters shows 70.
        this.otherHolder.input.addTextChangedListener(new TextChangeListener(text -> this.otherHolder.counter.setText(String.valueOf(MAX_OTHER_LENGTH - text.length()))));
        this.otherHolder.counter.setText(String.valueOf(MAX_OTHER_LENGTH));
        select(0);
    }

    public void addRow(ViewGroup list, BaseViewHolder holder, CompoundButton button, String text) {
        // The position is read before the add, so it equals the button's index in buttons and
        // clicking the button selects that same row.
        int position = this.buttons.size();
        button.setText(text);
        button.setOnClickListener(view -> select(position));
        this.buttons.add(button);
        list.addView(holder.itemView);
    }

    public void select(int position) {
        this.selected = position;
        for (int i = 0; i < this.buttons.size(); i++) {
            this.buttons.get(i).setChecked(i == position);
        }
    }

    public String getReason() {
        // Any position past the array means the "other" row. For example, with three reasons,
        // selected 3 returns the typed text.
        return this.selected < this.reasons.length ? this.reasons[this.selected] : this.otherHolder.input.getText().toString();
    }
}
