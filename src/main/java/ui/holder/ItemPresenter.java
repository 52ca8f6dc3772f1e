/*
 * Base presenter that binds a FullDay to an item view and takes its context from that view.
 * Subclasses implement binding, attach and detach.
 */
package ui.holder;

import android.content.Context;
import android.view.View;

import app.calendar.FullDay;

public abstract class ItemPresenter {

    public View itemView;
    public Context context;

    public ItemPresenter(View itemView) {
        this.itemView = itemView;
        context = itemView.getContext();
    }

    public abstract void bindItem(FullDay mFullDay, boolean isSelect);
    public abstract void onAttach(FullDay mFullDay);
    public abstract void onDetach(FullDay mFullDay);

}
