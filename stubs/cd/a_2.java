package cd;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import bottomsheet.BottomSheetMenu;

/**
 * Stand-in for the bottom-sheet menu library under its short names: c_2 is the Builder (a() shows
 * the sheet), b_2 the listener (a: item selected, b: create the menu). bottomsheet.BottomSheetMenu
 * does the work.
 */
public final class a_2 {

    public interface b_2 {
        void a(MenuItem item);

        void b(Menu menu, MenuInflater inflater);
    }

    public static final class c_2 {
        final BottomSheetMenu.Builder builder;

        public c_2(Context context, final b_2 listener) {
            builder = new BottomSheetMenu.Builder(context, new BottomSheetMenu.Listener() {
                @Override
                public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                    listener.b(menu, menuInflater);
                }

                @Override
                public void onMenuItemSelected(MenuItem item) {
                    listener.a(item);
                }
            });
        }

        public BottomSheetMenu a() {
            return builder.show();
        }
    }
}
