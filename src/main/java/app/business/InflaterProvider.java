package app.business;

import android.content.Context;
import android.view.LayoutInflater;

public final class InflaterProvider {

    public static LayoutInflater from(Context context) {
        return LayoutInflater.from(context);
    }
}
