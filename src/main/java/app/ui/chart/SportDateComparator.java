/*
 * Comparator that sorts SportRecord objects by the time parsed from each record's sport date,
 * through the view's parseTimeMillis helper.
 */
package app.ui.chart;

import com.example.administrator.hgck_watch.viewkt.SportItemRecycleView;

import java.util.Comparator;

import app.device.SportRecord;
import kotlin.comparisons.ComparisonsKt;

public final class SportDateComparator<T> implements Comparator<SportRecord> {
    public final SportItemRecycleView view;

    public SportDateComparator(SportItemRecycleView view) {
        this.view = view;
    }

    // Orders records by sport date, later dates first; a missing date counts as the epoch.
    @Override
    public final int compare(SportRecord sportRecord, SportRecord sportRecord2) {
        int result;
        // The second record is read first; passing its time as the first argument below is what
        // reverses the order.
        String str = sportRecord2.getSportDate();
        if (str == null) {
            str = "1970.01.01 00:00:00";
        }
        Long secondTime = SportItemRecycleView.parseTimeMillis(view, str);
        String str2 = sportRecord.getSportDate();
        if (str2 == null) {
            str2 = "1970.01.01 00:00:00";
        }
        // compareValues treats null as smaller than any value, so a record whose date fails to
        // parse to a value sorts after the dated ones in this reversed order.
        result = ComparisonsKt.compareValues(secondTime, SportItemRecycleView.parseTimeMillis(view, str2));
        return result;
    }
}
