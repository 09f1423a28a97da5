package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.List;

import contracts.PermissionRequestContract;

/**
 * Stand-in for androidx.appcompat's AppCompatActivity: a plain Activity with the result
 * registration the code calls as F(callback, contract) (registerForActivityResult).
 */
public class AppCompatActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 0x1000;
    private final List<ActivityResultCallback> callbacks = new ArrayList<>();
    private final List<PermissionRequestContract> contracts = new ArrayList<>();

    /**
     * This stub does not check the lifecycle state, while androidx throws IllegalStateException
     * when a result is registered once the activity is STARTED.
     */
    public final <I> ActivityResultLauncher<I> F(ActivityResultCallback callback, PermissionRequestContract contract) {
        final int requestCode = FIRST_REQUEST_CODE + callbacks.size();
        callbacks.add(callback);
        contracts.add(contract);
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                // The input is always requested as one permission, whatever the contract, while
                // the androidx launcher starts whatever the contract describes.
                requestPermissions(new String[]{(String) input}, requestCode);
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < callbacks.size()) {
            callbacks.get(index).onActivityResult(contracts.get(index).parseResult(grantResults));
        }
    }
}
