package app.business;

import android.content.Context;
import android.view.View;

/**
 * Contract for a card: create its view, bind it, and report a type code.
 */
public interface HomeCard {
    View createView(Context context);

    View bindView(View view);

    int getType();
}
