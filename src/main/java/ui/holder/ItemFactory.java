/*
 * Base factory for item views. It keeps the context and a LayoutInflater obtained from it.
 * Subclasses must create presenters, while createSpecialHolder returns null and canMerge returns
 * true unless overridden.
 */
package ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemFactory {
	public Context context;
	public LayoutInflater inflater;

	public static class ItemHolder {
		public View itemView;

		public ItemHolder(View view) {
			itemView = view;
		}
	}

	public ItemFactory(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public abstract ItemPresenter createHolder(ViewGroup parent);

	public ItemHolder createSpecialHolder(ViewGroup parent, int day, int week) {
		return null;
	}

	public boolean canMerge(int date1, int date2) {
		return true;
	}

}
