/*
 * Describes a home screen card through resource IDs for its title, body and action text, the
 * header colours and icon, plus a click listener. createView inflates the card layout and hands it
 * to bindView, which can also rebind an existing view. getType reports 1 for this kind of card.
 */
package app.business;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business2.R;

public class BusinessHomeCard
implements HomeCard {

    public final View.OnClickListener clickListener;
    public final int actionRes;
    public final int bodyRes;
    public final int headerBackgroundColor;
    public final int headerColor;
    public final int headerDrawable;
    public final int titleRes;

    /**
     * The field names differ from the parameter names: the text arguments go to the *Res fields,
     * and headerDrawableBackgroundColor goes to headerBackgroundColor.
     */
    public BusinessHomeCard(int titleText, int bodyText, int actionText, int headerColor, int headerDrawableResId, int headerDrawableBackgroundColor, View.OnClickListener clickListener) {
        this.titleRes = titleText;
        this.bodyRes = bodyText;
        this.actionRes = actionText;
        this.headerColor = headerColor;
        this.headerDrawable = headerDrawableResId;
        this.headerBackgroundColor = headerDrawableBackgroundColor;
        this.clickListener = clickListener;
    }

    @Override
    public View createView(Context context) {
        View v = View.inflate(context, R.layout.business_home_card, null);
        this.bindView(v);
        return v;
    }

    @Override
    public View bindView(View v) {
        View view = v.findViewById(R.id.header_container);
        // The background drawable is mutated before it is tinted so that the tint does not spread
        // to other views that share the same drawable state.
        view.setBackground(DrawableUtils.tint(view.getBackground().mutate(), ResourcesHelper.getColor(v.getContext(), this.headerColor)));

        ImageView iconView = v.findViewById(R.id.header_icon);
        // The icon is always tinted white. Only the icon's background takes the configurable
        // headerBackgroundColor.
        Drawable iconDrawableTinted = DrawableUtils.tint(ResourcesHelper.getDrawable(v.getContext(), this.headerDrawable).mutate(), Color.WHITE);
        iconView.setImageDrawable(iconDrawableTinted);
        Drawable iconBackgroundTinted = iconView.getBackground().mutate();
        iconBackgroundTinted = DrawableUtils.tint(iconBackgroundTinted, ResourcesHelper.getColor(v.getContext(), this.headerBackgroundColor));
        iconView.setBackground(iconBackgroundTinted);
        TextView titleText = v.findViewById(R.id.title_text);
        titleText.setText(this.titleRes);
        TextView bodyText = v.findViewById(R.id.body_text);
        bodyText.setText(this.bodyRes);
        TextView actionText = v.findViewById(R.id.action_text);
        actionText.setText(this.actionRes);
        // bindView sets every part of the card, so a reused view keeps nothing from another card.
        v.setOnClickListener(this.clickListener);
        return v;
    }

    @Override
    public int getType() {
        return 1;
    }
}
