package bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for the bottom-sheet menu library: a dialog at the bottom of the screen listing the
 * visible items of the menu its listener inflates, each row with its item's id. A tap closes the
 * sheet and hands the item to the listener.
 */
public final class BottomSheetMenu extends Dialog {

    /** Fills the menu and hears the chosen item. */
    public interface Listener {
        void onCreateMenu(Menu menu, MenuInflater menuInflater);

        void onMenuItemSelected(MenuItem item);
    }

    public BottomSheetMenu(Context context, final Listener listener) {
        super(context);
        // A PopupMenu gives a framework Menu to inflate into; it is never shown itself.
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        listener.onCreateMenu(menu, new MenuInflater(context));
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(context);
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            row.setPadding(padding, padding, padding, padding);
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    listener.onMenuItemSelected(item);
                }
            });
            rows.addView(row);
        }
        setContentView(rows);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Builds the sheet for a context and listener; show opens it. */
    public static final class Builder {
        public final Context context;
        public final Listener listener;

        public Builder(Context context, Listener listener) {
            this.context = context;
            this.listener = listener;
        }

        public BottomSheetMenu show() {
            BottomSheetMenu sheet = new BottomSheetMenu(context, listener);
            sheet.show();
            return sheet;
        }
    }
}
