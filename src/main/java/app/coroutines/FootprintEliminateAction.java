/*
 * Acts as a reference to FootprintActivity.eliminate taking an ArrayList of strings. It merges
 * that list into the activity's city name list without adding entries already present, then draws
 * the next city. Matching uses Intrinsics.areEqual, so equal strings count as the same entry, and
 * so do two nulls. Each incoming item is checked against the list as fetched at that step. For
 * example, incoming [A, B] against an existing [B] adds only A.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.FootprintActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FootprintEliminateAction extends FunctionReferenceImpl implements Function1 {
    public FootprintEliminateAction(Object footprintActivity) {
        super(1, footprintActivity, FootprintActivity.class, "eliminate", "eliminate(Ljava/util/ArrayList;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ArrayList<String>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ArrayList<String> arrayList) {
        boolean z;
        Intrinsics.checkNotNullParameter(arrayList, "p0");
        FootprintActivity footprintActivity = (FootprintActivity) this.receiver;
        Objects.requireNonNull(footprintActivity);
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            ArrayList<String> list = footprintActivity.getCityNameList();
            // Only add entries that are not in the list yet
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<String> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        z = true;
                        break;
                    } else if (Intrinsics.areEqual(next, it2.next())) {
                        z = false;
                        break;
                    }
                }
            } else {
                // An empty city list offers nothing to match, so the item counts as new.
                z = true;
            }
            if (z) {
                footprintActivity.getCityNameList().add(next);
            }
        }
        // The next city is drawn once after the loop, even when nothing was added.
        footprintActivity.drawNextCity();
    }
}
