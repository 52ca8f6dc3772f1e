/*
 * A one-argument function bound to a HistoryLocationActivity. Given a LocationRecord, it starts
 * LocationActivity with the record in the "location" extra.
 */
package app.coroutines;

import android.content.Intent;

import com.example.administrator.hgck_watch.activitykt.HistoryLocationActivity;
import com.example.administrator.hgck_watch.activitykt.LocationActivity;

import app.device.LocationRecord;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OpenLocationHandler extends Lambda implements Function1 {
    public final HistoryLocationActivity historyActivity;

    public OpenLocationHandler(HistoryLocationActivity historyLocationActivity) {
        super(1);
        this.historyActivity = historyLocationActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // This generic entry point casts its argument, so anything other than a LocationRecord
        // throws ClassCastException. The result is always Unit.
        invoke((LocationRecord) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LocationRecord locationRecord) {
        Intent intent = new Intent(this.historyActivity, LocationActivity.class);
        // This putExtra call compiles only if LocationRecord is Parcelable or Serializable, and
        // LocationActivity must read the same key.
        intent.putExtra("location", locationRecord);
        this.historyActivity.startActivity(intent);
    }
}
