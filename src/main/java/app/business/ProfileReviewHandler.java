/*
 * Fills the business directory profile review screen from a BusinessProfile. The categories,
 * address text and description each show their value and hide the missing marker, or show a
 * placeholder with the marker when they are empty. The address location drives an embedded map
 * that is rebuilt on every update. The hours view gets rows that start from today's position in
 * BusinessHoursHelper.DAY_ORDER, or it is replaced by its missing label.
 */
package app.business;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.Business2.R;
import com.google.android.gms.maps.model.LatLng;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;
import com.whatsapp.location.WaMapView;

import java.util.Calendar;
import java.util.List;

public final class ProfileReviewHandler
implements ValueObserver {

    public final BusinessDirectoryProfileReviewFragment fragment;

    public ProfileReviewHandler(BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment) {
        this.fragment = businessDirectoryProfileReviewFragment;
    }

    @Override
    public final void onValueChanged(Object value) {
        BusinessDirectoryProfileReviewFragment directoryProfileReviewFragment = this.fragment;
        BusinessProfile businessProfile = (BusinessProfile)value;
        List categories = businessProfile.categories;
        if (categories == null || categories.isEmpty()) {
            directoryProfileReviewFragment.categoryView.setText(R.string.biz_business_category_missing);
            directoryProfileReviewFragment.showMissing(directoryProfileReviewFragment.categoryView);
        } else {
            // Categories are joined with the localized separator string. For example, two
            // categories with the separator ", " become "A, B".
            directoryProfileReviewFragment.categoryView.setRichText(TextUtils.join(directoryProfileReviewFragment.getString(R.string.business_category_separator), categories));
            directoryProfileReviewFragment.hideMissing(directoryProfileReviewFragment.categoryView);
        }
        BusinessAddress address = businessProfile.address;
        if (address == null || TextUtils.isEmpty(address.text)) {
            directoryProfileReviewFragment.addressView.setText(R.string.biz_business_address_missing);
            directoryProfileReviewFragment.showMissing(directoryProfileReviewFragment.addressView);
        } else {
            directoryProfileReviewFragment.addressView.setText(address.text);
            directoryProfileReviewFragment.hideMissing(directoryProfileReviewFragment.addressView);
        }
        // The map section is skipped only when there is no address at all. An address with empty
        // text still reaches the map code.
        if (address != null) {
            MapContainer mapContainer = directoryProfileReviewFragment.mapContainer;
            ViewGroup mapLayout = mapContainer.activity.findViewById(R.id.business_profile_map);
            Activity activity = mapContainer.activity;
            View locationMissing = activity.findViewById(R.id.business_location_missing);
            // An address must carry a location object. Only its latitude or longitude may be null,
            // and either one missing shows the missing-location view.
            BusinessLocation location = address.location;
            Number latitude = location.latitude;
            if (latitude == null || location.longitude == null) {
                locationMissing.setVisibility(View.VISIBLE);
                mapLayout.setVisibility(View.GONE);
            } else {
                View mapFrame = mapLayout.findViewById(R.id.map_frame);
                // Drop a previously inflated map before inflating a new one
                if (mapFrame != null) {
                    mapLayout.removeAllViews();
                }
                // Inflating into mapLayout attaches the new map layout to it, which is why the
                // map_frame and map_holder lookups below find the fresh views.
                View.inflate(activity, R.layout.biz_dir_profile_map, mapLayout);
                mapLayout.findViewById(R.id.map_frame).setVisibility(View.VISIBLE);
                LatLng latLng = new LatLng(latitude.doubleValue(), location.longitude.doubleValue());
                ViewGroup holder = activity.findViewById(R.id.map_holder);
                // A new WaMapView is created on every update. It is initialized with the
                // container's callback and the point, shown at the same point, and added to fill
                // the holder.
                WaMapView waMapView = new WaMapView(holder.getContext());
                waMapView.initialize(mapContainer.mapCallback, latLng, null);
                waMapView.showLocation(latLng);
                holder.addView(waMapView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                waMapView.setVisibility(View.VISIBLE);
                mapLayout.setVisibility(View.VISIBLE);
                locationMissing.setVisibility(View.GONE);
            }
        }
        String description = businessProfile.description;
        if (TextUtils.isEmpty(description)) {
            directoryProfileReviewFragment.descriptionView.setText(R.string.biz_business_description_missing);
            directoryProfileReviewFragment.showMissing(directoryProfileReviewFragment.descriptionView);
        } else {
            directoryProfileReviewFragment.descriptionView.setText(description, null, false, 0);
            directoryProfileReviewFragment.hideMissing(directoryProfileReviewFragment.descriptionView);
        }
        BusinessHours hours = businessProfile.hours;
        if (hours != null && !hours.entries.isEmpty()) {
            AppLocale appLocale = directoryProfileReviewFragment.appLocale;
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
            int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            // Position of today in the day order, or the last position if it is not listed
            int dayIndex = 0;
            while (true) {
                int[] dayOrder = BusinessHoursHelper.DAY_ORDER;
                int length = dayOrder.length;
                if (dayIndex >= length) {
                    // Example: if today's value sits third in DAY_ORDER, the loop stops with
                    // dayIndex 2. If today is not listed, dayIndex becomes length - 1.
                    dayIndex = length - 1;
                    break;
                }
                if (dayOrder[dayIndex] == today) {
                    break;
                }
                dayIndex++;
            }
            List entries = BusinessHoursHelper.buildRows(appLocale, hours, dayIndex);
            directoryProfileReviewFragment.hoursView.setup(entries);
            directoryProfileReviewFragment.hoursMissing.setVisibility(View.GONE);
            directoryProfileReviewFragment.hoursView.setVisibility(View.VISIBLE);
            return;
        }
        // Null hours or an empty entries list reach this line and show the missing label instead.
        directoryProfileReviewFragment.hoursView.setVisibility(View.GONE);
        directoryProfileReviewFragment.hoursMissing.setVisibility(View.VISIBLE);
    }
}
