package app.coroutines;

import a5.Function0;
import com.example.administrator.hgck_watch.activitykt.RoomSportActivity;
import q4.Unit;

import java.util.Objects;

/**
 * Bound reference to RoomSportActivity.screenView. It is handed to the permission request as the
 * action to run afterwards.
 */
public final class RoomSportScreenFunction extends b5.j_2 implements Function0 {
    public RoomSportScreenFunction(Object obj) {
        super(0, obj, RoomSportActivity.class, "screenView", "screenView()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        screenView();
        return Unit.INSTANCE;
    }

    /**
     * Only launches the capture coroutine. Launch returns at once, so this method ends before the
     * capture is done.
     */
    public final void screenView() {
        RoomSportActivity roomSportActivity = (RoomSportActivity) this.receiver;
        int i = RoomSportActivity.REQUEST_NONE;
        Objects.requireNonNull(roomSportActivity);
        // run the capture as a coroutine in the activity's lifecycle scope
        j5.i_2.o(a.c_2.h(roomSportActivity), null, null, new RoomSportScreenViewCoroutine(roomSportActivity, null), 3, null);
    }
}
