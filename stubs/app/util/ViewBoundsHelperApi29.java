package app.util;

/** Stand-in for androidx.transition's ViewUtilsApi29: the API 22 helper does all the calls used here. */
public class ViewBoundsHelperApi29 extends ViewBoundsHelperApi23 {
}
