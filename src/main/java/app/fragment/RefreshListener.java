package app.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * RefreshView's onRefresh on the data page: a pull-down starts the sync of the watch's data.
 */
public final class RefreshListener extends Lambda<Unit> implements Function0<Unit> {
    public final DataFragment fragment;

    public RefreshListener(DataFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.refresh();
        return Unit.INSTANCE;
    }
}
