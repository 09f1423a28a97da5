package contracts;

import android.content.pm.PackageManager;

/**
 * Stand-in for androidx.activity's ActivityResultContracts.RequestPermission: the result of one
 * permission request is whether it was granted.
 */
public class PermissionRequestContract {
    /**
     * The androidx contract's parseResult takes a result code and an Intent, and gives false
     * unless the code is RESULT_OK; this stub takes only the grant results.
     */
    public Boolean parseResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
